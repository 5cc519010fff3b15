/*
 * Carries one release detail as two nested beans, the product and its designer, each a plain
 * holder with a getter and setter per field and no logic. Nothing is validated or converted: every
 * value, including null, is stored and returned as given, and a field never set stays null.
 * Callers reading nested values therefore check each level, for example getProduct() before
 * getProductAttaches().
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 新品发布详情：作品和发布的设计师。
 */
public class ReleaseDetailEntity {

    /**
     * Null until setProduct is called; getProduct returns exactly what was last set.
     */
    private ProductBean product;
    private DesignerBean designer;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public DesignerBean getDesigner() {
        return designer;
    }

    public void setDesigner(DesignerBean designer) {
        this.designer = designer;
    }

    /**
     * Every product field is a String, including createTime and the two type fields, so any
     * parsing or formatting of them happens in the caller.
     */
    public static class ProductBean {
        private String userId;
        private String productTitle;
        private String productDesc;
        private String categoryType;
        private String sourceType;
        private String createTime;
        /**
         * The attachment list is stored by reference, not copied, so later changes the caller
         * makes to that list are seen through the getter; it may also be null or empty.
         */
        private List<ProductAttachesBean> productAttaches;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ProductAttachesBean> getProductAttaches() {
            return productAttaches;
        }

        public void setProductAttaches(List<ProductAttachesBean> productAttaches) {
            this.productAttaches = productAttaches;
        }

        /**
         * One attachment, reduced to its path string.
         */
        public static class ProductAttachesBean {
            private String attachPath;

            public String getAttachPath() {
                return attachPath;
            }

            public void setAttachPath(String attachPath) {
                this.attachPath = attachPath;
            }
        }
    }

    /**
     * Designer shown with the release; all three fields are strings and default to null.
     */
    public static class DesignerBean {
        private String designerName;
        private String headPortrait;
        private String city;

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
