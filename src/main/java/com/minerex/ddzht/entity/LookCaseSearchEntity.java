/*
 * Holds case search results as a page-size holder and a List of rows whose type inherits every
 * field and accessor of LookCaseEntity.CaseListBean. That row type is Serializable through its
 * parent, while this outer class and PageInfoBean are not.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 案例搜索结果。
 */
public class LookCaseSearchEntity {

    private PageInfoBean pageInfo;
    private List<CaseListBean> caseList;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public static class PageInfoBean {
        private int pageSize;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class CaseListBean extends LookCaseEntity.CaseListBean {
    }
}
