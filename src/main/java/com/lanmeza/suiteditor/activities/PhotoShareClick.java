/*
 * Shares one photo through an ACTION_SEND chooser. The static share method serves both this grid
 * row listener and PagerShareClick, and each passes a file path.
 */
package com.lanmeza.suiteditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares a photo of the album grid. */
public final class PhotoShareClick implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter adapter;
    public final int position;

    public PhotoShareClick(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static void share(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // FileProvider turns the file into a content URI under the app's provider authority. The
        // authority must match the provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.lanmeza.suiteditor.provider", new File(path)));
        // Lets the receiving app read that URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    public void onClick(View view) {
        share(adapter.activity, adapter.list.get(position));
    }
}
