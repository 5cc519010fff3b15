/*
 * Holds one order summary as public fields. Java serialization succeeds only while params is null
 * and each enterpriseOrderGoods element is serializable, because ParamsBean does not implement
 * Serializable.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    public String assessState;
    public int buyId;
    public String buyName;
    public String createDate;
    public long id;
    public int orderCount;
    public String orderNo;
    public double orderReceivable;
    public String orderState;
    public ParamsBean params;
    public String pickType;
    public int sellerId;
    public String sellerNickname;
    public int totalCounts;
    public List<?> enterpriseOrderGoods;

    public static class ParamsBean {
    }
}
