/*
 * Models a demand detail response: the outer class wraps a single DemandBean, which carries the
 * demand's text, budget, timing, counts and state plus the assigned designer, the registered
 * designers and a list of popular demands. Data moves from a caller through the setters into
 * private fields and back out through the getters, with no validation or conversion on either
 * path. Nested lists are stored and returned as the same references, so a caller that modifies a
 * returned list changes the entity's contents too.
 */
package com.minerex.ddzht.entity;

import java.util.List;

public class FindDemandDetailEntity {
    /**
     * Stays null until setDemand is called, so chaining a getter onto getDemand() on an empty
     * entity throws NullPointerException; check the result first.
     */
    private DemandBean demand;

    public DemandBean getDemand() {
        return demand;
    }

    /**
     * Replaces the held DemandBean; passing null clears it, and getDemand then returns null.
     */
    public void setDemand(DemandBean demand) {
        this.demand = demand;
    }

    /**
     * Numeric counters here are primitives and read as 0 when never set, while text fields and
     * lists read as null; a screen cannot tell an absent budgetAmount from a real zero.
     */
    public static class DemandBean {

        /**
         * createDate and updateDate are Strings kept as received; no date parsing happens here.
         */
        private String createDate;
        /**
         * id is a long while employersId, budgetAmount, browseNumber, signUpNumber and
         * signUpStatus are int, so those values must fit the 32-bit range.
         */
        private long id;
        private String sysCode;
        private String demandTitle;
        private String createBy;
        private int employersId;
        private String demandType;
        private String updateBy;
        private String demandDescribe;
        private String applicationCondition;
        private String itaTime;
        private String updateDate;
        private String deleteStatus;
        private String itaBudget;
        private String completionTime;
        /**
         * budgetAmount keeps a numeric amount while itaBudget keeps a separate String; neither is
         * derived from the other here, so updating one leaves the other unchanged.
         */
        private int budgetAmount;
        private int browseNumber;
        private String state;
        /**
         * registrationNumber is a String in this bean but an int in PopularDemandBean, so the same
         * name needs different handling, e.g. "12" here versus 12 there.
         */
        private String registrationNumber;
        /**
         * cdDesigner is a single designer object, separate from the registeredDesigner list; it is
         * null when none was set.
         */
        private CdDesignerBean cdDesigner;
        /**
         * Typed List<?>: elements come back as Object and must be cast by the reader, and the
         * wildcard type blocks adding any element other than null through the returned reference.
         */
        private List<?> otherDemand;
        private List<RegisteredDesignerBean> registeredDesigner;
        /**
         * popularDemand entries are the slimmer PopularDemandBean, not full DemandBean objects, so
         * they lack fields such as cdDesigner and state.
         */
        private List<PopularDemandBean> popularDemand;
        /**
         * signUpNumber and signUpStatus are set independently of registrationNumber; nothing here
         * keeps them consistent.
         */
        private int signUpNumber;
        private int signUpStatus;
        private String registerDay;

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public int getBudgetAmount() {
            return budgetAmount;
        }

        public void setBudgetAmount(int budgetAmount) {
            this.budgetAmount = budgetAmount;
        }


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

        /**
         * demandType is a String code, stored and returned unchanged.
         */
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

        public void setCdDesigner(CdDesignerBean cdDesigner) {
            this.cdDesigner = cdDesigner;
        }

        /**
         * Returns the long id; a caller storing it in an int loses values above 2147483647.
         */
        public long getId() {
            return id;
        }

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

        /**
         * state is raw text; callers must compare it against the expected strings, since no
         * constants are defined here.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }


        /**
         * registerDay is kept as a String and not parsed into a date.
         */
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

        /**
         * signUpStatus is an int flag that reads 0 when never set.
         */
        public int getSignUpStatus() {
            return signUpStatus;
        }

        public void setSignUpStatus(int signUpStatus) {
            this.signUpStatus = signUpStatus;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when no designers were set.
         */
        public List<RegisteredDesignerBean> getRegisteredDesigner() {
            return registeredDesigner;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this entity.
         */
        public void setRegisteredDesigner(List<RegisteredDesignerBean> registeredDesigner) {
            this.registeredDesigner = registeredDesigner;
        }

        public List<?> getOtherDemand() {
            return otherDemand;
        }

        public void setOtherDemand(List<?> otherDemand) {
            this.otherDemand = otherDemand;
        }


        /**
         * Returns the shared list reference, or null if never set; each element is a
         * PopularDemandBean with its own int registrationNumber.
         */
        public List<PopularDemandBean> getPopularDemand() {
            return popularDemand;
        }

        public void setPopularDemand(List<PopularDemandBean> popularDemand) {
            this.popularDemand = popularDemand;
        }

        /**
         * Describes the designer linked to the demand: identity, location, status fields and an
         * order form value. Its fields are a subset of RegisteredDesignerBean's, without weixin,
         * qq, weixinQrCode, coverPicture and detailedAddr, and the two types share no supertype,
         * so code handling both must treat them separately.
         */
        public static class CdDesignerBean {

            /**
             * id is a long while memberId is an int; they are separate values and neither is
             * filled from the other.
             */
            private long id;
            private String sysCode;
            private String authenticationStatus;
            private String createDate;
            private String headPortrait;
            private String createBy;
            private String designerSex;
            private String city;
            private String designerName;
            private int memberId;
            private String province;
            private String updateDate;

            /**
             * orderForm, like every status field here, is a raw String with no parsing or check.
             */
            private String orderForm;
            private String deleteStatus;
            private String memStatus;
            private String updateBy;
            private String phone;

            public String getOrderForm() {
                return orderForm;
            }

            public void setOrderForm(String orderForm) {
                this.orderForm = orderForm;
            }

            /**
             * headPortrait is a String and is returned without any loading or check.
             */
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


            /**
             * Returns the status text as stored; comparisons must match the exact string.
             */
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
        }

        /**
         * Describes one designer who signed up for the demand; the list in DemandBean holds one
         * instance per entry. It repeats every CdDesignerBean field and adds contact and profile
         * fields: weixin, qq, weixinQrCode, coverPicture and detailedAddr.
         */
        public static class RegisteredDesignerBean {

            private long id;
            private String sysCode;
            private String authenticationStatus;
            private String createDate;
            private String headPortrait;
            private String createBy;
            private String designerSex;
            private String city;
            private String designerName;
            private int memberId;
            private String province;
            private String updateDate;
            /**
             * Contact values are plain Strings and are null when never set; nothing here checks
             * their format.
             */
            private String weixin;
            private String deleteStatus;
            private String memStatus;
            private String updateBy;
            private String phone;
            private String qq;
            private String weixinQrCode;
            private String coverPicture;
            private String detailedAddr;
            private String orderForm;

            /**
             * detailedAddr exists only in this designer type, not in CdDesignerBean.
             */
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

            public long getId() {
                return id;
            }

            /**
             * Stores the long as given; nothing checks for duplicate ids across the list.
             */
            public void setId(long id) {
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

            /**
             * Returns the QR code value as stored, a String; nothing here loads or decodes it.
             */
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

            /**
             * orderForm behaves like the other String fields and is null until set.
             */
            public String getOrderForm() {
                return orderForm;
            }

            public void setOrderForm(String orderForm) {
                this.orderForm = orderForm;
            }
        }

        /**
         * Summarizes one entry in the popular list with only id, budgetAmount, itaBudget,
         * demandTitle and registrationNumber; it reuses those names from DemandBean, but
         * registrationNumber is an int here.
         */
        public static class PopularDemandBean {

            private long id;
            private int budgetAmount;
            private String demandTitle;
            /**
             * As an int it reads 0 when never set, while DemandBean's String version reads null.
             */
            private int registrationNumber;
            private String itaBudget;


            /**
             * id is a long, matching DemandBean's id type, so the two can be compared directly.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * Returns 0 when never set, the same as DemandBean.getBudgetAmount.
             */
            public int getBudgetAmount() {
                return budgetAmount;
            }

            public void setBudgetAmount(int budgetAmount) {
                this.budgetAmount = budgetAmount;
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

            /**
             * Returns the int count; to show it next to DemandBean's String registrationNumber,
             * convert one of them, e.g. String.valueOf(3) gives "3".
             */
            public int getRegistrationNumber() {
                return registrationNumber;
            }

            public void setRegistrationNumber(int registrationNumber) {
                this.registrationNumber = registrationNumber;
            }
        }
    }
}
