/*
 * Search option entry that pairs a name with a code, with extra filter fields all held as text.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

/**
 * 包含name 和 code 的对象封装的属性表
 */
public class CYLSearchItemBean implements Serializable
{

    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public Object remark;
    public Object searchValue;
    public String id;
    public String name;
    public String superiorId;
    public String businessType;
    public String code;
    public Object createTime;
    public Object updateTime;
    public String product;
    public String technologyDivide;
    public String function;
    public String equipment;
    public String machineBrand;
    public String originType;
    public String rawmaterial;
    public String saleType;
    public String beginNum;
    public String endNum;
    public String beginPrice;
    public String endPrice;
    public String supplyType;
    public String num;

    /**
     * Sets only name; every other field stays null.
     */
    public CYLSearchItemBean(String name){
        this.name = name;
    }
    /**
     * Needed because declaring the name constructor removes Java's implicit no-arg one; without
     * it, code calling new CYLSearchItemBean() would not compile.
     */
    public CYLSearchItemBean(){}
}
