package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

/** The pager's back button. */
public final class v1 implements View.OnClickListener {
    public final Activity_PhotoShowing a;

    public v1(Activity_PhotoShowing activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
