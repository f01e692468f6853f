package c.k.a.k.b;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;

/** Download progress: the bar and "N%". */
public class b_2 implements c.g.OnProgressListener {
    private final Fragment_All_Sticker f;

    public b_2(Fragment_All_Sticker f) {
        this.f = f;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        int percent = (int) (currentBytes * 100 / totalBytes);
        f.mProgressBar.setProgress(percent);
        f.mTvPercentage.setText(percent + "%");
    }
}
