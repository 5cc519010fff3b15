package com.minerex.ddzht.entity;

/**
 * 资讯详情：标题、发布时间、摘要和正文（HTML）。
 */
public class InformationDetailEntity {

    private String title;
    private String createTime;
    private String describe;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
