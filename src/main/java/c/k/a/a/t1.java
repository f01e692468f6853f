package c.k.a.a;

import android.content.Intent;
import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;
import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

/** Opens the tapped photo in the full-screen pager. */
public final class t1 implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter a;
    public final int b;

    public t1(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        a = adapter;
        b = position;
    }

    @Override
    public void onClick(View view) {
        Activity_PhotoCreation.mCurrentposition = b;
        a.activity.startActivity(new Intent(a.activity, Activity_PhotoShowing.class));
    }
}
