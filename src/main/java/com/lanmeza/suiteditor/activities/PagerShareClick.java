/*
 * Shares the photo the pager is showing, using the same chooser as the album grid.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Shares the shown photo. */
public final class PagerShareClick implements View.OnClickListener {
    public final Activity_PhotoShowing activity;

    public PagerShareClick(Activity_PhotoShowing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoShareClick.share(activity, activity.mImages.get(activity.mVp.getCurrentItem()));
    }
}
