package com.lanmeza.suiteditor.activities;

import android.view.View;

/** The editor's back button. */
public final class EditorBackClick implements View.OnClickListener {
    public final Activity_PhotoSuitEditor activity;

    public EditorBackClick(Activity_PhotoSuitEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
