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

    public static class CaseListBean {
        private int id;
        private String caseTitle;
        private String casetypeId;
        private String coverPicPath;
        private String createDate;
        private CdDesignerBean cdDesigner;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public void setCaseTitle(String caseTitle) {
            this.caseTitle = caseTitle;
        }

        public String getCasetypeId() {
            return casetypeId;
        }

        public void setCasetypeId(String casetypeId) {
            this.casetypeId = casetypeId;
        }

        public String getCoverPicPath() {
            return coverPicPath;
        }

        public void setCoverPicPath(String coverPicPath) {
            this.coverPicPath = coverPicPath;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public CdDesignerBean getCdDesigner() {
            return cdDesigner;
        }

        public void setCdDesigner(CdDesignerBean cdDesigner) {
            this.cdDesigner = cdDesigner;
        }

        public static class CdDesignerBean {
            private String designerName;
            private String headPortrait;

            public String getDesignerName() {
                return designerName;
            }

            public void setDesignerName(String designerName) {
                this.designerName = designerName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }
        }
    }
}
