package com.lanmeza.suiteditor.sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does while it is pressed, moved and released.
 */
public interface StickerIconEvent {
    default void onActionDown(StickerView view, MotionEvent event) {
    }

    default void onActionMove(StickerView view, MotionEvent event) {
    }

    void onActionUp(StickerView view, MotionEvent event);
}
