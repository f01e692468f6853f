/*
 * Opens the photo grid for the tapped album, passing the folder name under the "Name" extra, the
 * same key OpenSavedFolder uses.
 */
package com.lanmeza.suiteditor.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the tapped album. */
public final class AlbumOpenClick implements AdapterView.OnItemClickListener {
    public final Activity_Creation activity;

    public AlbumOpenClick(Activity_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Activity_PhotoCreation.class);
        // The position indexes mFolder_items, so that list must be in the same order as the rows
        // the grid shows.
        intent.putExtra("Name", activity.mFolder_items.get(position).getFoldername());
        activity.startActivity(intent);
    }
}
