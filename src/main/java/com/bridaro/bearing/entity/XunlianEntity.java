package com.bridaro.bearing.entity;

import i.w.d.g_2;
import i.w.d.j_2;

/**
 * Holds title, content and image strings. Every constructor and setter passes each value to j_2.e
 * before storing it.
 */
public final class XunlianEntity {
    private String content;
    private String image;
    private String title;

    public XunlianEntity() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as "" and the null arguments are
        // never stored.
        this(null, null, null, 7, null);
    }

    public XunlianEntity(String title, String content, String image) {
        j_2.e(title, "title");
        j_2.e(content, "content");
        j_2.e(image, "image");
        this.title = title;
        this.content = content;
        this.image = image;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with ""
    public XunlianEntity(String title, String content, String image, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : image);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        j_2.e(content, "<set-?>");
        this.content = content;
    }

    public final void setImage(String image) {
        j_2.e(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        j_2.e(title, "<set-?>");
        this.title = title;
    }
}
