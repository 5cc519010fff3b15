/*
 * Holds the result of a demand search: filter settings in MapBean, a total, the matching demand
 * rows and the demand types, each as a private field behind a getter and setter. It has the same
 * outline as FindDemandEntity, but with plain, non-serializable beans, int ids and a slightly
 * different set of fields. No method transforms data: each getter returns exactly what was stored,
 * and anything never set stays null or 0.
 */
package com.minerex.ddzht.entity;

import java.util.List;

/**
 * Unlike FindDemandEntity, neither this class nor its nested beans implement Serializable, so an
 * instance cannot be written through Java serialization or passed where a Serializable is
 * required.
 */
public class FindDemandSearchEntity {

    /**
     * Holds the search filter settings; the getter returns this same instance, not a copy.
     */
    private MapBean map;
    /**
     * Stored on its own and not derived from demandList, so it may differ from the number of rows
     * held.
     */
    private int total;
    /**
     * Named demandList here, whereas FindDemandEntity uses decamdList, so code written against one
     * class does not compile against the other.
     */
    private List<DemandListBean> demandList;
    private List<DemandTypeListBean> demandTypeList;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this entity.
     */
    public List<DemandListBean> getDemandList() {
        return demandList;
    }

    public void setDemandList(List<DemandListBean> demandList) {
        this.demandList = demandList;
    }

    public List<DemandTypeListBean> getDemandTypeList() {
        return demandTypeList;
    }

    public void setDemandTypeList(List<DemandTypeListBean> demandTypeList) {
        this.demandTypeList = demandTypeList;
    }

    /**
     * Has demandTitle where FindDemandEntity.MapBean has haveABudget. FindDemandSearchApi carries
     * sort, priceRange and page as strings while this bean holds them as ints, so any conversion
     * between the two forms happens outside these classes.
     */
    public static class MapBean {

        private String demandType;
        private int priceRange;
        private int size;
        private int sort;
        private int page;
        /**
         * The only string filter besides demandType; it reads as null when unset, not as an empty
         * string.
         */
        private String demandTitle;

        public String getDemandTitle() {
            return demandTitle;
        }

        public void setDemandTitle(String demandTitle) {
            this.demandTitle = demandTitle;
        }

        public int getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(int priceRange) {
            this.priceRange = priceRange;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }
    }

    /**
     * One demand row with 21 fields: the fields of FindDemandEntity.DecamdListBean minus itaPhone
     * and itaBond, with id as an int. Copying between the two therefore needs field-by-field
     * mapping and a long-to-int narrowing of id.
     */
    public static class DemandListBean {

        private String demandType;
        private String createBy;
        private String itaTime;
        private String createDate;
        private String updateBy;
        private String demandTitle;
        private String updateDate;
        private String deleteStatus;
        private String itaBudget;
        /**
         * An int id, unlike the long in FindDemandEntity; ids stay exact only up to 2147483647.
         */
        private int id;
        private int employersId;
        private String sysCode;
        private String demandDescribe;
        private int browseNumber;
        private String state;
        private String applicationCondition;
        private int registrationNumber;
        private ParamsBean params;
        /**
         * budgetAmount is numeric and defaults to 0, while itaBudget is a separate string with no
         * link to it here.
         */
        private int budgetAmount;
        private String registerDay;
        private String completionTime;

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


        public int getId() {
            return id;
        }

        public void setId(int id) {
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


        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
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

        public int getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(int registrationNumber) {
            this.registrationNumber = registrationNumber;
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

        public int getBudgetAmount() {
            return budgetAmount;
        }

        public void setBudgetAmount(int budgetAmount) {
            this.budgetAmount = budgetAmount;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        /**
         * Declares no fields, so params carries no content.
         */
        public static class ParamsBean {
        }
    }

    /**
     * A demand type entry shaped like FindDemandEntity.DemandTypeListBean, but with an int id and
     * no Serializable.
     */
    public static class DemandTypeListBean {

        private String createDate;
        private String updateDate;
        private String domainname;
        private String deleteStatus;
        private int id;
        private int sort;
        private ParamsBeanX params;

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


        public String getDomainname() {
            return domainname;
        }

        public void setDomainname(String domainname) {
            this.domainname = domainname;
        }


        public String getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        /**
         * Empty, and a distinct type from DemandListBean.ParamsBean, so the two params values
         * cannot be swapped.
         */
        public static class ParamsBeanX {
        }
    }
}
