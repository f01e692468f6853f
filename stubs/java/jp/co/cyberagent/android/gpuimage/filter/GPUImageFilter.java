// Stand-in for GPUImage's base filter: carries a ColorMatrix, the identity here.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageFilter {
    protected final ColorMatrix mMatrix = new ColorMatrix();

    public ColorMatrix getColorMatrix() {
        return mMatrix;
    }

    /** Maps each colour channel c to c * scale + offset (0..255). */
    protected void setLinear(float scale, float offset) {
        mMatrix.set(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
    }
}
