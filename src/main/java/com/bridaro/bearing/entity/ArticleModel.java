/*
 * Serializable value object for an article entry with title, description, image and url strings,
 * all public and directly mutable.
 */
package com.bridaro.bearing.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {

    public String img1;
    public String title;
    public String des;
    public String url ;

    /**
     * Leaves des null, so readers must allow for a missing description.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url ;
    }

    public ArticleModel(String title,  String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url ;
    }
}
