/*
 * Hides the fragment's loading panel when run, for example as a posted task when the device is
 * offline.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import android.view.View;

/** Offline: hides the loading panel. */
public final class HideProgressPanel implements Runnable {
    public final Fragment_Stick fragment;

    public HideProgressPanel(Fragment_Stick fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mLyt_progress.setVisibility(View.GONE);
    }
}
