/*
 * Opens the full-screen pager. It passes the tapped position through the static
 * Activity_PhotoCreation.mCurrentposition instead of an intent extra.
 */
package com.lanmeza.suiteditor.activities;

import android.content.Intent;
import android.view.View;

/** Opens the tapped photo in the full-screen pager. */
public final class PhotoOpenClick implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter adapter;
    public final int position;

    public PhotoOpenClick(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set before startActivity so the value is already there when the pager starts.
        Activity_PhotoCreation.mCurrentposition = position;
        adapter.activity.startActivity(new Intent(adapter.activity, Activity_PhotoShowing.class));
    }
}
