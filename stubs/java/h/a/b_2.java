// Stand-in for a library's ViewPager page transformer: a plain slide-and-fade by position.
package h.a;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class b_2 implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1 - Math.abs(position));
            page.setTranslationX(page.getWidth() * -position / 2);
        }
    }
}
