/*
 * Mutable record with an id, title, int image, sysId, int type and a list of ZhutiContent. Each
 * field defaults to zero, an empty string or a new empty list.
 */
package com.bridaro.bearing.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Persisted through LitePal and holds a list of ZhutiContent. Only title and contentList go
 * through Intrinsics.checkNotNullParameter in the constructor and setters; the numeric fields do not.
 */
public final class ZhutiEntity extends LitePalSupport {
    private List<ZhutiContent> contentList;
    private long id;
    private int image;
    private long sysId;
    private String title;
    private int type;

    public ZhutiEntity() {
        // Mask 63 is binary 111111, one bit for each of the six parameters, so every field takes
        // its default. contentList becomes a fresh ArrayList, so no two default instances share a
        // list.
        this(0L, null, 0, 0, 0, null, 63, null);
    }

    public ZhutiEntity(long id, String title, int image, long sysId, int type, List<ZhutiContent> contentList) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        this.id = id;
        this.title = title;
        this.image = image;
        this.sysId = sysId;
        this.type = type;
        // Stores the caller's list itself, so later changes the caller makes to it show through
        // getContentList.
        this.contentList = contentList;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its default
    public ZhutiEntity(long id, String title, int image, long sysId, int type, List contentList, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 id, 2 title, 4 image, 8 sysId, 16 type, 32 contentList.
        // Example: mask 34 (2 + 32) keeps id, image, sysId and type, sets title to "" and creates
        // a new empty list.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? 0 : image, (mask & 8) != 0 ? 0L : sysId, (mask & 16) != 0 ? 0 : type, (mask & 32) != 0 ? new ArrayList() : contentList);
    }

    /**
     * Returns the stored list itself rather than a copy, so callers can change this entity's
     * contents through it.
     */
    public final List<ZhutiContent> getContentList() {
        return this.contentList;
    }

    public final long getId() {
        return this.id;
    }

    public final int getImage() {
        return this.image;
    }

    public final long getSysId() {
        return this.sysId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContentList(List<ZhutiContent> contentList) {
        Intrinsics.checkNotNullParameter(contentList, "<set-?>");
        this.contentList = contentList;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
