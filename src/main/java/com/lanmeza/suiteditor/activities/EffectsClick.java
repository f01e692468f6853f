package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Effects: shows the filter row in place of the tool bar. */
public final class EffectsClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public EffectsClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mSimple_lay.setVisibility(View.VISIBLE);
        activity.mStitext_lay.setVisibility(View.GONE);
    }
}
