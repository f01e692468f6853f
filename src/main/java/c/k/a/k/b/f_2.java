package c.k.a.k.b;

import android.view.View;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_Stick;

/** Offline: hides the loading panel. */
public final class f_2 implements Runnable {
    public final Fragment_Stick a;

    public f_2(Fragment_Stick fragment) {
        a = fragment;
    }

    @Override
    public void run() {
        a.mLyt_progress.setVisibility(View.GONE);
    }
}
