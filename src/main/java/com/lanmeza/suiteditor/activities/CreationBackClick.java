package com.lanmeza.suiteditor.activities;

import android.view.View;

/** The creations screen's back button. */
public final class CreationBackClick implements View.OnClickListener {
    public final Activity_Creation activity;

    public CreationBackClick(Activity_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
