/*
 * Level model persisted through LitePal, describing a square grid by its side length, its cell
 * count and the ordered numbers 1 to that count. getDigitalData builds a fixed set of nine levels
 * from 2*2 to 10*10, using getAcounts for the numbers. isLock is 1 on the first three levels and 0
 * on the rest, and isright is 0 on every level.
 */
package com.bridaro.bearing.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DigitalModel extends LitePalSupport {
    private List<Integer> acounts;
    private String level;
    private int isLock;
    private String title;
    private int spanacount;
    private int totalacounts;
    /**
     * Starts at 0; only the seven-argument constructor or setIsright changes it.
     */
    private int isright =0 ;
    /**
     * Stays 0 unless setId is called.
     */
    private long id ;

    /**
     * Returns a new list 1, 2, up to count; for count 0 or below the loop never runs and the list
     * is empty.
     */
    public static List<Integer> getAcounts(int count){
        List<Integer> acounts = new ArrayList<>() ;
        for(int a= 1 ;a<=count ;a++){
            acounts.add(a);
        }
        return acounts;
    }
    public DigitalModel(){

    }
    public DigitalModel(String title, String level, int isLock, List<Integer> acounts, int spanacount, int totalacounts,int isright) {
        this.title = title;
        this.level = level;
        this.isLock = isLock;
        this.acounts = acounts;
        this.spanacount = spanacount;
        this.totalacounts = totalacounts;
        this.isright = isright  ;
    }

    /**
     * Each entry's side is spanacount and totalacounts is its square, e.g. "4*4" gives spanacount
     * 4, totalacounts 16 and acounts 1 to 16; a new list is built on every call.
     */
    public static List<DigitalModel> getDigitalData(){
        List<DigitalModel> models = new ArrayList<>() ;
        models.add(new DigitalModel("2*2","第一关",1,getAcounts(4),2,4,0));
        models.add(new DigitalModel("3*3","第二关",1,getAcounts(9) ,3,9,0));
         models.add(new DigitalModel("4*4","第三关",1,getAcounts(16),4,16,0));
        models.add(new DigitalModel("5*5","第四关",0,getAcounts(25) ,5,25,0));
        models.add(new DigitalModel("6*6","第五关",0,getAcounts(36),6,36,0));
        models.add(new DigitalModel("7*7","第六关",0,getAcounts(49),7,49,0));
        models.add(new DigitalModel("8*8","第七关",0,getAcounts(64),8,64,0));
        models.add(new DigitalModel("9*9","第八关",0,getAcounts(81),9,81,0));

        models.add(new DigitalModel("10*10","第九关",0,getAcounts(100),10,100,0));
        return  models;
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

    /**
     * Setters that return this can be chained; setId, setIsright and setTotalacounts return void
     * and so end a chain.
     */
    public DigitalModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }
    public void setId(long id) {
        this.id = id;
    }
    public DigitalModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }
    public void setIsright(int isright) {
        this.isright = isright;
    }
    public DigitalModel setLevel(String level) {
        this.level = level;
        return this;
    }
    public DigitalModel setSpanacount(int spanacount) {
        this.spanacount = spanacount;
        return this;
    }
    public DigitalModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
    }
}
