/*
 * Shows download progress on the fragment's progress bar and percentage label.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

/** Download progress: the bar and "N%". */
public final class ZipProgressListener implements c.g.OnProgressListener {
    public final Fragment_All_Sticker fragment;

    public ZipProgressListener(Fragment_All_Sticker fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        // Multiplying before dividing keeps the precision in long math: 512 of 2048 bytes gives
        // 51200 / 2048 = 25.
        int percent = (int) (currentBytes * 100 / totalBytes);
        fragment.mProgressBar.setProgress(percent);
        fragment.mTvPercentage.setText(percent + "%");
    }
}
