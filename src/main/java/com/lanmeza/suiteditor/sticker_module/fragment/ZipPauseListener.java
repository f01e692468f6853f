package com.lanmeza.suiteditor.sticker_module.fragment;

/** The zip download pauses: nothing to show. */
public final class ZipPauseListener implements c.g.OnPauseListener {
    public static final ZipPauseListener INSTANCE = new ZipPauseListener();

    @Override
    public void onPause() {
    }
}
