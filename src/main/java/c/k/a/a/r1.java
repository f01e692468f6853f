package c.k.a.a;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

import java.io.File;

/** Shares a photo of the album grid. */
public final class r1 implements View.OnClickListener {
    public final Activity_PhotoCreation.MyPhotosAdapter a;
    public final int b;

    public r1(Activity_PhotoCreation.MyPhotosAdapter adapter, int position) {
        a = adapter;
        b = position;
    }

    static void share(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.lanmeza.suiteditor.provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    public void onClick(View view) {
        share(a.activity, a.list.get(b));
    }
}
