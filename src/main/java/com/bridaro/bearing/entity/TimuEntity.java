/*
 * Final holder for an answer string and a content string. The no-argument and mask constructors
 * substitute empty strings instead of leaving these fields null.
 */
package com.bridaro.bearing.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimuEntity {

    private String answer;
    private String content;

    public TimuEntity(String answer, String content) {
        super();
        this.answer = answer;
        this.content = content;
    }




    public TimuEntity() {
        this.answer = "";
        this.content = "";
    }


    public final String getAnswer() {
        return this.answer;
    }




    public final void setAnswer(String answer) {
        this.answer = answer;
    }


    public final String getContent() {
        return this.content;
    }


    public final void setContent(String content) {
        this.content = content;
    }

    // Bits in mask select which arguments fall back to an empty string
    public TimuEntity(String answer, String content, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks answer and bit 2 blanks content: mask 2 keeps answer and sets content to
        // "", while mask 3 matches the no-argument constructor.
        this((mask & 1) != 0 ? "" : answer, (mask & 2) != 0 ? "" : content);
    }
}
