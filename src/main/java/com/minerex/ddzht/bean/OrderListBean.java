/*
 * Models one page of an order list: total, code, pageNum and pageSize, plus the rows on that page,
 * each row with its own line items. Only the outer class implements Serializable, so serializing
 * it throws NotSerializableException once rows holds any RowsBean; a null or empty list
 * serializes.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    /**
     * All four are ints that default to 0, so a bean that was never filled reads as total 0 on
     * page 0 with page size 0.
     */
    public int total;
    public int code;
    public int pageNum;
    public int pageSize;
    /**
     * Its length need not equal total, which counts every matching row, not just the rows on this
     * page.
     */
    public List<RowsBean> rows;

    public static class RowsBean {

        public String assessState;
        public String billType;
        public String buyAddress;
        public int buyId;
        public String buyIphone;
        public String buyName;
        public String buyNickname;
        public String cancelFlag;
        public String complainState;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public String enterpriseCode;
        public double freight;
        public int goodsId;
        public String goodsTitle;
        public int id;
        public long jobId;
        public String moneyState;
        public int orderCount;
        /**
         * orderNetreceipts, orderReceivable, orderUnivalence and freight are doubles, so decimal
         * amounts are approximate and should not be compared with ==.
         */
        public double orderNetreceipts;
        public String orderNo;
        public double orderReceivable;
        public String orderState;
        public double orderUnivalence;
        public ParamsBean params;
        public String payDate;
        public String payType;
        public String pickType;
        public String remainDate;
        public String returnType;
        public int sellerId;
        public String sellerNickname;
        public String shoName;
        public long shopId;
        public String stockType;
        public int totalCounts;
        public String updateDate;
        public List<EnterpriseOrderGoodsBean> enterpriseOrderGoods;

        public static class ParamsBean {
        }

        /**
         * Separate from the same-named classes in OrderDetailBean and OrderGoodsBean; its id is an
         * int.
         */
        public static class EnterpriseOrderGoodsBean {

            public int buyCount;
            public int goodsId;
            public double goodsPrise;
            public String goodsTitle;
            public int id;
            public ParamsBeanX params;
            public int skuId;
            public String skuName;
            public String skuPic;
            public double totalMoney;

            public static class ParamsBeanX {
            }
        }
    }
}
