package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentBean implements Serializable {

    public long id;
    public String assessId;
    public String assessFType;
    public String assessTime;
    public String assessConet;
    public String orderNo;
    public String pictruePath;
    public double averageStar;
    public int parentId;
    public int goodsId;
    public String attributesName;
    public String propertyName;
    public ParamsBean params;
    public List<?> retureAssess;


    /**
     * ParamsBean is Serializable, so a comment can be serialized whether or not
     * params is null.
     */
    public static class ParamsBean implements Serializable {
    }
}
