/*
 * One flat set of public string fields shared by the centre lists and details; being Serializable,
 * an item can pass between screens in an Intent.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

/**
 * 公共服务平台各中心列表与详情共用的数据
 */
public class KjsckjfwResultBean implements Serializable {

    public String id;
    public String img;
    public String title;
    public String name;
    public String charge;
    public String synopsis;
    public String holder;
    public String content;
    public String createDate;
    public String achievements;
    public String tradePrice;
    public String rsTime;
    public String entryName;
    public String tradeMode;
    public String trustee;
    public String temanager;
    public String ipr;
    public String publisher;
    public String source;
    public String backupField1;
    /**
     * Defaults to false and is serialized with the rest of the item.
     */
    public boolean isSelect;
}
