/*
 * Groups one user record, one enterprise order and two lists of cause and refund entries into a
 * single value object with public fields and no behaviour. Each nested type only holds its own
 * fields. None of them computes, validates or links values, so whatever fills an instance decides
 * which parts are present, and any part may stay null.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnTypeBean  implements Serializable {

    public UserBean user;
    public EnterpriseOrdersBean enterpriseOrders;
    /**
     * causeList and csRefundList are independent lists. Nothing here ties a CauseListBean to a
     * CsRefundListBean apart from the int refundId that each cause carries as a plain value.
     */
    public List<CauseListBean> causeList;
    public List<CsRefundListBean> csRefundList;

    public static class UserBean {

        public String loginName;
        public String password;
        public String email;
        public String loginIp;
        public String loginDate;
        public String sex;
        public String avatar;
        public String status;
        public MemberGradeBean memberGrade;
        public String appId;
        public String unionid;
        public String customerServiceQQ;
        public String payPassword;
        public String phonenumber;
        public String salt;
        public String remark;
        /**
         * admin is a boolean and isAdmin is a String; they are separate fields and nothing keeps
         * them in agreement.
         */
        public boolean admin;
        public DeptBean dept;
        public ParamsBeanXX params;
        public String createTime;
        public String delFlag;
        public String isAdmin;
        public String type;
        public String userName;
        public int userId;
        /**
         * Declared as List<?>, so elements can only be read as Object, and nothing but null can be
         * added through this reference.
         */
        public List<?> roles;

        public static class MemberGradeBean {

            public int id;
            public String memberCode;
            public int price;
            public ParamsBeanXXX params;

            /**
             * Declares no fields, so an instance carries no data; the same holds for every other
             * Params class in this file.
             */
            public static class ParamsBeanXXX {

            }
        }

        public static class ParamsBeanXX {
        }

        public static class DeptBean {

            public ParamsBeanX params;

            public static class ParamsBeanX {

            }
        }
    }

    public static class EnterpriseOrdersBean {

        public int id;
        public String assessState;
        public int buyId;
        public String buyName;
        public String buyNickname;
        public String buyIphone;
        public String buyAddress;
        public int sellerId;
        public String sellerNickname;
        public String payType;
        public String pickType;
        /**
         * orderUnivalence, orderCount, orderReceivable and orderNetreceipts are stored
         * independently. No code here derives one from the others, so each one must be set on its
         * own.
         */
        public double orderUnivalence;
        public int orderCount;
        public String orderNo;
        public String createBy;
        public String createDate;
        public String updateDate;
        public String deleteStatus;
        public String orderState;
        public String stockType;
        public ParamsBean params;
        public double orderReceivable;
        public double orderNetreceipts;
        public String moneyState;
        public int goodsId;
        public String goodsTitle;
        public List<?> enterpriseOrderGoods;

        public static class ParamsBean {

        }
    }

    public static class CauseListBean {

        public int id;
        public String causeNum;
        public String causeName;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public String deleteStatus;
        public ParamsBeanXXXX params;
        public int deduction;
        public int refundId;

        public static class ParamsBeanXXXX {

        }
    }

    public static class CsRefundListBean {

        public int id;
        public String refundNum;
        public String refundName;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public String deleteStatus;
        public ParamsBeanXXXXX params;

        public static class ParamsBeanXXXXX {

        }
    }
}
