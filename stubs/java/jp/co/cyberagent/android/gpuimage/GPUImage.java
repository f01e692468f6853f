// Stand-in for GPUImage (a GL renderer): draws the bitmap on a Canvas through the filter's ColorMatrix.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter mFilter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
    }

    /**
     * Unlike GPUImage, which runs the filter's GL fragment shader, only the filter's colour matrix
     * is applied.
     */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(mFilter.getColorMatrix()));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
