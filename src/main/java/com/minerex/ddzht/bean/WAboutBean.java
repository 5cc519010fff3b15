/*
 * Plain data holder with only public fields and no behaviour, used twice inside WAboutResultBean.
 * Fields declared Object take any value, while the String, int and long fields fix their types.
 * Numeric fields start at 0 and all others at null until something assigns them.
 */
package com.minerex.ddzht.bean;

public class WAboutBean {

    public int tbtiofnsc;
    public String createBy;
    public String createDate;
    public Object updateBy;
    public Object updateDate;
    public Object remark;
    /**
     * id is a long, while the three parentId fields are int.
     */
    public long id;
    public Object name;
    public String state;
    public String content;
    public String contel;
    public String eptel;
    public String fax;
    public Object postalCode;
    public String email;
    public String rstime;
    public Object clicknum;
    public Object img;
    public String deleteStatus;
    public int parentId1;
    public int parentId2;
    public int parentId3;
    public String codeX;
    public Object backupField1;
    public Object backupField2;
    public Object backupField3;
    public Object backupField4;
    public Object backupField5;
    public Object backupField6;
    public Object backupField7;
    public Object backupField8;
    public Object backupField9;
    public Object backupField10;
    public String sysCode;
    public Object searchValue;
    public Object createTime;
    public Object updateTime;
    public Object rowCount;
    public String title;
    public String con;
    public String add;
}
