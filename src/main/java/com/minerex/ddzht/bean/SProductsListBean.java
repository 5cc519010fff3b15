/*
 * Holds a page of service products as a list of nested RowsBean records, separate from the
 * top-level RowsBean in this package. Each row shares serProductName, providerName and bdosmName
 * with SProductDetailsBean.ServiceDetailBean. In place of that record's image and contact fields,
 * a row carries an id and a creation date. The list is null until set.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 服务产品列表。
 */
public class SProductsListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Held as a String, unlike the long ids of other records in this package, so it is
         * compared and passed on as text.
         */
        private String id;
        private String serProductName;
        private String providerName;
        private String bdosmName;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerProductName() {
            return serProductName;
        }

        public void setSerProductName(String serProductName) {
            this.serProductName = serProductName;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getBdosmName() {
            return bdosmName;
        }

        public void setBdosmName(String bdosmName) {
            this.bdosmName = bdosmName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
