package c.k.a.a;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.activities.Activity_Creation;

/** A loaded native ad: shown in the creations screen's ad frame. */
public final class o implements NativeAd.OnNativeAdLoadedListener {
    public final Activity_Creation a;

    public o(Activity_Creation activity) {
        a = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        a.nativeAds = ad;
        NativeAdView adView = (NativeAdView) a.getLayoutInflater().inflate(R.layout.unifiednativead, null);
        a.populateUnifiedNativeAdView(ad, adView);
        a.mFrmlay.removeAllViews();
        a.mFrmlay.addView(adView);
    }
}
