/*
 * Holds a designer's page data in two independent parts: DesignerBean with location and contact
 * strings, and PageInfoBean with a page size and a List of case rows. Neither part refers to the
 * other, and either may be null until set. None of these classes implements Serializable, so
 * instances cannot go through Java serialization as they stand.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 设计师主页：联系方式和案例分页列表。
 */
public class FindSecondEntity {

    private DesignerBean designer;
    private PageInfoBean pageInfo;

    public DesignerBean getDesigner() {
        return designer;
    }

    public void setDesigner(DesignerBean designer) {
        this.designer = designer;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * All five fields are free text. Phone, qq and weixin are neither validated nor normalized
     * here.
     */
    public static class DesignerBean {
        private String province;
        private String city;
        private String phone;
        private String qq;
        private String weixin;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }

    public static class PageInfoBean {
        /**
         * Page size as set, or 0 if never set. Nothing ties it to list.size(), so a pageSize of 10
         * with a list of 3 rows is accepted.
         */
        private int pageSize;
        private List<ListBean> list;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A case row. casetypeId is kept as a String, so matching it against an int id such as a
         * design type's getId() needs a conversion on one side.
         */
        public static class ListBean {
            private String caseTitle;
            private String casetypeId;
            private String coverPicPath;
            /**
             * Creation date kept as text and never parsed here.
             */
            private String createDate;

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
        }
    }
}
