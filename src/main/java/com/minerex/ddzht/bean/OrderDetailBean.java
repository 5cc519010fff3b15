/*
 * Groups one order's details: the enterprise order with its line items, an invoice, a logistics
 * record and a user with department and member grade. Every class declared here implements
 * Serializable, so a whole OrderDetailBean can pass through Java serialization as long as the
 * invInvoice object and each element of roles are serializable too. No class declares a
 * serialVersionUID, so the JVM derives one from each class's shape. Adding, removing or retyping a
 * field therefore makes bytes written earlier unreadable and throws InvalidClassException.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    public EnterpriseOrdersBean enterpriseOrders;
    public TicketsBean invInvoice;
    public LogCompanyNumBean logCompanyNum;
    public UserBean user;

    public static class EnterpriseOrdersBean implements Serializable {

        public String assessState;
        public String billType;
        public String billwayNo;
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
        public String fastMail;
        /**
         * freight, orderReceivable, goodsPrise and totalMoney are binary doubles, so decimal
         * amounts are not exact: 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        public double freight;
        public int id;
        /**
         * long, unlike the int ids beside it, so values above 2147483647 fit here but not in id or
         * buyId.
         */
        public long jobId;
        public String messageInfo;
        public String moneyState;
        public int orderCount;
        public String orderNo;
        public double orderReceivable;
        public String orderState;
        public ParamsBeanXX params;
        public String payType;
        public String pickType;
        public int sellerId;
        public String sellerNickname;
        public String shoName;
        public int totalCounts;
        public String updateDate;
        /**
         * Each element is one line item; nothing in these classes ties totalMoney to goodsPrise
         * times buyCount, so both are stored exactly as given.
         */
        public List<EnterpriseOrderGoodsBean> enterpriseOrderGoods;

        public static class ParamsBeanXX implements Serializable {
        }

        public static class EnterpriseOrderGoodsBean implements Serializable {

            public int buyCount;
            public int goodsId;
            public double goodsPrise;
            public String goodsTitle;
            public int id;
            public ParamsBeanXXX params;
            public int skuId;
            public String skuName;
            public String skuPic;
            public double totalMoney;

            public static class ParamsBeanXXX implements Serializable {
            }
        }
    }

    /**
     * Its id is a String, while the other ids in this file are numbers.
     */
    public static class LogCompanyNumBean implements Serializable {

        public String expressCompany;
        public String expressCompanyNum;
        public String id;
        public ParamsBean params;

        public static class ParamsBean implements Serializable {
        }
    }

    /**
     * Same simple name and near-identical fields as OrderGoodsBean.UserBean, but a separate type,
     * so an instance of one cannot be assigned to a field of the other.
     */
    public static class UserBean implements Serializable  {

        public boolean admin;
        public String avatar;
        public String createTime;
        public String delFlag;
        public DeptBean dept;
        public String email;
        public String isAdmin;
        public String loginDate;
        public String loginIp;
        public String loginName;
        public MemberGradeBean memberGrade;
        public ParamsBeanXXXX params;
        public String password;
        public String payPassword;
        public String phonenumber;
        public String remark;
        public String salt;
        public String sex;
        public String status;
        public String type;
        public String unionid;
        public int userId;
        public String userName;
        /**
         * The element type is unchecked; serializing the bean throws NotSerializableException if
         * any element does not implement Serializable.
         */
        public List<?> roles;

        public static class DeptBean implements Serializable {

            public ParamsBeanXXXXXX params;

            public static class ParamsBeanXXXXXX implements Serializable {
            }
        }

        public static class MemberGradeBean implements Serializable {

            /**
             * int here, while the MemberGradeBean in OrderGoodsBean uses long for its id.
             */
            public int id;
            public String memberCode;
            public ParamsBeanXXXXX params;
            public int price;

            public static class ParamsBeanXXXXX implements Serializable {
            }
        }

        public static class ParamsBeanXXXX implements Serializable {
        }
    }
}
