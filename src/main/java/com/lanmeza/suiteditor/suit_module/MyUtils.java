package com.lanmeza.suiteditor.suit_module;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * State of the suit editor shared by its screens: the photo, the suit shown over it and the chosen
 * single suit.
 */
public class MyUtils {
    public static Bitmap bitmap;
    public static Bitmap Suit;
    public static Bitmap SuitBimap;
    public static Bitmap StickerBimap;
    public static Uri imguri;
    public static boolean isSingleSuit;
    public static boolean isCouple;
    public static boolean isclick;
    public static int clickcount;
}
