package c.k.a.a;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class y1 implements MediaScannerConnection.OnScanCompletedListener {
    public static final y1 a = new y1();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
