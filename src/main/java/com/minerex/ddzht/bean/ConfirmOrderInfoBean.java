/*
 * Holds a nested data payload as plain public fields: a list of grouped entries (carAccountsList),
 * a flat list of items (traCarList) and one user record. No type here has methods, constructors or
 * checks, so every field starts as null, 0, 0.0 or false until a caller fills it, and readers must
 * handle null lists and null nested objects. The outer class and every nested class implement
 * Serializable, so a whole instance graph can go through Java serialization as one object. Nested
 * types are separate classes even where their fields match, so data moves between them only by
 * copying field by field.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderInfoBean implements Serializable {

    /**
     * Each entry bundles a reduce value and discountString with one ShoShopBeanX and the
     * CarListBean items under it; nothing here computes the entry's reduce from the items' own
     * reduce fields, so the two can disagree.
     */
    public List<CarAccountsListBean> carAccountsList;
    /**
     * Items whose fields match CarListBean plus discountString, but typed as TraCarListBean, so an
     * item taken from a carList cannot be added here without copying each field.
     */
    public List<TraCarListBean> traCarList;
    public UserBean user;

    public static class CarAccountsListBean implements Serializable {

        public double reduce;
        public String discountString;
        /**
         * ShoShopBeanX and the item-level ShoShopBeanXX declare the same three fields yet are
         * distinct classes, so a group's object cannot be assigned to an item's shoShop field
         * directly.
         */
        public ShoShopBeanX shoShop;
        public List<CarListBean> carList;

        public static class ShoShopBeanX implements Serializable {

            public String name;
            public String sign;
            public ParamsBeanXXXXXXXX params;

            /**
             * Declares no fields, so an instance carries no data; the same holds for every
             * ParamsBean variant nested in this class.
             */
            public static class ParamsBeanXXXXXXXX implements Serializable {
            }
        }

        public static class CarListBean implements Serializable {

            public String createBy;
            public String createDate;
            public String updateBy;
            public String updateDate;
            public String delFlag;
            /**
             * id and shopId are long while buyerId, sellerId, goodsId and skuId are int, so only
             * the first two can hold values above Integer.MAX_VALUE.
             */
            public long id;
            public long shopId;
            public int buyerId;
            public int sellerId;
            public String goodsTitle;
            public int goodsId;
            public double freight;
            public double reduce;
            public int skuId;
            /**
             * amount and enterpriseOrderGoods.buyCount are separate ints, and nothing in this
             * class keeps them equal.
             */
            public int amount;
            public String type;
            public ParamsBeanXXXXXXXXXX params;
            public EnterpriseGoodsSpecBeanX enterpriseGoodsSpec;
            public EnterpriseOrderGoodsBeanX enterpriseOrderGoods;
            public EnterpriseGoodsBeanX enterpriseGoods;
            public ShoShopBeanXX shoShop;

            public static class ParamsBeanXXXXXXXXXX implements Serializable {
            }

            public static class EnterpriseGoodsSpecBeanX implements Serializable {

                public String propertyNames;
                public double salePrise;
                public String salesPicture;
                public String skuName;
                /**
                 * Primitive doubles default to 0.0, so an unset salePrise or cXsalePrise cannot be
                 * told apart from a real zero.
                 */
                public double cXsalePrise;
                public ParamsBeanXXXXXXXXXXXX params;

                public static class ParamsBeanXXXXXXXXXXXX implements Serializable {
                }
            }

            public static class EnterpriseOrderGoodsBeanX implements Serializable {

                public int buyCount;
                public String skuName;
                public int goodsId;
                public ParamsBeanXXXXXXXXX params;

                public static class ParamsBeanXXXXXXXXX implements Serializable {
                }
            }

            public static class EnterpriseGoodsBeanX implements Serializable {

                /**
                 * goodsId is a String here but an int on the item and on
                 * EnterpriseOrderGoodsBeanX, so matching them needs a conversion, e.g.
                 * Integer.parseInt("42") == 42, which throws NumberFormatException on null or
                 * non-numeric text.
                 */
                public String goodsId;
                public String promotionType;
                public double goodsPrice;
                public ParamsBeanXXXXXXXXXXX params;

                public static class ParamsBeanXXXXXXXXXXX implements Serializable {
                }
            }

            public static class ShoShopBeanXX implements Serializable {

                public String name;
                public ParamsBeanXXXXXXXXXXXXX params;
                public String sign;

                public static class ParamsBeanXXXXXXXXXXXXX implements Serializable {
                }
            }
        }
    }

    public static class TraCarListBean implements Serializable {

        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public String delFlag;
        public long id;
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
        public String discountString;
        public ParamsBeanXXXX params;
        public EnterpriseGoodsSpecBean enterpriseGoodsSpec;
        public EnterpriseOrderGoodsBean enterpriseOrderGoods;
        public EnterpriseGoodsBean enterpriseGoods;
        public ShoShopBean shoShop;

        public static class ParamsBeanXXXX implements Serializable {
        }

        public static class EnterpriseGoodsSpecBean implements Serializable {

            public String propertyNames;
            public double salePrise;
            public String salesPicture;
            public String skuName;
            public double cXsalePrise;
            public ParamsBeanXXXXXX params;

            public static class ParamsBeanXXXXXX implements Serializable {
            }
        }

        public static class EnterpriseOrderGoodsBean implements Serializable {

            public int buyCount;
            public String skuName;
            public int goodsId;
            public ParamsBeanXXX params;

            public static class ParamsBeanXXX implements Serializable {
            }
        }

        public static class EnterpriseGoodsBean implements Serializable {

            public String goodsId;
            public String promotionType;
            public double goodsPrice;
            public ParamsBeanXXXXX params;

            public static class ParamsBeanXXXXX implements Serializable {
            }
        }

        public static class ShoShopBean implements Serializable {

            public String name;
            public String sign;
            public ParamsBeanXXXXXXX params;

            public static class ParamsBeanXXXXXXX implements Serializable {
            }
        }
    }

    public static class UserBean implements Serializable {

        public int userId;
        public String userName;
        public String password;
        public String salt;
        public String status;
        public String delFlag;
        public String loginIp;
        public String loginDate;
        public String createTime;
        public String remark;
        public String type;
        public ParamsBean params;
        public String unionid;
        public String phonenumber;
        public String avatar;
        /**
         * isAdmin is a String while admin below is a boolean defaulting to false; they are
         * independent fields and nothing here keeps them in step.
         */
        public String isAdmin;
        public String email;
        public String loginName;
        public String sex;
        public String payPassword;
        public boolean admin;
        public MemberGradeBean memberGrade;
        public DeptBean dept;
        /**
         * Raw List<?>: elements come back as Object and must be cast, and serializing the bean
         * succeeds only if the runtime list and all its elements are serializable.
         */
        public List<?> roles;

        public static class ParamsBean implements Serializable {
        }

        public static class MemberGradeBean implements Serializable {

            public long id;
            public String memberCode;
            /**
             * price is an int, unlike the double price fields on the items, so it cannot hold
             * fractional values.
             */
            public int price;
            public ParamsBeanX params;

            public static class ParamsBeanX implements Serializable {
            }
        }

        public static class DeptBean implements Serializable {

            public ParamsBeanXX params;

            public static class ParamsBeanXX implements Serializable {
            }
        }
    }
}
