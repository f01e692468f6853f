package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** Back from the filter row to the tool bar. */
public final class t0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public t0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.mSimple_lay.setVisibility(View.GONE);
        a.mStitext_lay.setVisibility(View.VISIBLE);
    }
}
