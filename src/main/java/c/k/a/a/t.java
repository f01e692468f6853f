package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_Creation;

public class t implements View.OnClickListener {
    private final Activity_Creation a;

    public t(Activity_Creation a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
