package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoSuitEditor;

/** The editor's back button. */
public final class m2 implements View.OnClickListener {
    public final Activity_PhotoSuitEditor a;

    public m2(Activity_PhotoSuitEditor activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
