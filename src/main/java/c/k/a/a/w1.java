package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

public class w1 implements View.OnClickListener {
    private final Activity_PhotoShowing a;

    public w1(Activity_PhotoShowing a) {
        this.a = a;
    }

    @Override
    public void onClick(View view) {
        String path = a.mImages.remove(a.mVp.getCurrentItem());
        new File(path).delete();
        a.callBroadCast(path);
        if (a.mImages.isEmpty()) {
            a.finish();
            return;
        }
        a.mVp.getAdapter().notifyDataSetChanged();
        a.mTxtmainname.setText(StringUtils.substringAfterLast(a.mImages.get(a.mVp.getCurrentItem()), "/"));
    }
}
