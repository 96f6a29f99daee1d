/*
 * Mutable holder of a type, an optional checked position and a correctness flag; only setType
 * returns this for chaining.
 */
package com.bridaro.bearing.entity;

public class SubModel {
    private int type;
    private Integer checkPos;

    private int isRight;

    /**
     * Leaves checkPos null and isRight 0; a caller unboxing getCheckPos() to int would then get a
     * NullPointerException.
     */
    public SubModel(int type) {
       this.type = type;
    }

    public SubModel(Integer checkPos, int isRight, int type) {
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

    public void setCheckPos(Integer checkPos) {
        this.checkPos = checkPos;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public SubModel setType(int type) {
        this.type = type;
        return this;
    }
}
