/*
 * Getter/setter holder for the rows of a news, notice or regulation list, null when none are sent.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 产业链资讯、公告、法规列表。
 */
public class NewsListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }
}
