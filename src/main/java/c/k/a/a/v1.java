package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

public class v1 implements View.OnClickListener {
    private final Activity_PhotoShowing a;

    public v1(Activity_PhotoShowing a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
