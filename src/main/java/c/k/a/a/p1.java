package c.k.a.a;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** A scan of a deleted photo ends: nothing to do. */
public final class p1 implements MediaScannerConnection.OnScanCompletedListener {
    public static final p1 a = new p1();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
