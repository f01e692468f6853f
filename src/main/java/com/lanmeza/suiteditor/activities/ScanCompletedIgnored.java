package com.lanmeza.suiteditor.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** A scan of a deleted photo ends: nothing to do. */
public final class ScanCompletedIgnored implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedIgnored INSTANCE = new ScanCompletedIgnored();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
