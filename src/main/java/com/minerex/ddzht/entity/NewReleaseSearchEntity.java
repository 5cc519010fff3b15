/*
 * Holds new-release search results as a flat List of rows behind getters and setters. Its row
 * matches NewReleaseEntity's row except that it has no userId, and the two are not related by
 * inheritance, so code written for one row type does not accept the other. The getter returns the
 * stored list itself, so a caller's edits show through this object.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 新品发布搜索结果（字段含义同 NewReleaseEntity）。
 */
public class NewReleaseSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Primitive int, so it reads as 0 when unset.
         */
        private int id;
        private String productTitle;
        /**
         * The category and source codes are Strings, so a category check is a text match:
         * "1".equals(categoryType) is true for the String "1", while the int 1 never equals a
         * String.
         */
        private String categoryType;
        private String sourceType;
        private String coverPicPath;
        private String userName;
        private String userImage;
        /**
         * Creation time kept as text and never parsed here.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getCoverPicPath() {
            return coverPicPath;
        }

        public void setCoverPicPath(String coverPicPath) {
            this.coverPicPath = coverPicPath;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
