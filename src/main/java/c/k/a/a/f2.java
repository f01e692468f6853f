package c.k.a.a;

import android.view.View;
import android.widget.HorizontalScrollView;

/** Scrolls the editor's tool bar to its end. */
public final class f2 implements Runnable {
    public final HorizontalScrollView a;

    public f2(HorizontalScrollView scrollView) {
        a = scrollView;
    }

    @Override
    public void run() {
        a.fullScroll(View.FOCUS_RIGHT);
    }
}
