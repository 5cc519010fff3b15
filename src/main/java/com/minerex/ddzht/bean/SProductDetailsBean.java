/*
 * Wraps a service product's details in one nested ServiceDetailBean, so readers go through
 * getServiceDetail() first and must handle a null wrapper when nothing was set. The nested record
 * holds an image reference, the product and provider names, bdosmName, and a contact with that
 * contact's phone, all as Strings. None of these values is checked or converted here.
 */
package com.minerex.ddzht.bean;

/**
 * 服务产品详情。
 */
public class SProductDetailsBean {

    private ServiceDetailBean serviceDetail;

    public ServiceDetailBean getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(ServiceDetailBean serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public static class ServiceDetailBean {
        private String imgAdd;
        private String bdosmName;
        private String serProductName;
        private String providerName;
        private String contacts;
        /**
         * Stored as text, so formatting such as dashes or an area-code prefix is kept exactly as
         * given.
         */
        private String contactsTel;

        public String getImgAdd() {
            return imgAdd;
        }

        public void setImgAdd(String imgAdd) {
            this.imgAdd = imgAdd;
        }

        public String getBdosmName() {
            return bdosmName;
        }

        public void setBdosmName(String bdosmName) {
            this.bdosmName = bdosmName;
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

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsTel() {
            return contactsTel;
        }

        public void setContactsTel(String contactsTel) {
            this.contactsTel = contactsTel;
        }
    }
}
