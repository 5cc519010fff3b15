/*
 * Getter/setter holder for the service-demand list; rows is null when the response has none.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 服务需求列表。
 */
public class NeedsListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * id is an int, 0 when omitted.
         */
        private int id;
        private String title;
        private String fullName;
        /**
         * The publish time stays in the server's text form.
         */
        private String publishTime;
        private String bdosmName;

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

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getBdosmName() {
            return bdosmName;
        }

        public void setBdosmName(String bdosmName) {
            this.bdosmName = bdosmName;
        }
    }
}
