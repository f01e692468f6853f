package com.lanmeza.suiteditor.activities;

import android.app.Activity;
import android.view.View;

/** A screen's back button: the screen's own onBackPressed. */
public final class BackClick implements View.OnClickListener {
    public final Activity activity;

    public BackClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
