/*
 * Shows the fragment's progress bar and percentage label when a download starts or resumes.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import android.view.View;

/** Download start: shows the progress. */
public final class ZipStartListener implements c.g.OnStartOrResumeListener {
    public final Fragment_All_Sticker fragment;

    public ZipStartListener(Fragment_All_Sticker fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartOrResume() {
        fragment.mProgressBar.setVisibility(View.VISIBLE);
        fragment.mTvPercentage.setVisibility(View.VISIBLE);
    }
}
