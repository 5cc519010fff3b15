/*
 * Holds one page of demand rows together with the filter settings, a total and the list of demand
 * types, as plain mutable fields reached through bean-style getters and setters. The outer object
 * owns a MapBean, an int total and two lists, and every list element is a nested bean with its own
 * fields and an empty params holder. No method computes anything: each getter returns the field as
 * stored, so a bean or list that was never set reads as null and an unset int reads as 0. The
 * outer class and every nested class implement Serializable, so the whole tree can go through Java
 * serialization as long as the List instances placed in it are serializable too.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes that value, and forms serialized before the change can no longer be
 * read back.
 */
public class FindDemandEntity implements Serializable {

    /**
     * The getter hands back this same MapBean instance, so changes made through it are seen by
     * every holder of this entity.
     */
    private MapBean map;
    /**
     * Kept apart from the lists, and no code here keeps it in step with decamdList.size(), so the
     * two can differ.
     */
    private int total;
    /**
     * Null until setDemandTypeList is called, because no field in this class is initialised.
     */
    private List<DemandTypeListBean> demandTypeList;
    /**
     * The field and its element type are spelled decamd, so the accessors are getDecamdList and
     * setDecamdList, and code that reads properties by name sees the property decamdList, not
     * demandList.
     */
    private List<DecamdListBean> decamdList;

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

    public List<DemandTypeListBean> getDemandTypeList() {
        return demandTypeList;
    }

    public void setDemandTypeList(List<DemandTypeListBean> demandTypeList) {
        this.demandTypeList = demandTypeList;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes rows
     * changes this entity's contents.
     */
    public List<DecamdListBean> getDecamdList() {
        return decamdList;
    }

    public void setDecamdList(List<DecamdListBean> decamdList) {
        this.decamdList = decamdList;
    }

    /**
     * Filter settings where demandType and haveABudget are strings and priceRange, size, sort and
     * page are ints; an unset int reads as 0, so it cannot be told apart from an explicit 0.
     */
    public static class MapBean implements Serializable{

        private String demandType;
        private int priceRange;
        private int size;
        private String haveABudget;
        private int sort;
        private int page;

        public int getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(int priceRange) {
            this.priceRange = priceRange;
        }

        public String getHaveABudget() {
            return haveABudget;
        }

        public void setHaveABudget(String haveABudget) {
            this.haveABudget = haveABudget;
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
     * One demand type entry; id is a long here, while the same-named bean in
     * FindDemandSearchEntity stores it as an int.
     */
    public static class DemandTypeListBean implements Serializable{

        private String createDate;
        private String updateDate;
        private String domainname;
        private String deleteStatus;
        private long id;
        private int sort;
        private ParamsBean params;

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

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Declares no fields, so nothing under params is held; because it is Serializable, it does
         * not stop the enclosing bean from being serialized.
         */
        public static class ParamsBean implements Serializable{
        }
    }

    /**
     * One demand row with 23 fields; compared with DemandListBean in FindDemandSearchEntity, it
     * adds itaPhone and itaBond and stores id as a long. Dates and times such as createDate,
     * itaTime, registerDay and completionTime stay as strings, and no parsing happens here.
     */
    public static class DecamdListBean implements Serializable{

        private String demandType;
        private String createBy;
        private String itaTime;
        private String createDate;
        private String updateBy;
        private String demandTitle;
        private String updateDate;
        private String deleteStatus;
        private String itaPhone;
        /**
         * A long id; narrowing it to the int id of the search beans wraps values above 2147483647,
         * for example 2147483648L cast to int becomes -2147483648.
         */
        private long id;
        private int employersId;
        private String sysCode;
        private String demandDescribe;
        /**
         * Counters such as browseNumber and registrationNumber are ints, so a row without them
         * reads as 0.
         */
        private int browseNumber;
        private String state;
        private String applicationCondition;
        private int registrationNumber;
        /**
         * itaBudget is a string while budgetAmount is an int; they are stored independently and
         * nothing here keeps them consistent.
         */
        private String itaBudget;
        private ParamsBeanX params;
        private int budgetAmount;
        private String itaBond;
        private String registerDay;
        private String completionTime;

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getItaTime() {
            return itaTime;
        }

        public void setItaTime(String itaTime) {
            this.itaTime = itaTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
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

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getItaPhone() {
            return itaPhone;
        }

        public void setItaPhone(String itaPhone) {
            this.itaPhone = itaPhone;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getDemandDescribe() {
            return demandDescribe;
        }

        public void setDemandDescribe(String demandDescribe) {
            this.demandDescribe = demandDescribe;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public void setBrowseNumber(int browseNumber) {
            this.browseNumber = browseNumber;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getApplicationCondition() {
            return applicationCondition;
        }

        public void setApplicationCondition(String applicationCondition) {
            this.applicationCondition = applicationCondition;
        }

        public int getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(int registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getItaBudget() {
            return itaBudget;
        }

        public void setItaBudget(String itaBudget) {
            this.itaBudget = itaBudget;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public int getBudgetAmount() {
            return budgetAmount;
        }

        public void setBudgetAmount(int budgetAmount) {
            this.budgetAmount = budgetAmount;
        }

        public String getItaBond() {
            return itaBond;
        }

        public void setItaBond(String itaBond) {
            this.itaBond = itaBond;
        }

        public String getRegisterDay() {
            return registerDay;
        }

        public void setRegisterDay(String registerDay) {
            this.registerDay = registerDay;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        /**
         * Empty like ParamsBean, but a separate type from DemandTypeListBean.ParamsBean, so a
         * params value from one bean cannot be assigned to the other.
         */
        public static class ParamsBeanX implements Serializable{
        }
    }
}
