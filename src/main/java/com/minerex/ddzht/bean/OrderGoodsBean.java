/*
 * Bundles an account balance, one funds-change record, a user and a list of orders with their line
 * items, plus a plate string. The types form a tree with no methods: the outer bean holds the four
 * parts, each order holds its own goods list, and each leaf class carries an empty params type. No
 * class declares a serialVersionUID, so any change to a field's name or type changes the derived
 * id, and bytes written before the change then fail to deserialize with InvalidClassException.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and all nested classes implement Serializable.
 */
public class OrderGoodsBean implements Serializable {

    /**
     * Shares no fields with ordersList or fundsChange; nothing here checks that its userId matches
     * theirs.
     */
    public AccountBean account;
    public FundsChangeBean fundsChange;
    public String plate;
    public UserBean user;
    public List<OrdersListBean> ordersList;

    public static class AccountBean implements Serializable {

        /**
         * Balances are doubles, so sums of decimal amounts can drift, for example 0.1 + 0.2 gives
         * 0.30000000000000004, and comparing them with == is unreliable.
         */
        public double cashBalance;
        public String deleteStatus;
        public double expenditure;
        public long id;
        public double income;
        public ParamsBean params;
        public String updateBy;
        public String updateDate;
        public int userId;

        public static class ParamsBean implements Serializable {
        }
    }

    public static class FundsChangeBean implements Serializable {

        public String backupField1;
        public String backupField10;
        public String backupField2;
        /**
         * A String, while the AccountBean amounts are doubles, so combining them needs parsing;
         * Double.parseDouble throws NumberFormatException on a non-numeric value.
         */
        public String changeAmount;
        public String changeColumn;
        /**
         * changeColumn and changeColumnNo, like flowChannel and flowChannelNo, are set
         * independently; no code keeps each name and number in step.
         */
        public int changeColumnNo;
        public String flowChannel;
        public int flowChannelNo;
        public int fundsFlowtoId;
        public String fundsSourseTrend;
        public ParamsBeanX params;
        public int relationId;
        public int userId;
        public String userName;

        public static class ParamsBeanX implements Serializable {
        }
    }

    /**
     * Same simple name as OrderDetailBean.UserBean but a different type, because its nested
     * MemberGradeBean uses a long id.
     */
    public static class UserBean implements Serializable {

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
        public ParamsBeanXX params;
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
        public List<?> roles;

        public static class DeptBean implements Serializable {

            public ParamsBeanXXXX params;

            public static class ParamsBeanXXXX implements Serializable {
            }
        }

        public static class MemberGradeBean implements Serializable {

            /**
             * long here, so a value copied into the int id of OrderDetailBean's MemberGradeBean
             * needs an explicit cast, and values above 2147483647 would wrap.
             */
            public long id;
            public String memberCode;
            public ParamsBeanXXX params;
            public int price;

            public static class ParamsBeanXXX implements Serializable {
            }
        }

        public static class ParamsBeanXX implements Serializable {
        }
    }

    public static class OrdersListBean implements Serializable {

        public String assessState;
        public String buyAddress;
        public int buyId;
        public String buyIphone;
        public String buyName;
        public String buyNickname;
        public String complainState;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public String enterpriseCode;
        /**
         * Order and line-item ids are long in this file, where OrderDetailBean and OrderListBean
         * use int for the same field names.
         */
        public long id;
        public long jobId;
        public String moneyState;
        public int orderCount;
        public String orderNo;
        public double orderReceivable;
        public String orderState;
        public ParamsBeanXXXXX params;
        public String pickType;
        public int sellerId;
        public String sellerNickname;
        public String shoName;
        public int totalCounts;
        public String updateDate;
        /**
         * One entry per ordered item; totalMoney is stored as given and is not derived from
         * goodsPrise and buyCount.
         */
        public List<EnterpriseOrderGoodsBean> enterpriseOrderGoods;

        public static class ParamsBeanXXXXX implements Serializable {
        }

        public static class EnterpriseOrderGoodsBean implements Serializable {

            public int buyCount;
            public int goodsId;
            public double goodsPrise;
            public String goodsTitle;
            public long id;
            public ParamsBeanXXXXXX params;
            public int skuId;
            public String skuName;
            public String skuPic;
            public double totalMoney;

            public static class ParamsBeanXXXXXX implements Serializable {
            }
        }
    }
}
