package c.k.a.a;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanmeza.suiteditor.activities.Activity_FilterOfSuits;
import com.lanmeza.suiteditor.utils.Utils;

/** Save: draws the picture with its stickers, unselected, into Utils.finalsavebit and writes it. */
public final class x0 implements View.OnClickListener {
    public final Activity_FilterOfSuits a;
    public final AlertDialog b;

    public x0(Activity_FilterOfSuits activity, AlertDialog dialog) {
        a = activity;
        b = dialog;
    }

    @Override
    public void onClick(View view) {
        b.dismiss();
        a.mPhotoEditorView.setHandlingSticker(null);
        Bitmap bitmap = Bitmap.createBitmap(a.mPhotoEditorView.getWidth(), a.mPhotoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        a.mPhotoEditorView.draw(new Canvas(bitmap));
        Utils.finalsavebit = bitmap;
        a.new saveImage().execute();
    }
}
