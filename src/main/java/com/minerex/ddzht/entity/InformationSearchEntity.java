/*
 * Holds information search results as a flat List of rows with only an id, title, image path and
 * creation time. Unlike the list rows, these have no category field, so a caller cannot show a
 * category from these results.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 资讯搜索结果。
 */
public class InformationSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Primitive int, so it reads as 0 when missing.
         */
        private int id;
        private String title;
        private String img;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
