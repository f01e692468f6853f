package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

/** Shares the shown photo. */
public final class z1 implements View.OnClickListener {
    public final Activity_PhotoShowing a;

    public z1(Activity_PhotoShowing activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        r1.share(a, a.mImages.get(a.mVp.getCurrentItem()));
    }
}
