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
     * ParamsBean is not Serializable, so serializing a comment throws NotSerializableException
     * unless params is null.
     */
    public static class ParamsBean {
    }
}
