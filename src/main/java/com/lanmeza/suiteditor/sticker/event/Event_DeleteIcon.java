/*
 * A delete icon: when the finger lifts, the selected sticker is taken out of its view, which then
 * reports the deletion.
 */
package com.lanmeza.suiteditor.sticker.event;

import android.view.MotionEvent;

import com.lanmeza.suiteditor.sticker.StickerIconEvent;
import com.lanmeza.suiteditor.sticker.StickerView;

/** Removes the selected sticker. */
public class Event_DeleteIcon implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
