package com.lanmeza.suiteditor.utils;

import android.graphics.Bitmap;

/**
 * Values handed between screens: the picture to save, the sticker picked in the browser, the
 * background picked in Fragment_Background, which screen opened the sticker browser and its page.
 */
public class Utils {
    public static Bitmap finalsavebit;
    public static Bitmap Sticker_bitmap;
    public static Bitmap bitmap12;
    public static String string;
    public static int pos;
}
