/*
 * Holds the data for an immediate purchase in one Serializable graph: the buying user, the shop,
 * the goods with one spec, a quantity, a sum and a discount. Every nested type, down to the empty
 * params holders, implements Serializable, which Java serialization needs for each non-null object
 * reachable from the root.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class BuyNowBean implements Serializable {


    public UserBean user;
    /**
     * sum is a double while discountMoney is a String, so the two need converting before they can
     * be combined.
     */
    public double sum;
    public ShoShopBean shoShop;
    public String discountMoney;
    public EnterpriseGoodsBean enterpriseGoods;
    /**
     * count is a primitive int, so it reads 0 when never set.
     */
    public int count;
    /**
     * activity and roles are untyped lists; their elements must also be Serializable for the bean
     * to serialize.
     */
    public List<?> activity;




    public static class UserBean implements Serializable {


        public DeptBean dept;
        public boolean admin;
        public String loginName;
        public String sex;
        public String type;
        public String phonenumber;
        public String unionid;
        public ParamsBeanXXX params;
        public int userId;
        public String avatar;
        public String salt;
        public MemberGradeBean memberGrade;
        public String payPassword;
        public String loginDate;
        public String userName;
        public String password;
        public String status;
        public String loginIp;
        public String remark;
        public String createTime;
        public String isAdmin;
        public String delFlag;
        public String email;
        public List<?> roles;



        public static class DeptBean  implements Serializable {

            public ParamsBeanXXXXX params;


            public static class ParamsBeanXXXXX  implements Serializable {
            }
        }

        public static class MemberGradeBean  implements Serializable {

            public int price;
            public String memberCode;
            /**
             * Here the grade id is a String, while ComplaintDetailsBean's MemberGradeBean uses an
             * int, so the two classes are not interchangeable.
             */
            public String id;
            public ParamsBeanXXXX params;


            public static class ParamsBeanXXXX  implements Serializable {
            }
        }

        public static class ParamsBeanXXX  implements Serializable {
        }
    }

    public static class ShoShopBean implements Serializable {

        public String sign;
        public String name;
        public ParamsBean params;
        public int sellerId;
        /**
         * The shop id is a String while sellerId is an int.
         */
        public String id;
        public String userName;


        public static class ParamsBean  implements Serializable {
        }
    }

    public static class EnterpriseGoodsBean  implements Serializable {

        public String tFare;
        public String billType;
        public String concat;
        public String createDate;
        public String stockType;
        public int categoryId;
        public String categoryRootName;
        public String pickType;
        public String enterpriseCode;
        public String id;
        public double promotionPrise;
        public int categoryRootId;
        public String categoryName;
        public String shopId;
        public String payType;
        public int goodsSalecount;
        public String returnType;
        public String goodsState;
        /**
         * A single spec object is held, with its own salePrise and saleCount beside the
         * goods-level goodsPrice, promotionPrise and totalCounts.
         */
        public EnterpriseGoodsSpecBean enterpriseGoodsSpec;
        public String goodsId;
        public String promotionType;
        public String goodsLPicture;
        public double goodsPrice;
        public int totalCounts;
        public int sellCount;
        public String createBy;
        public String deleteStatus;
        public ParamsBeanX params;


        public static class EnterpriseGoodsSpecBean  implements Serializable {

            public String propertyNames;
            public String salesPicture;
            public int saleCount;
            public String propertyIds;
            public double salePrise;
            public String skuName;
            public ParamsBeanXX params;


            public static class ParamsBeanXX  implements Serializable {
            }
        }

        public static class ParamsBeanX  implements Serializable {
        }
    }


}
