/*
 * Shows a single line of text as a sticker, sized from its text properties. The paint takes its
 * colour and size from those properties, and its width and height come from measuring the text.
 */
package com.lanmeza.suiteditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanmeza.suiteditor.features.addtext.Model_AddTextProperties;

/**
 * A sticker showing one line of text in its colour and size.
 */
public class TextSticker extends Sticker {
    public final Model_AddTextProperties mProperties;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(Context context, Model_AddTextProperties properties) {
        mProperties = properties;
        // Text size is in scaled pixels, so it is multiplied by scaledDensity; for example, 20 at
        // a density of 2 gives 40 px.
        mPaint.setTextSize(properties.getTextSize() * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(properties.getTextColor());
    }

    public void setTextColor(int color) {
        // Both the stored properties and the paint are updated, so the next draw and any later
        // reading of the properties agree.
        mProperties.setTextColor(color);
        mPaint.setColor(color);
    }

    public Model_AddTextProperties getAddTextProperties() {
        return mProperties;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        // The baseline sits at -ascent, so the text's top is at local y = 0 and its box spans 0 to
        // descent - ascent, which is what getHeight returns.
        canvas.drawText(mProperties.getText(), 0, -mPaint.ascent(), mPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Rounded up so the box never cuts off the last partial pixel of the text.
        return (int) Math.ceil(mPaint.measureText(mProperties.getText()));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(mPaint.descent() - mPaint.ascent());
    }
}
