/*
 * Holds one filter grid cell; every field is set once in the constructor, as there are no setters.
 */
package com.minerex.ddzht.bean;

/**
 * 商品筛选弹窗网格的一格：名称、所属分组标题、占几列和类型。
 * type: 1 品牌, 2 商品大分类, 3 商品小分类, 4 规格；同一 title 的格子归为一组，组标题由 GridItemDecoration 画出。
 */
public class GridItem {

    private String name;
    private String value;
    private int position;
    private String title;
    private int spanSize;
    private int type;

    public GridItem(String name, String value, int position, String title, int spanSize, int type) {
        this.name = name;
        this.value = value;
        this.position = position;
        this.title = title;
        this.spanSize = spanSize;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * Grouping is by equal title text, so two categories sharing a title form one group under one
     * header.
     */
    public String getTitle() {
        return title;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getType() {
        return type;
    }
}
