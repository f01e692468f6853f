/*
 * A flip icon: when the finger lifts, the selected sticker is mirrored, and the view reports the
 * flip to its listener.
 */
package com.lanmeza.suiteditor.sticker.event;

import android.view.MotionEvent;

import com.lanmeza.suiteditor.sticker.StickerIconEvent;
import com.lanmeza.suiteditor.sticker.StickerView;

/** Mirrors the selected sticker left to right. */
public class Event_FlipHorizontally implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
