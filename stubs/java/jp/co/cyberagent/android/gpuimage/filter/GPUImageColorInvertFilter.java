// Stand-in for GPUImage's color invert filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    public GPUImageColorInvertFilter() {
        setLinear(-1, 255);
    }
}
