package com.lanmeza.suiteditor.sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does while it is moved and when it is released.
 */
public interface StickerIconEvent {
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    void onActionUp(StickerView view, MotionEvent event);
}
