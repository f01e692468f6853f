package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_Creation;

/** The creations screen's back button. */
public final class t implements View.OnClickListener {
    public final Activity_Creation a;

    public t(Activity_Creation activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
