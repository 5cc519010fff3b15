/*
 * Public-field record with no behaviour, collected in WSdzxResultBean.list. Only id, name, code,
 * superiorid, picturepath and backupField1 have fixed types. Every other field is declared Object
 * and holds whatever is assigned to it.
 */
package com.minerex.ddzht.bean;

public class WSdzxBean {


    public Object searchValue;
    public Object createBy;
    public Object createDate;
    public Object updateBy;
    public Object updateDate;
    public Object remark;
    public long id;
    public String name;
    public String code;
    public String superiorid;
    public Object ordernum;
    public Object contentType;
    public String picturepath;
    public Object sysCode;
    public Object deleteStatus;
    public Object createTime;
    public Object updateTime;
    public String backupField1;
    public Object backupField2;
    public Object backupField3;
    public Object backupField4;
    public Object backupField5;
    public Object backupField6;
    public Object backupField7;
    public Object backupField8;
    public Object backupField9;
    public Object backupField10;
}
