package com.lanmeza.suiteditor.suit_module;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A filter of the filter row: its shown name and the GPUImage filter it applies.
 */
public class Class_Filter {
    public String mName;
    public GPUImageFilter mFilter;

    public Class_Filter(String name, GPUImageFilter filter) {
        mName = name;
        mFilter = filter;
    }
}
