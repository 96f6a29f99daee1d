/*
 * Mutable holder of a checked position, a correctness flag and a type, with chainable setters that
 * return this.
 */
package com.bridaro.bearing.entity;

public class SubMemoryModel {
    /**
     * Boxed, so it may be null; getCheckPos passes null through, and unboxing it into an int would
     * throw NullPointerException.
     */
    private Integer checkPos;

    private int isRight;
    private int type;
    public SubMemoryModel(Integer checkPos, int isRight, int type) {
        this.checkPos = checkPos;
        this.isRight = isRight;
        this.type = type;
    }

    public Integer getCheckPos() {
        return checkPos;
    }

    public int getIsRight() {
        return isRight;
    }

    public int getType() {
        return type;
    }

    public SubMemoryModel setCheckPos(Integer checkPos) {
        this.checkPos = checkPos;
        return this;
    }

    public SubMemoryModel setIsRight(int isRight) {
        this.isRight = isRight;
        return this;
    }

    public SubMemoryModel setType(int type) {
        this.type = type;
        return this;
    }
}
