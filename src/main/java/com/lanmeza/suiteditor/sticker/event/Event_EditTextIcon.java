package com.lanmeza.suiteditor.sticker.event;

import android.view.MotionEvent;

import com.lanmeza.suiteditor.sticker.StickerIconEvent;
import com.lanmeza.suiteditor.sticker.StickerView;

/** Opens the selected text sticker for editing, as a double tap does. */
public class Event_EditTextIcon implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.getOnStickerOperationListener().onStickerDoubleTapped(view.getCurrentSticker());
    }
}
