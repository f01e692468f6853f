package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Next: the interstitial if one has loaded, then the save dialog. */
public final class FilterNextClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public FilterNextClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mInterstitialAd != null) {
            activity.mInterstitialAd.show(activity);
        }
        activity.SaveDialog();
    }
}
