/*
 * Dismisses the save dialog without saving; the edit stays on screen.
 */
package com.lanmeza.suiteditor.activities;

import android.app.AlertDialog;
import android.view.View;

/** "Not now": closes the save dialog. */
public final class SaveNotNowClick implements View.OnClickListener {
    public final AlertDialog dialog;

    public SaveNotNowClick(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
