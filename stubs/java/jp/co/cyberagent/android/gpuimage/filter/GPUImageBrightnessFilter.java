// Stand-in for GPUImage's brightness filter: adds brightness (-1..1) to each colour channel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public GPUImageBrightnessFilter(float brightness) {
        setLinear(1, brightness * 255);
    }
}
