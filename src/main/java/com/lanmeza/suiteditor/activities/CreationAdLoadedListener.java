/*
 * Handles a loaded native ad. It keeps the ad on the creations screen, inflates the ad layout,
 * fills it through populateUnifiedNativeAdView and places it in the ad frame.
 */
package com.lanmeza.suiteditor.activities;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanmeza.suiteditor.R;

/** A loaded native ad: shown in the creations screen's ad frame. */
public final class CreationAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity_Creation activity;

    public CreationAdLoadedListener(Activity_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Stored on the activity so the ad stays reachable after this callback returns.
        activity.nativeAds = ad;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        activity.populateUnifiedNativeAdView(ad, adView);
        // Clearing the frame first means a later load replaces the old ad rather than stacking
        // under it.
        activity.mFrmlay.removeAllViews();
        activity.mFrmlay.addView(adView);
    }
}
