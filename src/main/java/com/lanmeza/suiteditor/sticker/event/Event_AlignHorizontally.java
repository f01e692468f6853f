package com.lanmeza.suiteditor.sticker.event;

import android.view.MotionEvent;

import com.lanmeza.suiteditor.sticker.Sticker;
import com.lanmeza.suiteditor.sticker.StickerIconEvent;
import com.lanmeza.suiteditor.sticker.StickerView;

/** Moves the selected sticker to the middle of the view, left to right. */
public class Event_AlignHorizontally implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        Sticker sticker = view.getCurrentSticker();
        sticker.getMatrix().postTranslate(view.getWidth() / 2f - sticker.getMappedCenterPoint()[0], 0);
        view.invalidate();
    }
}
