/*
 * Stores one node of a category tree. id names the node and superiorid holds its parent's id, both
 * as Strings, so matching a child to its parent is a text comparison between these two fields.
 */
package com.minerex.ddzht.bean;

/**
 * 服务分类（服务产品的二级分类）。
 */
public class ServiceClassifyBean {

    private String id;
    private String name;
    private String superiorid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuperiorid() {
        return superiorid;
    }

    public void setSuperiorid(String superiorid) {
        this.superiorid = superiorid;
    }
}
