package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** The filter screen's back button. */
public final class u0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public u0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
