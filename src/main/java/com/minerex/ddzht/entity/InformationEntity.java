/*
 * Holds one row of the information list as three Strings. Because type is a String, a check for
 * "1" is a text match, so "01" or " 1" would not equal it.
 */
package com.minerex.ddzht.entity;

/**
 * 资讯列表的一条（type "1" 为国际资讯）。
 */
public class InformationEntity {

    private String title;
    private String type;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
