/*
 * Holds one carousel image path; the no-arg constructor leaves picture null for the empty page.
 */
package com.minerex.ddzht.bean;

/**
 * 详情页轮播图的一页：图片地址，无图时为空页。
 */
public class LBTBean {

    private String picture;

    public LBTBean() {
    }

    public LBTBean(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }
}
