/*
 * Fills a new ARGB_8888 bitmap by painting one rectangle through a BitmapShader that repeats the
 * decoded resource both ways.
 */
package com.lanmeza.suiteditor.suit_module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class Utils_MyPhoto {

    /** The drawable resource repeated over a width x height bitmap. */
    public static Bitmap getTiledBitmap(Context context, int res, int width, int height) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), res);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // A 20x20 tile over 50x30 shows 2.5 tiles across and 1.5 down, with the last ones cut off.
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return bitmap;
    }
}
