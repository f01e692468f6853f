/*
 * Shows a drawable as a sticker: the drawable keeps its own size in its own coordinates, and the
 * sticker's matrix moves, scales and turns it on the canvas.
 */
package com.lanmeza.suiteditor.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its own size.
 */
public class Sticker_Drawable extends Sticker {
    public final Drawable mDrawable;

    public Sticker_Drawable(Drawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        // The bounds match the sizes that StickerView uses for placement and hit corners, so
        // drawing and selection line up.
        mDrawable.setBounds(0, 0, getWidth(), getHeight());
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return mDrawable.getIntrinsicHeight();
    }
}
