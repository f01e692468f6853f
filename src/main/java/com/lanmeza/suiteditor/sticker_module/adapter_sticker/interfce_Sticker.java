/*
 * Callback that runs when a sticker has been chosen and placed in the shared bitmap.
 */
package com.lanmeza.suiteditor.sticker_module.adapter_sticker;

public interface interfce_Sticker {
    void getsticker();
}
