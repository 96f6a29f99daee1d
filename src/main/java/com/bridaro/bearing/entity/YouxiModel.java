/*
 * LitePal-persisted record of nine public string fields with no logic; each field is null until it
 * is assigned.
 */
package com.bridaro.bearing.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String biaoqian;
    public String huamian;
    public String image;
    public String renqi;
    public String score;
    public String sysId;
    public String title;
    public String type;
    public String yunyingshang;
}
