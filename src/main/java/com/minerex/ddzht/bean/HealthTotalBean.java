/*
 * Holds a few summary values, a date and one enterprise description as plain public fields with no
 * methods.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class HealthTotalBean implements Serializable {

    public int j;
    public int i;
    /**
     * EnterpriseBean also has a fullName, and nothing keeps this copy and that one equal.
     */
    public String fullName;
    public int l;
    public String date;
    public EnterpriseBean enterprise;

    public static class EnterpriseBean {

        public int id;
        public String fullName;
        public String abbreviation;
        public String organizationalCode;
        /**
         * employees is an int that defaults to 0, while registerMoney is kept as a String, so any
         * arithmetic needs parsing first.
         */
        public int employees;
        public String registerMoney;
        public String province;
        public String city;
        public String district;
        public String address;
        public String tel;
        public String legalPersonName;
        public String legalPersonIdNo;
        public String legalPersonTel;
        public String mainBusiness;
        public String enterpriseScale;
        public String status;
        public String createBy;
        public String createTime;
        public String delFlag;
        public ParamsBean params;

        public static class ParamsBean {
        }
    }
}
