/*
 * One shopping-cart entry that links buyer, seller, shop and goods identifiers to nested shop,
 * spec, goods and order-goods records. Amount, reduce and freight are kept as plain values.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class ShoppingCartListBean  implements Serializable {

    public int id;
    public String updateBy;
    public String createDate;
    public String updateDate;

    public ParamsBeanX params;
    public int buyerId;
    public String createBy;
    public int skuId;
    /**
     * Identifier types differ: goodsId is a String, skuId and sellerId are ints and shopId is a
     * long, so matching them against other records needs explicit conversions.
     */
    public String goodsId;
    public int sellerId;
    public int amount;
    public String delFlag;
    public String type;
    public String discountString;
    public String goodsTitle;
    public ShoShopBean shoShop;
    public long shopId;
    public double reduce;
    public double freight;
    public EnterpriseGoodsSpecBean enterpriseGoodsSpec;
    public EnterpriseGoodsBean enterpriseGoods;
    public EnterpriseOrderGoodsBean enterpriseOrderGoods;

    public static class ParamsBeanX {
    }


    public static class ShoShopBean {

        public ParamsBeanXXXX params;
        public String sign;
        public String name;

        public static class ParamsBeanXXXX {
        }
    }

    public static class EnterpriseGoodsSpecBean {

        public String skuName;
        public String propertyNames;
        public double cXsalePrise;
        public ParamsBeanXXX params;
        public double salePrise;
        public String salesPicture;

        public static class ParamsBeanXXX {
        }
    }

    public static class EnterpriseGoodsBean {

        public ParamsBeanXX params;
        public String promotionType;
        public String goodsId;
        /**
         * Explicitly set to 0, the same value a double field gets by default, so an entry whose
         * price was never set reads as 0 rather than signalling absence.
         */
        public double goodsPrice = 0;

        public static class ParamsBeanXX {
        }
    }

    public static class EnterpriseOrderGoodsBean {

        public int buyCount;
        public String goodsId;
        public String skuName;

        public ParamsBean params;

        public static class ParamsBean {

        }
    }



}
