/*
 * Deletes one album folder bound to an adapter row. It removes the files directly inside the
 * folder, then the folder itself, then asks the creations screen to reload its list through
 * getdata.
 */
package com.lanmeza.suiteditor.activities;

import android.view.View;

import java.io.File;

/** Deletes an album with its photos and lists the albums again. */
public final class AlbumDeleteClick implements View.OnClickListener {
    public final Activity_Creation.MyAlbumAdapter adapter;
    public final int position;

    public AlbumDeleteClick(Activity_Creation.MyAlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        File folder = new File(adapter.list.get(position).getFolderPath());
        // Files go first because File.delete removes a directory only when it is empty; subfolders
        // are not walked into.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        ((Activity_Creation) adapter.activity).getdata();
    }
}
