package c.k.a.a;

import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_PhotoShowing;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

/** Deletes the shown photo; the pager closes after the last. */
public final class w1 implements View.OnClickListener {
    public final Activity_PhotoShowing a;

    public w1(Activity_PhotoShowing activity) {
        a = activity;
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
