package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** Effects: shows the filter row in place of the tool bar. */
public final class y0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public y0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.mSimple_lay.setVisibility(View.VISIBLE);
        a.mStitext_lay.setVisibility(View.GONE);
    }
}
