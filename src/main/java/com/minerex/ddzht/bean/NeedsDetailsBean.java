/*
 * Getter/setter holder for a service-demand detail response, whose one record sits under
 * spServiceDemand.
 */
package com.minerex.ddzht.bean;

/**
 * 服务需求详情。
 */
public class NeedsDetailsBean {

    /**
     * null when the response omits the record, so reading its fields needs a null check first.
     */
    private SpServiceDemandBean spServiceDemand;

    public SpServiceDemandBean getSpServiceDemand() {
        return spServiceDemand;
    }

    public void setSpServiceDemand(SpServiceDemandBean spServiceDemand) {
        this.spServiceDemand = spServiceDemand;
    }

    public static class SpServiceDemandBean {
        /**
         * img is a single string as sent; nothing here splits or resolves it.
         */
        private String img;
        private String bdosmName;
        private String title;
        private String contacts;
        /**
         * The telephone is kept as text, so leading zeros and separators survive.
         */
        private String tel;
        private String fullName;
        private String content;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBdosmName() {
            return bdosmName;
        }

        public void setBdosmName(String bdosmName) {
            this.bdosmName = bdosmName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
