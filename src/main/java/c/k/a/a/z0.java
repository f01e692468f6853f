package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;

/** Opens the text editor to add a text. */
public final class z0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;

    public z0(Activity_FilterOfSuits activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        a.openTextFragment();
    }
}
