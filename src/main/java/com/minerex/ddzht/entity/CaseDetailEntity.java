/*
 * Holds one design case's detail in three parts: the designer record, the case record, and a list
 * of picture records, each carrying a single image URL string. All three are null until set, so a
 * caller must check each one before reading inside it. An empty casePicture list means a case with
 * no images. Codes such as designerSex and orderForm are kept as raw Strings, so any comparison
 * with them is made on text.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * 案例详情：设计师、案例和案例图片。
 */
public class CaseDetailEntity {

    private DesignerBean designer;
    private LookCaseBean lookCase;
    private List<CasePictureBean> casePicture;

    public DesignerBean getDesigner() {
        return designer;
    }

    public void setDesigner(DesignerBean designer) {
        this.designer = designer;
    }

    public LookCaseBean getLookCase() {
        return lookCase;
    }

    public void setLookCase(LookCaseBean lookCase) {
        this.lookCase = lookCase;
    }

    public List<CasePictureBean> getCasePicture() {
        return casePicture;
    }

    public void setCasePicture(List<CasePictureBean> casePicture) {
        this.casePicture = casePicture;
    }

    /**
     * designerSex: "0" 男；orderForm: "0" 全职。
     */
    public static class DesignerBean {
        /**
         * A primitive int, so it reads 0 until set, and a 0 here cannot be told apart from a
         * missing designer id.
         */
        private int id;
        private String designerName;
        private String headPortrait;
        /**
         * Compared as text, so "0".equals(designerSex) holds only for the exact string "0"; null,
         * "1" and " 0" all fall outside it.
         */
        private String designerSex;
        private String orderForm;
        /**
         * province and city are held separately, so joining them for display, for example "浙江" +
         * "杭州", is left to the caller.
         */
        private String province;
        private String city;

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
    }

    public static class LookCaseBean {
        private String caseTitle;
        private String caseContent;
        /**
         * A type id held as text; it is not resolved to a name here.
         */
        private String casetypeId;
        private String createDate;

        public String getCaseTitle() {
            return caseTitle;
        }

        public void setCaseTitle(String caseTitle) {
            this.caseTitle = caseTitle;
        }

        public String getCaseContent() {
            return caseContent;
        }

        public void setCaseContent(String caseContent) {
            this.caseContent = caseContent;
        }

        public String getCasetypeId() {
            return casetypeId;
        }

        public void setCasetypeId(String casetypeId) {
            this.casetypeId = casetypeId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    public static class CasePictureBean {
        /**
         * Each picture is a single string, and the list keeps the pictures in the order they were
         * set.
         */
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
