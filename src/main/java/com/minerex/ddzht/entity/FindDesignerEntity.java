/*
 * Bundles the designer list data: designers with their case covers, a holder for the page size,
 * and the design types, each a nested bean with plain accessors. The outer class and every nested
 * class implement Serializable, so the whole graph can pass through Java serialization as long as
 * the List objects put in at runtime are serializable too. No class declares serialVersionUID, so
 * the JVM derives one from each class's shape, and any field change alters it.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 找设计师列表：设计师、分页信息和设计类型（类型随实体传给搜索页）。
 */
public class FindDesignerEntity implements Serializable {

    private SearchBodyBean searchBody;
    private List<DesignerListBean> designerList;
    private List<DemandTypeListBean> demandTypeList;

    public SearchBodyBean getSearchBody() {
        return searchBody;
    }

    public void setSearchBody(SearchBodyBean searchBody) {
        this.searchBody = searchBody;
    }

    public List<DesignerListBean> getDesignerList() {
        return designerList;
    }

    public void setDesignerList(List<DesignerListBean> designerList) {
        this.designerList = designerList;
    }

    public List<DemandTypeListBean> getDemandTypeList() {
        return demandTypeList;
    }

    public void setDemandTypeList(List<DemandTypeListBean> demandTypeList) {
        this.demandTypeList = demandTypeList;
    }

    public static class SearchBodyBean implements Serializable {
        /**
         * Primitive int, so it reads as 0 until set.
         */
        private int size;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * orderForm: "-1" 不限制, "0" 全职, 其他 兼职；designerSex: "0" 男。
     */
    public static class DesignerListBean implements Serializable {
        /**
         * The codes below are Strings matched as text, such as an orderForm of "-1", "0" or any
         * other value. Nothing here checks that a value is one of the known codes.
         */
        private int id;
        private String designerName;
        private String headPortrait;
        private String designerSex;
        private String orderForm;
        private String city;
        /**
         * Keeps only each case's cover path. The getter returns the stored list rather than a
         * copy.
         */
        private List<CdCaseBean> cdCase;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getDesignerSex() {
            return designerSex;
        }

        public void setDesignerSex(String designerSex) {
            this.designerSex = designerSex;
        }

        public String getOrderForm() {
            return orderForm;
        }

        public void setOrderForm(String orderForm) {
            this.orderForm = orderForm;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<CdCaseBean> getCdCase() {
            return cdCase;
        }

        public void setCdCase(List<CdCaseBean> cdCase) {
            this.cdCase = cdCase;
        }

        /**
         * Serializable because it is reachable from DesignerListBean. A non-serializable object
         * placed in the graph would make serializing the entity throw NotSerializableException.
         */
        public static class CdCaseBean implements Serializable {
            private String coverPicPath;

            public String getCoverPicPath() {
                return coverPicPath;
            }

            public void setCoverPicPath(String coverPicPath) {
                this.coverPicPath = coverPicPath;
            }
        }
    }

    /**
     * Has the same fields as LookCaseEntity.DemandTypeListBean but is a separate type, so an
     * instance of one cannot be assigned to the other.
     */
    public static class DemandTypeListBean implements Serializable {
        private int id;
        /**
         * The lower-case field name stays as it is; renaming it would also change the names of its
         * accessors.
         */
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
