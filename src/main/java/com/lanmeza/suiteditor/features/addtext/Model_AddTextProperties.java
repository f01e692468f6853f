/*
 * Mutable holder passed into the text dialog and back out. It starts with empty text, white and
 * size 30; size has no setter, so it stays 30.
 */
package com.lanmeza.suiteditor.features.addtext;

import android.graphics.Color;

/**
 * A text sticker's text, colour and size (in sp).
 */
public class Model_AddTextProperties {
    private String text = "";
    private int textColor = Color.WHITE;
    private int textSize = 30;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
