/*
 * Deletes the photo shown in the pager. It removes the path from the shared list, deletes the
 * file, and passes the path to callBroadCast. The pager closes when the list is empty; otherwise
 * it refreshes the pages and the title.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

/** Deletes the shown photo; the pager closes after the last. */
public final class PagerDeleteClick implements View.OnClickListener {
    public final Activity_PhotoShowing activity;

    public PagerDeleteClick(Activity_PhotoShowing activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // remove(int) returns the removed path, so the same index drives both the list and the
        // file.
        String path = activity.mImages.remove(activity.mVp.getCurrentItem());
        new File(path).delete();
        activity.callBroadCast(path);
        if (activity.mImages.isEmpty()) {
            activity.finish();
            return;
        }
        // Adapetr_Pager returns POSITION_NONE, so this rebuilds every page and drops the deleted
        // one.
        activity.mVp.getAdapter().notifyDataSetChanged();
        // The title becomes the file name after the last slash of the photo now at the current
        // index.
        activity.mTxtmainname.setText(StringUtils.substringAfterLast(activity.mImages.get(activity.mVp.getCurrentItem()), "/"));
    }
}
