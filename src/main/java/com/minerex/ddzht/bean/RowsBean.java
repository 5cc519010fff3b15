/*
 * Holds one entry of a news, notice or regulation list as plain fields: title, date, source, view
 * count, and the body fields content and notice. pageView is a primitive int, so an unset count
 * reads 0 rather than null. Any String field the entry lacks simply stays null.
 */
package com.minerex.ddzht.bean;

/**
 * 产业链资讯、公告、法规列表的一条（NewsListBean.rows）。
 */
public class RowsBean {

    private String title;
    private String createDate;
    private String source;
    private int pageView;
    private String content;
    private String notice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
