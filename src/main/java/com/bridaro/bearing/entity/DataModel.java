/*
 * Record persisted through LitePal, holding an image string and a title.
 */
package com.bridaro.bearing.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {

    public String image;
    public String title;

    public DataModel(){

    }
}
