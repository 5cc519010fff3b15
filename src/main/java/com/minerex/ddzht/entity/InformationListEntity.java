/*
 * Holds the creative-design information list as a flat List of rows. Each row has an id, title,
 * category, image path and creation time, all plain fields with accessors. The getter hands back
 * the stored list itself, so a caller that appends rows changes this object.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 创意设计资讯列表。
 */
public class InformationListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same fields as the headline row minus content, but it is a distinct type, so the two
     * cannot be used in place of each other.
     */
    public static class ListBean {
        /**
         * Primitive int, so it reads as 0 when the row has no id.
         */
        private int id;
        private String title;
        private String classification;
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

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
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
