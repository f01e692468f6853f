package com.lanmeza.suiteditor.photoeditor;

import android.content.Context;
import android.util.AttributeSet;

import com.lanmeza.suiteditor.sticker.StickerView;

/**
 * The filter screen's canvas: the picture as its child, the stickers over it.
 */
public class PhotoEditorView extends StickerView {
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
