package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_Creation;

import java.io.File;

/** Deletes an album with its photos and lists the albums again. */
public final class r implements View.OnClickListener {
    public final Activity_Creation.MyAlbumAdapter a;
    public final int b;

    public r(Activity_Creation.MyAlbumAdapter adapter, int position) {
        a = adapter;
        b = position;
    }

    @Override
    public void onClick(View view) {
        File folder = new File(a.list.get(b).getFolderPath());
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        ((Activity_Creation) a.activity).getdata();
    }
}
