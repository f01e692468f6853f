package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_Creation;

import java.io.File;

public class r implements View.OnClickListener {
    private final Activity_Creation.MyAlbumAdapter ad;
    private final int pos;

    public r(Activity_Creation.MyAlbumAdapter ad, int pos) {
        this.ad = ad;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        File folder = new File(ad.list.get(pos).getFolderPath());
        for (File file : folder.listFiles()) {
            file.delete();
        }
        folder.delete();
        ((Activity_Creation) ad.activity).getdata();
    }
}
