/*
 * Flat record of twenty String fields with no logic; unlike most beans in this package it does not
 * implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.minerex.ddzht.bean;

public class EcUcInfotypeListBean {

    public String id;
    public String relationId;
    public String businessType;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String updateDate;
    public String remark;
    public String searchValue;
    public String deleteStatus;
    public String infoType;
    public String typeData;
    public String dataCode;
    public String backupField1;
    public String createDate;
    public String backupField2;
    public String backupField3;
    public String backupField4;
    public String backupField5;
}
