/*
 * Runs after a save to open the grid of the folder that holds the saved file. The folder name is
 * the parent directory's name, so a path ending in "/Suit/a.png" opens "Suit".
 */
package com.lanmeza.suiteditor.activities;

import android.content.Intent;

import java.io.File;

/** After a save: opens the creations of the saved file's folder. */
public final class OpenSavedFolder implements Runnable {
    public final Activity_FilterOfSuits.saveImage task;
    public final String path;

    public OpenSavedFolder(Activity_FilterOfSuits.saveImage task, String path) {
        this.task = task;
        this.path = path;
    }

    @Override
    public void run() {
        // The screen comes from the static field, not from the task.
        Activity_FilterOfSuits activity = Activity_FilterOfSuits.mFilterOfSuitsActivity;
        activity.startActivity(new Intent(activity, Activity_PhotoCreation.class)
                .putExtra("Name", new File(path).getParentFile().getName()));
    }
}
