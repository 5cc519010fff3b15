/*
 * Flat record of a long id and fourteen String fields, with no logic and no Serializable marker,
 * unlike EnterpriseInfoBean.EnterpriseBean, whose id is an int.
 */
package com.minerex.ddzht.bean;

public class EnterpriseByUser {

    public long id;
    public String fullName;
    public String abbreviation;
    public String address;
    public String organizationalCode;
    public String province;
    public String city;
    public String district;
    public String enterpriseScale;
    public String mainBusiness;
    public String status;
    public String delFlag;
    public String createTime;
    public String createBy;
    public String isCertificates;
}
