/*
 * Closes the save dialog, renders the editor view as it looks now into a new bitmap, puts it in
 * Utils.finalsavebit, and starts a saveImage task to write it.
 */
package com.lanmeza.suiteditor.activities;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanmeza.suiteditor.utils.Utils;

/** Save: draws the picture with its stickers, unselected, into Utils.finalsavebit and writes it. */
public final class SaveClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;
    public final AlertDialog dialog;

    public SaveClick(Activity_FilterOfSuits activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Clearing the handled sticker first keeps the selection frame and handles out of the
        // saved picture.
        activity.mPhotoEditorView.setHandlingSticker(null);
        // Sized to the view's current pixel width and height; a view not yet laid out has size 0,
        // and createBitmap throws on 0.
        Bitmap bitmap = Bitmap.createBitmap(activity.mPhotoEditorView.getWidth(), activity.mPhotoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        activity.mPhotoEditorView.draw(new Canvas(bitmap));
        // Assigned before execute, so the task starts with this bitmap in place.
        Utils.finalsavebit = bitmap;
        activity.new saveImage().execute();
    }
}
