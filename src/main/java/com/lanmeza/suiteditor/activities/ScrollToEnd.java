/*
 * A Runnable that scrolls a horizontal tool bar all the way to its right end. Run after layout,
 * fullScroll knows the full content width.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;
import android.widget.HorizontalScrollView;

/** Scrolls the editor's tool bar to its end. */
public final class ScrollToEnd implements Runnable {
    public final HorizontalScrollView scrollView;

    public ScrollToEnd(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
