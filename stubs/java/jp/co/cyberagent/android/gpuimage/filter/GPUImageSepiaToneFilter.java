// Stand-in for GPUImage's sepia tone filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
    /**
     * This constructor always gives full-strength sepia, while GPUImage's sepia filter also takes
     * an adjustable intensity.
     */
    public GPUImageSepiaToneFilter() {
        mMatrix.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
    }
}
