/*
 * Plain, non-persisted model with the same grid-level fields as DigitalModel; every setter returns
 * this so calls can be chained.
 */
package com.bridaro.bearing.entity;

import java.util.List;

public class StoreModel {
    private List<Integer> acounts;
    private String level;
    private int isLock;
    private String title;
    private int spanacount;
    private int totalacounts;
    /**
     * The explicit 0 matches the int default; only setIsright changes it.
     */
    private int isright =0 ;
    private long id;

    /**
     * Takes six values; isright keeps its default 0 and id stays 0 until setIsright or setId is
     * called. Nothing checks that totalacounts equals spanacount squared or matches the list size.
     */
    public StoreModel(String title, String level, int isLock, List<Integer> acounts, int spanacount, int totalacounts) {
        this.title = title;
        this.level = level;
        this.isLock = isLock;
        // The list is stored by reference, not copied.
        this.acounts = acounts;
        this.spanacount = spanacount;
        this.totalacounts = totalacounts;
    }
    public List<Integer> getAcounts() {
        return acounts;
    }

    public long getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsright() {
        return isright;
    }

    public String getLevel() {
        return level;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    public StoreModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }

    public StoreModel setId(long id) {
        this.id = id;
        return this;
    }

    public StoreModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public StoreModel setIsright(int isright) {
        this.isright = isright;
        return this;
    }

    public StoreModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public StoreModel setSpanacount(int spanacount) {
        this.spanacount = spanacount;
        return this;
    }

    public StoreModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public StoreModel setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
        return this;
    }
}
