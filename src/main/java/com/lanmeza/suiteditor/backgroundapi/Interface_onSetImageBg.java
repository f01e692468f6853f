/*
 * Implemented by the activity that hosts Fragment_Background; it is called after the chosen
 * picture is in Utils.bitmap12.
 */
package com.lanmeza.suiteditor.backgroundapi;

public interface Interface_onSetImageBg {
    void ongetBGImage();
}
