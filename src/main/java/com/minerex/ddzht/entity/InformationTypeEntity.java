/*
 * Holds one information category as two Strings with plain accessors. type is kept as text, not an
 * int, and both fields may be null until set.
 */
package com.minerex.ddzht.entity;

/**
 * 资讯分类（一个分类一个页签）：type 是请求列表用的类型，classification 是分类名。
 */
public class InformationTypeEntity {

    private String type;
    private String classification;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }
}
