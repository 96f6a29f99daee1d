/*
 * LitePal-persisted record holding a text and a ztSysId number. The constructor and setter reject
 * a null content, but ztSysId is not checked.
 */
package com.bridaro.bearing.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {
    private String content;
    private long ztSysId;

    public ZhutiContent() {
        // Mask 3 sets both bits, so the result has ztSysId 0 and empty content.
        this(0, null, 3, null);
    }

    public ZhutiContent(long ztSysId, String content) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.ztSysId = ztSysId;
        this.content = content;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its default
    public ZhutiContent(long ztSysId, String content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults ztSysId to 0 and bit 2 defaults content to "". Example: mask 2 keeps the
        // given id and sets content to empty.
        this((mask & 1) != 0 ? 0 : ztSysId, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final long getZtSysId() {
        return this.ztSysId;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
