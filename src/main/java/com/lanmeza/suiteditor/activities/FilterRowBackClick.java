/*
 * Reverses EffectsClick: hides the filter row and shows the tool bar again on the filter screen.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Back from the filter row to the tool bar. */
public final class FilterRowBackClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public FilterRowBackClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mSimple_lay.setVisibility(View.GONE);
        activity.mStitext_lay.setVisibility(View.VISIBLE);
    }
}
