package com.lanmeza.suiteditor.activities;

import android.view.View;

/** The filter screen's back button. */
public final class FilterBackClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public FilterBackClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
