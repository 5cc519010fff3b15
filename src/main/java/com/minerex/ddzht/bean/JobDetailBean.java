/*
 * Getter/setter holder for the job detail response, whose single posting sits under the key list.
 */
package com.minerex.ddzht.bean;

/**
 * 招聘详情。
 */
public class JobDetailBean {

    /**
     * Despite its name, list holds one ListBean object, not a collection.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        /**
         * The salary is kept as text; nothing here converts it to a number.
         */
        private String hireSalary;
        private String campanyName;
        /**
         * The head count is a primitive int, 0 when the response omits it.
         */
        private int hireNum;
        private String place;
        /**
         * The validity start stays in the server's text form; nothing here parses the date.
         */
        private String begValidTime;
        private String sqBsIndustry;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHireSalary() {
            return hireSalary;
        }

        public void setHireSalary(String hireSalary) {
            this.hireSalary = hireSalary;
        }

        public String getCampanyName() {
            return campanyName;
        }

        public void setCampanyName(String campanyName) {
            this.campanyName = campanyName;
        }

        public int getHireNum() {
            return hireNum;
        }

        public void setHireNum(int hireNum) {
            this.hireNum = hireNum;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getBegValidTime() {
            return begValidTime;
        }

        public void setBegValidTime(String begValidTime) {
            this.begValidTime = begValidTime;
        }

        public String getSqBsIndustry() {
            return sqBsIndustry;
        }

        public void setSqBsIndustry(String sqBsIndustry) {
            this.sqBsIndustry = sqBsIndustry;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
