package c.k.a.a;

import android.content.Intent;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;
import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

import java.io.File;

/** After a save: opens the creations of the saved file's folder. */
public final class b1 implements Runnable {
    public final Activity_FilterOfSuits.saveImage a;
    public final String b;

    public b1(Activity_FilterOfSuits.saveImage task, String path) {
        a = task;
        b = path;
    }

    @Override
    public void run() {
        Activity_FilterOfSuits activity = Activity_FilterOfSuits.mFilterOfSuitsActivity;
        activity.startActivity(new Intent(activity, Activity_PhotoCreation.class)
                .putExtra("Name", new File(b).getParentFile().getName()));
    }
}
