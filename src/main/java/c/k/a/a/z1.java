package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

public class z1 implements View.OnClickListener {
    private final Activity_PhotoShowing a;

    public z1(Activity_PhotoShowing a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        r1.share(a, a.mImages.get(a.mVp.getCurrentItem()));
    }
}
