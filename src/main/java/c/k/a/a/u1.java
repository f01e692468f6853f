package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

/** The album grid's back button. */
public final class u1 implements View.OnClickListener {
    public final Activity_PhotoCreation a;

    public u1(Activity_PhotoCreation activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
