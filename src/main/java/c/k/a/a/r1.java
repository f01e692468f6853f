package c.k.a.a;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanmeza.suiteditor.activities.Activity_PhotoCreation;

import java.io.File;

public class r1 implements View.OnClickListener {
    private final Activity_PhotoCreation.MyPhotosAdapter ad;
    private final int pos;

    public r1(Activity_PhotoCreation.MyPhotosAdapter ad, int pos) {
        this.ad = ad;
        this.pos = pos;
    }

    static void share(Activity a, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(a, "com.lanmeza.suiteditor.provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        a.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    public void onClick(View view) {
        share(ad.activity, ad.list.get(pos));
    }
}
