package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

public class u1 implements View.OnClickListener {
    private final Activity_PhotoCreation a;

    public u1(Activity_PhotoCreation a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        a.onBackPressed();
    }
}
