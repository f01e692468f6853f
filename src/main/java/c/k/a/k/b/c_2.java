package c.k.a.k.b;

import android.view.View;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;

/** Download start: shows the progress. */
public class c_2 implements c.g.OnStartOrResumeListener {
    private final Fragment_All_Sticker f;

    public c_2(Fragment_All_Sticker f) {
        this.f = f;
    }

    @Override
    public void onStartOrResume() {
        f.mProgressBar.setVisibility(View.VISIBLE);
        f.mTvPercentage.setVisibility(View.VISIBLE);
    }
}
