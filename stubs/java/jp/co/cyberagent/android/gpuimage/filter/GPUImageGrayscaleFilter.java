// Stand-in for GPUImage's grayscale filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    public GPUImageGrayscaleFilter() {
        mMatrix.setSaturation(0f);
    }
}
