package com.lanmeza.suiteditor.activities;

import android.view.View;

/** Opens the text editor to add a text. */
public final class AddTextClick implements View.OnClickListener {
    public final Activity_FilterOfSuits activity;

    public AddTextClick(Activity_FilterOfSuits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openTextFragment();
    }
}
