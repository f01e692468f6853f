/*
 * Tap handler that calls Stickselect on the filter screen.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Opens the sticker browser. */
public final class StickerOpenClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public StickerOpenClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.Stickselect();
    }
}
