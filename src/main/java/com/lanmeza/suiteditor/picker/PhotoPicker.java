/*
 * Builder that collects options as extras on one Intent and starts PhotoPickerActivity for a
 * result. Each setter returns this, so calls can be chained.
 */
package com.lanmeza.suiteditor.picker;

import android.app.Activity;
import android.content.Intent;

/** Opens PhotoPickerActivity for result 233. */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public final Intent mIntent = new Intent();

    public static PhotoPicker builder() {
        return new PhotoPicker();
    }

    public PhotoPicker setPhotoCount(int count) {
        mIntent.putExtra("MAX_COUNT", count);
        return this;
    }

    public PhotoPicker setPreviewEnabled(boolean preview) {
        mIntent.putExtra("PREVIEW_ENABLED", preview);
        return this;
    }

    public PhotoPicker setShowCamera(boolean camera) {
        mIntent.putExtra("SHOW_CAMERA", camera);
        return this;
    }

    /**
     * setClass points the shared intent at the picker; the caller matches REQUEST_CODE 233 in
     * onActivityResult.
     */
    public void start(Activity activity) {
        activity.startActivityForResult(mIntent.setClass(activity, PhotoPickerActivity.class), REQUEST_CODE);
    }
}
