package c.k.a.k.b;

import android.view.View;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_Stick;

/** Offline: hides the loading panel. */
public class f_2 implements Runnable {
    private final Fragment_Stick f;

    public f_2(Fragment_Stick f) {
        this.f = f;
    }

    @Override
    public void run() {
        f.mLyt_progress.setVisibility(View.GONE);
    }
}
