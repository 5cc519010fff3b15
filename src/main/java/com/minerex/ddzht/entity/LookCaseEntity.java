/*
 * Bundles the case list data: a MapBean whose nested OfBean holds the page size, the case rows
 * with each designer's name and avatar, and the design types. Every class here implements
 * Serializable, so the whole graph can pass through Java serialization as long as the runtime List
 * objects are serializable too. LookCaseSearchEntity's case row extends CaseListBean, so a field
 * change here also changes search rows. No class declares serialVersionUID, so any field change
 * alters the value the JVM derives.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 看案例列表：案例、分页信息和设计类型（整个实体传给案例搜索页）。
 */
public class LookCaseEntity implements Serializable {

    private MapBean map;
    private List<CaseListBean> caseList;
    private List<DemandTypeListBean> demandTypeList;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public List<CaseListBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseListBean> caseList) {
        this.caseList = caseList;
    }

    public List<DemandTypeListBean> getDemandTypeList() {
        return demandTypeList;
    }

    public void setDemandTypeList(List<DemandTypeListBean> demandTypeList) {
        this.demandTypeList = demandTypeList;
    }

    public static class MapBean implements Serializable {
        /**
         * The page size sits two levels deep, so reading it takes getMap().getOf().getPageSize(),
         * and either wrapper may be null.
         */
        private OfBean of;

        public OfBean getOf() {
            return of;
        }

        public void setOf(OfBean of) {
            this.of = of;
        }

        public static class OfBean implements Serializable {
            /**
             * Primitive int, so it reads as 0 until set.
             */
            private int pageSize;

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }
    }

    public static class CaseListBean implements Serializable {
        private int id;
        private String caseTitle;
        /**
         * The type id is kept as a String while DemandTypeListBean.id is an int, so matching the
         * two needs a conversion; for example, Integer.toString(3) equals "3".
         */
        private String casetypeId;
        private String coverPicPath;
        private String createDate;
        /**
         * Null until set, so code that shows the designer must check it before reading the name or
         * avatar.
         */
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

        /**
         * Keeps only the case designer's name and avatar; no id here links it to a designer
         * record.
         */
        public static class CdDesignerBean implements Serializable {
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

    /**
     * Matches FindDesignerEntity.DemandTypeListBean field for field but is a separate type.
     */
    public static class DemandTypeListBean implements Serializable {
        private int id;
        private String domainname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDomainname() {
            return domainname;
        }

        public void setDomainname(String domainname) {
            this.domainname = domainname;
        }
    }
}
