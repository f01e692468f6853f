/*
 * A handle drawn centred on one corner of the selected sticker. StickerView positions it by its
 * gravity, shows or hides it by its name, and runs its icon event when it is touched.
 */
package com.lanmeza.suiteditor.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the selected sticker: gravity 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom.
 */
public class sticker_BitmapStickerIcon {
    public final Drawable mDrawable;
    public final int mGravity;
    public final String mName;
    /**
     * The radius serves both as the touch radius in StickerView.findIcon and as half the drawn
     * size, so the icon is a 60x60 square.
     */
    public final float mRadius = 30f;
    public StickerIconEvent mIconEvent;

    public sticker_BitmapStickerIcon(Drawable drawable, int gravity, String name) {
        mDrawable = drawable;
        mGravity = gravity;
        mName = name;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        mIconEvent = iconEvent;
    }

    public void draw(Canvas canvas, float x, float y) {
        // Truncating to int can shift the bounds by under a pixel; the square is centred on (x,
        // y).
        mDrawable.setBounds((int) (x - mRadius), (int) (y - mRadius), (int) (x + mRadius), (int) (y + mRadius));
        mDrawable.draw(canvas);
    }
}
