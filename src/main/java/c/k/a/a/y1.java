package c.k.a.a;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** A scan of a deleted photo ends: nothing to do. */
public final class y1 implements MediaScannerConnection.OnScanCompletedListener {
    public static final y1 a = new y1();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
