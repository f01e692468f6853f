package com.lanmeza.suiteditor.activities;

import android.view.View;

/** The album grid's back button. */
public final class PhotoGridBackClick implements View.OnClickListener {
    public final Activity_PhotoCreation activity;

    public PhotoGridBackClick(Activity_PhotoCreation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
