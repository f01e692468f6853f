package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

import java.io.File;

public class q1 implements View.OnClickListener {
    private final Activity_PhotoCreation.MyPhotosAdapter ad;
    private final int pos;

    public q1(Activity_PhotoCreation.MyPhotosAdapter ad, int pos) {
        this.ad = ad;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        String path = ad.list.remove(pos);
        new File(path).delete();
        ad.callBroadCast(path);
        ad.notifyDataSetChanged();
    }
}
