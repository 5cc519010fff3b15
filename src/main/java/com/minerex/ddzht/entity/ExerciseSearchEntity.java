/*
 * Holds contest search results as a flat List whose row type inherits every field and accessor of
 * the contest list row.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 活动赛事搜索结果（字段含义同 ExerciseMatchEntity）。
 */
public class ExerciseSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends ExerciseMatchEntity.PageBean.ListBean {
    }
}
