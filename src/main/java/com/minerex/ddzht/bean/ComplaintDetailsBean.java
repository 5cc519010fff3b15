/*
 * Gathers everything shown for one complaint in a single Serializable graph: the complaint record,
 * its type and cause, the user, the related order, two evidence records, plus a time and an image
 * path. Each nested class brings its own empty, separately named params class, and all of them
 * implement Serializable, so any non-null part of the graph can be serialized.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintDetailsBean implements Serializable
{


    public CsComplaintBean csComplaint;
    public CsComplaintTypeBean csComplaintType;
    public CsComplaintCauseBean csComplaintCause;
    public String time;
    public String img;
    public EcUserBean ecUser;
    public OrderBean order;
    public XscljgBean xscljg;
    public MjscpzBean mjscpz;




    public static class CsComplaintBean implements Serializable
    {

        public String ordersId;
        public String complaintEnd;
        public String complaintIntervention;
        public int acceptorId;
        public String complaintConsult;
        public String complaintPlan;
        public String updateBy;
        public String updateDate;
        public String createDate;
        public String complaintDisposeTime;
        public int id;
        public ParamsBeanXXXX params;
        public String complaintApplicationTime;
        public String complaintNum;
        public String complaintApply;
        /**
         * complaintCauseId and complaintTypeId are primitive ints, so a missing value reads as 0
         * rather than null.
         */
        public int complaintCauseId;
        public int complaintTypeId;
        public String acceptorName;
        public String createBy;
        public String deleteStatus;
        /**
         * jobId is a long, wider than the int ids beside it.
         */
        public long jobId;
        public int initiatorId;


        public static class ParamsBeanXXXX implements Serializable
        {
        }
    }

    public static class CsComplaintTypeBean implements Serializable
    {

        public String deleteStatus;
        public String complaintNum;
        public String createBy;
        /**
         * The type record pairs complaintName with complaintNum and an int id.
         */
        public String complaintName;
        public int id;
        public ParamsBeanXXXXX params;



        public static class ParamsBeanXXXXX implements Serializable
        {
        }
    }

    public static class CsComplaintCauseBean implements Serializable
    {

        /**
         * Payment terms are held as a fixed paidMoney, lower and upper limits as doubles, an int
         * paidProportion and a paidType string.
         */
        public double paidMoney;
        public int deduction;
        public double paidLowerLimit;
        public String deleteStatus;
        public String updateBy;
        public double paidUpperLimit;
        public int complaintId;
        public int id;
        public String paidType;
        public String updateDate;
        public String causeNum;
        public ParamsBeanXXXXXXX params;
        public int paidProportion;
        /**
         * causeName and causeNum identify the cause in text, beside its int id and complaintId.
         */
        public String causeName;


        public static class ParamsBeanXXXXXXX implements Serializable
        {
        }
    }

    /**
     * User record with dept and member grade nested as in BuyNowBean, but with an int grade id and
     * extra fields such as appId and customerServiceQQ.
     */
    public static class EcUserBean implements Serializable
    {

        public String isAdmin;
        public String unionid;
        public String sex;
        public String customerServiceQQ;
        public String delFlag;
        public String phonenumber;
        public boolean admin;
        public String loginName;
        public String loginDate;
        public DeptBean dept;
        public String appId;
        public String salt;
        public String loginIp;
        public ParamsBean params;
        public String email;
        public String userName;
        public String password;
        public MemberGradeBean memberGrade;
        public String status;
        public String payPassword;
        public String memberClose;
        public String remark;
        public String avatar;
        public int userId;
        public String type;
        public String createTime;
        /**
         * roles is an untyped list; its elements must be Serializable for this bean to serialize.
         */
        public List<?> roles;



        public static class DeptBean implements Serializable
        {

            public ParamsBeanXX params;



            public static class ParamsBeanXX implements Serializable
            {
            }
        }

        public static class MemberGradeBean implements Serializable
        {

            public int price;
            public String memberCode;
            public int id;
            public ParamsBeanX params;



            public static class ParamsBeanX implements Serializable
            {
            }
        }

        public static class ParamsBean implements Serializable
        {
        }
    }

    public static class OrderBean implements Serializable
    {

        /**
         * Money amounts are doubles, while counts and ids are ints; states such as orderState,
         * moneyState and assessState are kept as Strings.
         */
        public String orderState;
        public double orderNetreceipts;
        public String pickType;
        public double orderUnivalence;
        public String billType;
        public double orderReceivable;
        public int buyId;
        public String buyNickname;
        public String createBy;
        public String assessState;
        public String buyIphone;
        public String moneyState;
        public String stockType;
        public String createDate;
        public String deleteStatus;
        public ParamsBeanXXX params;
        public int orderCount;
        public String updateDate;
        public int sellerId;
        public String orderNo;
        public String buyName;
        public int id;
        public String buyAddress;
        public String goodsTitle;
        public int goodsId;
        public String sellerNickname;
        public String payType;
        /**
         * enterpriseOrderGoods is untyped, so readers must check element types before use.
         */
        public List<?> enterpriseOrderGoods;



        public static class ParamsBeanXXX implements Serializable
        {
        }
    }

    /**
     * Evidence record with an evidence type, a sequence string and one picture URL; its id is a
     * long and complaintId an int.
     */
    public static class MjscpzBean implements Serializable
    {

        public String evidenceSeq;
        public String deleteStatus;
        public String evidenceType;
        public int complaintId;
        public String shows;
        public long id;
        public String backupField1;
        public String updateBy;
        public String picUrl1;
        public ParamsBeanXXXXXXXX params;
        public String createDate;
        public String createBy;
        public String updateDate;



        public static class ParamsBeanXXXXXXXX implements Serializable
        {
        }
    }

    /**
     * Same evidence shape as MjscpzBean, but with the user and time of the evidence in place of a
     * picture URL.
     */
    public static class XscljgBean implements Serializable
    {

        public int evidenceUserId;
        public String evidenceTime;
        public String shows;
        public String deleteStatus;
        public String evidenceSeq;
        public int complaintId;
        public long id;
        public String backupField1;
        public String updateBy;
        public ParamsBeanXXXXXX params;
        public String createDate;
        public String createBy;
        public String evidenceType;



        public static class ParamsBeanXXXXXX implements Serializable
        {
        }
    }
}
