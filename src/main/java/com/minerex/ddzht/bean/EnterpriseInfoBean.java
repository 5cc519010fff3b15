/*
 * Wraps one EnterpriseBean with a String userId; both classes are plain Serializable holders with
 * public fields and no logic, so enterprise may be null.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class EnterpriseInfoBean implements Serializable {


    public String userId;
    public EnterpriseBean enterprise;


    public static class EnterpriseBean implements Serializable {

        /**
         * int here while EnterpriseByUser.id is long, so copying an id across needs a narrowing
         * cast that silently wraps, e.g. (int) 2147483648L gives -2147483648.
         */
        public int id;
        public String fullName;
        public String abbreviation;
        public String organizationalCode;
        public String city;
        public String district;
        public String enterpriseScale;
        public String mainBusiness;
        public String status;
        public String delFlag;
        public String createBy;
        public String createTime;
        public String address;
        public String province;
        public String legalPersonIdNo;
        public String legalPersonName;
        public String legalPersonTel;
        public ParamsBean params;
        /**
         * Fields typed Object accept any value or null, so readers must test the runtime type
         * before casting or get a ClassCastException, and serialization fails if a stored value is
         * not serializable.
         */
        public Object email;
        public String registerMoney;
        public Object organizationCodeAttach;
        public Object taxCertificateAttach;
        public Object socialcreditCode;
        public Object dutyParagraphAttach;
        public Object businessLicense;
        public Object legalPersonIdCodeType;
        public Object synopsis;
        public Object customerServiceQQ;
        public Object dutyParagraph;
        public Object img;
        public Object isCertificates;
        public Object taxCertificate;
        public Object businessLicenseAttach;
        public Object organizationCode;
        public String tel;
        public Object searchValue;
        public Object updateBy;
        public Object updateTime;
        public Object fax;
        public Object contacts;
        public Object contactsTel;
        /**
         * Primitive int, so an unset value and a real zero both read as 0.
         */
        public int employees;
        public Object contact;
        public Object remark;
        public Object logo;

        public static class ParamsBean implements Serializable {
        }
    }
}
