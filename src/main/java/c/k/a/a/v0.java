package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** Next: the interstitial if one has loaded, then the save dialog. */
public final class v0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public v0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        if (a.mInterstitialAd != null) {
            a.mInterstitialAd.show(a);
        }
        a.SaveDialog();
    }
}
