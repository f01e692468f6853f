package c.k.a.k.b;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;

/** Download progress: the bar and "N%". */
public final class b_2 implements c.g.OnProgressListener {
    public final Fragment_All_Sticker a;

    public b_2(Fragment_All_Sticker fragment) {
        a = fragment;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        int percent = (int) (currentBytes * 100 / totalBytes);
        a.mProgressBar.setProgress(percent);
        a.mTvPercentage.setText(percent + "%");
    }
}
