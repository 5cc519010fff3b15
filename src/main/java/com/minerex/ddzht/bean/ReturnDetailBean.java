/*
 * Describes one return request: the return record with a trimmed view of its order, a buyer-side
 * and a seller-side picture entry, and a time string. Only the outer class implements
 * Serializable, so Java serialization throws NotSerializableException once buyLy,
 * enterpriseOrderReturn or salerLy is set. All classes expose public fields only, with no methods.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class ReturnDetailBean implements Serializable {

    public BuyLyBean buyLy;
    public EnterpriseOrderReturnBean enterpriseOrderReturn;
    public SalerLyBean salerLy;
    public String time;


    /**
     * Buyer-side entry; it has both pictruePath and pictureFrom, while SalerLyBean has only
     * pictureFrom.
     */
    public static class BuyLyBean {

        public String createBy;
        public String createDate;
        public String deleteStatus;
        public int goodsId;
        public long id;
        public ParamsBeanXXX params;
        public String pictruePath;
        public String pictureFrom;
        public String updateBy;
        public String updateDate;

        public static class ParamsBeanXXX {
        }
    }

    public static class EnterpriseOrderReturnBean {

        public int buyId;
        public int caseId;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public String detailDescribeBuy;
        public String detailDescribeSaler;
        /**
         * A smaller class than the EnterpriseOrdersBean in OrderDetailBean, holding only the
         * nickname, title and state; the two types are not interchangeable.
         */
        public EnterpriseOrdersBean enterpriseOrders;
        public String goodsCause;
        public int goodsId;
        public String goodsState;
        public String goodsmoneyState;
        public long id;
        public long jobId;
        /**
         * orderId is an int and orderNo a String; nothing here checks that they name the same
         * order.
         */
        public int orderId;
        public String orderNo;
        /**
         * A double, so decimal amounts are approximate.
         */
        public double orderPrise;
        public ParamsBeanX params;
        public String pictruePath;
        public String refundType;
        public int returnGoodsType;
        public String returnNo;
        /**
         * salerId is a String while buyId is an int, so matching them against numeric ids needs
         * parsing.
         */
        public String salerId;
        public String serveType;
        public String updateBy;
        public String updateDate;

        public static class EnterpriseOrdersBean {

            public String buyNickname;
            public String goodsTitle;
            public String orderState;
            public ParamsBeanXX params;

            public static class ParamsBeanXX {
            }
        }

        public static class ParamsBeanX {
        }
    }

    /**
     * Seller-side entry with the same id and goodsId types as BuyLyBean but fewer fields.
     */
    public static class SalerLyBean {

        public String createBy;
        public String createDate;
        public String deleteStatus;
        public int goodsId;
        public long id;
        public ParamsBean params;
        public String pictureFrom;

        public static class ParamsBean {
        }
    }
}
