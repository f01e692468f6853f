/*
 * Converts dp to whole pixels by rounding: 10 dp at density 2.0 gives 20.
 */
package com.lanmeza.suiteditor.utils;

import android.content.Context;

public class Util_System {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
