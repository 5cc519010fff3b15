/*
 * Holds one headline category as an int id and a String name with plain accessors. An id that was
 * never set reads as 0.
 */
package com.minerex.ddzht.entity;

/**
 * 头条分类：一个分类一条，分类名作为头条页的标签。
 */
public class HeadLineTypeEntity {

    private int id;
    private String classification;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }
}
