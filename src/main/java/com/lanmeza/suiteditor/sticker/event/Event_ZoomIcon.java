/*
 * A zoom icon: every move rescales and turns the selected sticker about its centre, and lifting
 * the finger reports the final zoom to the listener.
 */
package com.lanmeza.suiteditor.sticker.event;

import android.view.MotionEvent;

import com.lanmeza.suiteditor.sticker.StickerIconEvent;
import com.lanmeza.suiteditor.sticker.StickerView;

/** Dragging the icon scales and turns the selected sticker. */
public class Event_ZoomIcon implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        // StickerView forwards every move in ICON mode, so the sticker follows the finger even
        // within the touch slop.
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.getOnStickerOperationListener().onStickerZoomFinished(view.getCurrentSticker());
    }
}
