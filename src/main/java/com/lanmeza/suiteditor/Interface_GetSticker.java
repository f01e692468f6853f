/*
 * Callback contract with a single no-argument method, getsti.
 */
package com.lanmeza.suiteditor;

public interface Interface_GetSticker {
    void getsti();
}
