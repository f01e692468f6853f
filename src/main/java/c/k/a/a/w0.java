package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** Opens the sticker browser. */
public final class w0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public w0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.Stickselect();
    }
}
