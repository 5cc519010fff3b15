/*
 * Holds the same two lists as ConfirmOrderInfoBean, grouped entries in carAccountsList and flat
 * items in traCarList, but with no user record. Its item classes lack updateBy and declare id as
 * int rather than long, and all its nested classes are its own, so an instance cannot be assigned
 * to or from ConfirmOrderInfoBean without copying each field. There is no logic: fields stay null,
 * 0 or 0.0 until filled, and every class is Serializable so the whole graph can pass through Java
 * serialization.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderListBean implements Serializable {


    /**
     * Each entry pairs a reduce value and discountString with one shop object and its own carList;
     * nothing initialises these lists, so null as well as empty must be handled.
     */
    public List<CarAccountsListBean> carAccountsList;
    public List<TraCarListBean> traCarList;

    public static class CarAccountsListBean implements Serializable {

        public double reduce;
        public String discountString;
        public ShoShopBeanX shoShop;
        public List<CarListBean> carList;

        public static class ShoShopBeanX implements Serializable {

            public String name;
            public String sign;
            public ParamsBeanXXXXX params;

            public static class ParamsBeanXXXXX implements Serializable {
            }
        }

        public static class CarListBean implements Serializable {

            public String createBy;
            public String createDate;
            public String updateDate;
            public String delFlag;
            /**
             * int id, while shopId is long, so an id above Integer.MAX_VALUE that fits
             * ConfirmOrderInfoBean's long id cannot be stored here.
             */
            public int id;
            public long shopId;
            public int buyerId;
            public int sellerId;
            public String goodsTitle;
            public int goodsId;
            public double freight;
            public double reduce;
            public int skuId;
            public int amount;
            public String type;
            public ParamsBeanXXXXXXX params;
            public EnterpriseGoodsSpecBeanX enterpriseGoodsSpec;
            public EnterpriseOrderGoodsBeanX enterpriseOrderGoods;
            public EnterpriseGoodsBeanX enterpriseGoods;
            public ShoShopBeanXX shoShop;

            public static class ParamsBeanXXXXXXX implements Serializable {
            }

            public static class EnterpriseGoodsSpecBeanX implements Serializable {

                public String propertyNames;
                public double salePrise;
                public String salesPicture;
                public String skuName;
                public double cXsalePrise;
                public ParamsBeanXXXXXXXXX params;

                public static class ParamsBeanXXXXXXXXX implements Serializable {
                }
            }

            public static class EnterpriseOrderGoodsBeanX implements Serializable {

                public int buyCount;
                public String skuName;
                public int goodsId;
                public ParamsBeanXXXXXX params;

                public static class ParamsBeanXXXXXX implements Serializable {
                }
            }

            public static class EnterpriseGoodsBeanX implements Serializable {

                public String goodsId;
                public String promotionType;
                /**
                 * goodsPrice is a binary double, so values such as 0.1 are not exact and a sum
                 * built from many of them can drift in its last digits.
                 */
                public double goodsPrice;
                public ParamsBeanXXXXXXXX params;

                public static class ParamsBeanXXXXXXXX implements Serializable {
                }
            }

            public static class ShoShopBeanXX implements Serializable {

                public String name;
                public String sign;
                public ParamsBeanXXXXXXXXXX params;

                public static class ParamsBeanXXXXXXXXXX implements Serializable {
                }
            }
        }
    }

    public static class TraCarListBean implements Serializable {

        public String createBy;
        public String createDate;
        public String updateDate;
        public String delFlag;
        /**
         * Same int range limit on id as CarListBean, while shopId stays long.
         */
        public int id;
        public long shopId;
        public int buyerId;
        public int sellerId;
        public String goodsTitle;
        public int goodsId;
        public double freight;
        public double reduce;
        public int skuId;
        public int amount;
        public String type;
        /**
         * The only field this class has that CarListBean lacks; grouped entries keep their
         * discountString on CarAccountsListBean instead.
         */
        public String discountString;
        public ParamsBeanX params;
        public EnterpriseGoodsSpecBean enterpriseGoodsSpec;
        public EnterpriseOrderGoodsBean enterpriseOrderGoods;
        public EnterpriseGoodsBean enterpriseGoods;
        public ShoShopBean shoShop;

        public static class ParamsBeanX implements Serializable {
        }

        public static class EnterpriseGoodsSpecBean implements Serializable {

            public String propertyNames;
            public double salePrise;
            public String salesPicture;
            public String skuName;
            public double cXsalePrise;
            public ParamsBeanXXX params;

            public static class ParamsBeanXXX implements Serializable {
            }
        }

        public static class EnterpriseOrderGoodsBean implements Serializable {

            public int buyCount;
            public String skuName;
            public int goodsId;
            public ParamsBean params;

            public static class ParamsBean implements Serializable {
            }
        }

        public static class EnterpriseGoodsBean implements Serializable {

            /**
             * String goodsId against the int goodsId on this item and on EnterpriseOrderGoodsBean,
             * so comparing them needs a conversion such as Integer.parseInt, which throws on null
             * or non-numeric text.
             */
            public String goodsId;
            public String promotionType;
            public double goodsPrice;
            public ParamsBeanXX params;

            public static class ParamsBeanXX implements Serializable {
            }
        }

        public static class ShoShopBean implements Serializable {

            public String name;
            public String sign;
            public ParamsBeanXXXX params;

            public static class ParamsBeanXXXX implements Serializable {
            }
        }
    }
}
