package c.k.a.a;

import android.app.AlertDialog;
import android.view.View;

/** "Not now": closes the save dialog. */
public final class c1 implements View.OnClickListener {
    public final AlertDialog a;

    public c1(AlertDialog dialog) {
        a = dialog;
    }

    @Override
    public void onClick(View view) {
        a.dismiss();
    }
}
