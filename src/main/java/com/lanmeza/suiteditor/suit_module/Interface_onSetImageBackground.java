/*
 * Declares one callback, ongetBGImage, with no arguments and no result.
 */
package com.lanmeza.suiteditor.suit_module;

public interface Interface_onSetImageBackground {
    void ongetBGImage();
}
