// Stand-in for GPUImage's contrast filter: scales each colour channel around mid-grey.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public GPUImageContrastFilter(float contrast) {
        setLinear(contrast, 127.5f * (1 - contrast));
    }
}
