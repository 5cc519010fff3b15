package com.minerex.ddzht.bean;

/**
 * 分页列表的返回（发票、发票抬头、评价）：rows 保留为 JSON 文本，由调用处按各自的 bean 解析。
 */
public class TicketsResultModel {

    private String rows;

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
