package c.k.a.a;

import android.content.Intent;
import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;
import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

public class t1 implements View.OnClickListener {
    private final Activity_PhotoCreation.MyPhotosAdapter ad;
    private final int pos;

    public t1(Activity_PhotoCreation.MyPhotosAdapter ad, int pos) {
        this.ad = ad;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        Activity_PhotoCreation.mCurrentposition = pos;
        ad.activity.startActivity(new Intent(ad.activity, Activity_PhotoShowing.class));
    }
}
