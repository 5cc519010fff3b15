/*
 * Getter/setter holder for the job list response; rows is null when the response has none, and
 * each row carries the summary fields of one posting.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 招聘列表。
 */
public class JobListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * id is an int, 0 when omitted, and values beyond 2^31−1 do not fit.
         */
        private int id;
        private String name;
        private String campanyName;
        private String place;
        /**
         * Dates stay in the server's text form.
         */
        private String begValidTime;
        private String sqBsIndustry;
        /**
         * The salary stays text, as in JobDetailBean.
         */
        private String hireSalary;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCampanyName() {
            return campanyName;
        }

        public void setCampanyName(String campanyName) {
            this.campanyName = campanyName;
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

        public String getHireSalary() {
            return hireSalary;
        }

        public void setHireSalary(String hireSalary) {
            this.hireSalary = hireSalary;
        }
    }
}
