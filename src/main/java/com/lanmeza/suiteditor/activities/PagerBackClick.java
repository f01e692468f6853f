package com.lanmeza.suiteditor.activities;

import android.view.View;

/** The pager's back button. */
public final class PagerBackClick implements View.OnClickListener {
    public final Activity_PhotoShowing activity;

    public PagerBackClick(Activity_PhotoShowing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
