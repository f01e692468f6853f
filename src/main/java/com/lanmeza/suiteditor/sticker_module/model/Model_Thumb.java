/*
 * Immutable holder for a category's name, large thumbnail and zip URL. Values are set once in the
 * constructor and only read afterwards.
 */
package com.lanmeza.suiteditor.sticker_module.model;

/** One sticker category. */
public class Model_Thumb {
    private final String name, bigThumb, zipUrl;

    public Model_Thumb(String name, String bigThumb, String zipUrl) {
        this.name = name;
        this.bigThumb = bigThumb;
        this.zipUrl = zipUrl;
    }

    public String getCategory_name() {
        return name;
    }

    public String getCategory_big_thumb() {
        return bigThumb;
    }

    public String getCategory_zip_url() {
        return zipUrl;
    }
}
