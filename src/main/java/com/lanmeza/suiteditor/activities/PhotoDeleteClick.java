/*
 * Deletes a grid photo by its bound position. It removes the file, passes the path to the
 * adapter's callBroadCast, and redraws the grid.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

import java.io.File;

/** Deletes a photo of the album grid. */
public final class PhotoDeleteClick implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter adapter;
    /**
     * Fixed at bind time; notifyDataSetChanged rebinds the rows, so later taps see shifted
     * positions.
     */
    public final int position;

    public PhotoDeleteClick(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = adapter.list.remove(position);
        new File(path).delete();
        adapter.callBroadCast(path);
        adapter.notifyDataSetChanged();
    }
}
