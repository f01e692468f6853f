package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

import java.io.File;

/** Deletes a photo of the album grid. */
public final class q1 implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter a;
    public final int b;

    public q1(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        a = adapter;
        b = position;
    }

    @Override
    public void onClick(View view) {
        String path = a.list.remove(b);
        new File(path).delete();
        a.callBroadCast(path);
        a.notifyDataSetChanged();
    }
}
