/*
 * Lists the filters offered on the filter screen, each with its display name. A position in that
 * list selects a filter to apply.
 */
package com.lanmeza.suiteditor.suit_module;

import android.content.Context;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * The filters of the filter screen, "Normal" first.
 */
public class Class_BindingData {

    /**
     * The list is built new on every call, so each call returns new filter objects in the fixed
     * order Normal, Grayscale, Sepia, Invert, Brightness, Contrast.
     */
    public static ArrayList<Class_Filter> fetchFilters() {
        ArrayList<Class_Filter> list = new ArrayList<>();
        list.add(new Class_Filter("Normal", new GPUImageFilter()));
        list.add(new Class_Filter("Grayscale", new GPUImageGrayscaleFilter()));
        list.add(new Class_Filter("Sepia", new GPUImageSepiaToneFilter()));
        list.add(new Class_Filter("Invert", new GPUImageColorInvertFilter()));
        // Brightness 0.3 brightens the image, and contrast 2.0 doubles the contrast.
        list.add(new Class_Filter("Brightness", new GPUImageBrightnessFilter(0.3f)));
        list.add(new Class_Filter("Contrast", new GPUImageContrastFilter(2.0f)));
        return list;
    }

    public static GPUImageFilter applyFilter(int position, Context context) {
        // Positions 0 to 5 match fetchFilters's order, and any other position throws
        // IndexOutOfBoundsException; the context is not used.
        return fetchFilters().get(position).mFilter;
    }
}
