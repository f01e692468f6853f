package c.k.a.k.b;

import android.view.View;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;

/** Download start: shows the progress. */
public final class c_2 implements c.g.OnStartOrResumeListener {
    public final Fragment_All_Sticker a;

    public c_2(Fragment_All_Sticker fragment) {
        a = fragment;
    }

    @Override
    public void onStartOrResume() {
        a.mProgressBar.setVisibility(View.VISIBLE);
        a.mTvPercentage.setVisibility(View.VISIBLE);
    }
}
