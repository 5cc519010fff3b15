/*
 * Holds one demand record, with its designer, the registered designers and the popular demands, as
 * plain objects with getters and setters. The outer class only wraps a single DemandBean reached
 * through getDemand. Every other value sits in DemandBean or in one of its three nested static
 * classes. No method computes or checks anything: each setter stores its argument as given and
 * each getter returns the stored field. Nulls, empty strings and list references therefore pass
 * through unchanged, and an instance that is new or only partly filled gives null for object and
 * list fields and zero for numeric ones.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class FindDemandDetailEntity {


    /**
     * Null until setDemand is called, so callers of getDemand must expect null before then.
     */
    private DemandBean demand;

    public DemandBean getDemand() {
        return demand;
    }

    public void setDemand(DemandBean demand) {
        this.demand = demand;
    }

    /**
     * The main record. Its fields are private and are reached only through the accessor pairs
     * below. These do no conversion, so dates, statuses and budgets stay in whatever String form
     * they were set with.
     */
    public static class DemandBean {

        /**
         * The id is a long here, but RegisteredDesignerBean and PopularDemandBean use int ids.
         * Copying an id into those types needs a narrowing cast that wraps past Integer.MAX_VALUE:
         * for example, 3000000000L cast to int gives -1294967296.
         */
        private long id;
        /**
         * Status and date fields are plain Strings, so comparing or ordering them works on text,
         * not on parsed values.
         */
        private String deleteStatus;
        private String createDate;
        private String updateDate;
        private String createBy;
        private String updateBy;
        private String sysCode;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0. The same holds for browseNumber, signUpNumber and signUpStatus.
         */
        private int employersId;
        private String itaBudget;
        private int browseNumber;
        private String state;
        private String demandTitle;
        private String itaTime;
        private String demandDescribe;
        private String registerDay;
        private String demandType;
        private String applicationCondition;
        private int signUpNumber;
        private int signUpStatus;
        /**
         * A single nested designer object, separate from the registeredDesigner list. It is null
         * until setCdDesigner stores one.
         */
        private CdDesignerBean cdDesigner;
        /**
         * The element type is unspecified, so each element comes back as Object and must be
         * checked and cast by the caller.
         */
        private List<?> otherDemand;

        public int getSignUpNumber() {
            return signUpNumber;
        }

        public void setSignUpNumber(int signUpNumber) {
            this.signUpNumber = signUpNumber;
        }

        public int getEmployersId() {
            return employersId;
        }

        public void setEmployersId(int employersId) {
            this.employersId = employersId;
        }

        public String getSysCode() {
            return sysCode;
        }

        public void setSysCode(String sysCode) {
            this.sysCode = sysCode;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public void setBrowseNumber(int browseNumber) {
            this.browseNumber = browseNumber;
        }

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public CdDesignerBean getCdDesigner() {
            return cdDesigner;
        }

        /**
         * Stores the given reference itself, so later changes made through that object are visible
         * through getCdDesigner.
         */
        public void setCdDesigner(CdDesignerBean cdDesigner) {
            this.cdDesigner = cdDesigner;
        }

        public long getId() {
            return id;
        }

        /**
         * Takes a long and does no range check, so any value, including 0 or a negative value, is
         * kept.
         */
        public void setId(long id) {
            this.id = id;
        }

        public String getItaTime() {
            return itaTime;
        }

        public void setItaTime(String itaTime) {
            this.itaTime = itaTime;
        }

        public String getItaBudget() {
            return itaBudget;
        }

        public void setItaBudget(String itaBudget) {
            this.itaBudget = itaBudget;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getApplicationCondition() {
            return applicationCondition;
        }

        public void setApplicationCondition(String applicationCondition) {
            this.applicationCondition = applicationCondition;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDemandTitle() {
            return demandTitle;
        }

        public void setDemandTitle(String demandTitle) {
            this.demandTitle = demandTitle;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getDemandDescribe() {
            return demandDescribe;
        }

        public void setDemandDescribe(String demandDescribe) {
            this.demandDescribe = demandDescribe;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRegisterDay() {
            return registerDay;
        }

        public void setRegisterDay(String registerDay) {
            this.registerDay = registerDay;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getSignUpStatus() {
            return signUpStatus;
        }

        public void setSignUpStatus(int signUpStatus) {
            this.signUpStatus = signUpStatus;
        }

        /**
         * Returns the stored list itself, not a copy: elements added or removed through the
         * returned list change this bean. Returns null if nothing was set.
         */
        public List<RegisteredDesignerBean> getRegisteredDesigner() {
            return registeredDesigner;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here too.
         */
        public void setRegisteredDesigner(List<RegisteredDesignerBean> registeredDesigner) {
            this.registeredDesigner = registeredDesigner;
        }

        /**
         * Because the type is List<?>, callers can read elements only as Object and can add
         * nothing but null.
         */
        public List<?> getOtherDemand() {
            return otherDemand;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Integer>, with
         * no check on the contents.
         */
        public void setOtherDemand(List<?> otherDemand) {
            this.otherDemand = otherDemand;
        }

        public List<PopularDemandBean> getPopularDemand() {
            return popularDemand;
        }

        public void setPopularDemand(List<PopularDemandBean> popularDemand) {
            this.popularDemand = popularDemand;
        }

        /**
         * Declared after its accessors. Java fields are in scope across the whole class body, so
         * the earlier getter and setter still refer to this field.
         */
        private List<RegisteredDesignerBean> registeredDesigner;
        private List<PopularDemandBean> popularDemand;

        /**
         * The designer attached directly to the demand. It has the same String fields as
         * RegisteredDesignerBean except detailedAddr, coverPicture, qq, weixin and weixinQrCode,
         * and it uses a long id where RegisteredDesignerBean uses an int.
         */
        public static class CdDesignerBean {

            private String city;
            private String designerSex;
            private String memStatus;
            private String phone;
            private String createBy;
            private String authenticationStatus;
            private String orderForm;
            private String deleteStatus;
            private String province;
            private String createDate;
            /**
             * A long id alongside an int memberId, so the two cannot be compared or swapped
             * without a cast.
             */
            private long id;
            private String updateDate;
            private String designerName;
            private String updateBy;
            /**
             * A primitive int that defaults to 0 when unset.
             */
            private int memberId;
            private String headPortrait;
            private String sysCode;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(String authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getSysCode() {
                return sysCode;
            }

            public void setSysCode(String sysCode) {
                this.sysCode = sysCode;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMemStatus() {
                return memStatus;
            }

            public void setMemStatus(String memStatus) {
                this.memStatus = memStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getDesignerName() {
                return designerName;
            }

            public void setDesignerName(String designerName) {
                this.designerName = designerName;
            }

            public String getDesignerSex() {
                return designerSex;
            }

            public void setDesignerSex(String designerSex) {
                this.designerSex = designerSex;
            }

            public String getDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(String deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public String getOrderForm() {
                return orderForm;
            }

            public void setOrderForm(String orderForm) {
                this.orderForm = orderForm;
            }
        }

        /**
         * The element type of the registeredDesigner list. It carries five more String fields than
         * CdDesignerBean, and its id is an int.
         */
        public static class RegisteredDesignerBean {

            private String detailedAddr;
            private String headPortrait;
            private String authenticationStatus;
            private String city;
            private String phone;
            private String province;
            private String sysCode;
            private String coverPicture;
            private String updateBy;
            /**
             * The id is an int, unlike CdDesignerBean's long id, so an id from one type is not
             * directly assignable to the other.
             */
            private int id;
            private String qq;
            private String memStatus;
            private String createBy;
            private String createDate;
            private String updateDate;
            private String weixinQrCode;
            private String designerName;
            private String designerSex;
            private String weixin;
            private String deleteStatus;
            private String orderForm;
            private int memberId;

            public String getDetailedAddr() {
                return detailedAddr;
            }

            public void setDetailedAddr(String detailedAddr) {
                this.detailedAddr = detailedAddr;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(String authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getSysCode() {
                return sysCode;
            }

            public void setSysCode(String sysCode) {
                this.sysCode = sysCode;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public void setCoverPicture(String coverPicture) {
                this.coverPicture = coverPicture;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getMemStatus() {
                return memStatus;
            }

            public void setMemStatus(String memStatus) {
                this.memStatus = memStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getWeixinQrCode() {
                return weixinQrCode;
            }

            public void setWeixinQrCode(String weixinQrCode) {
                this.weixinQrCode = weixinQrCode;
            }

            public String getDesignerName() {
                return designerName;
            }

            public void setDesignerName(String designerName) {
                this.designerName = designerName;
            }

            public String getDesignerSex() {
                return designerSex;
            }

            public void setDesignerSex(String designerSex) {
                this.designerSex = designerSex;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getDeleteStatus() {
                return deleteStatus;
            }

            public void setDeleteStatus(String deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public String getOrderForm() {
                return orderForm;
            }

            public void setOrderForm(String orderForm) {
                this.orderForm = orderForm;
            }
        }

        /**
         * The element type of the popularDemand list, with only four fields. itaBudget and
         * demandTitle match DemandBean's field names and String types, so they copy across
         * directly. The int id does not hold every long DemandBean id.
         */
        public static class PopularDemandBean {

            private int id;
            private String itaBudget;
            private String demandTitle;
            /**
             * A primitive int count that reads as 0 when unset.
             */
            private int registrationNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItaBudget() {
                return itaBudget;
            }

            public void setItaBudget(String itaBudget) {
                this.itaBudget = itaBudget;
            }

            public String getDemandTitle() {
                return demandTitle;
            }

            public void setDemandTitle(String demandTitle) {
                this.demandTitle = demandTitle;
            }

            public int getRegistrationNumber() {
                return registrationNumber;
            }

            public void setRegistrationNumber(int registrationNumber) {
                this.registrationNumber = registrationNumber;
            }
        }
    }
}
