/*
 * Pairs a user id with one order record that also carries a list of complaint types. Despite its
 * name, ListBean is a single object, not a collection; the collection is setCsComplaintType. Every
 * nested class is Serializable.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintTypeBean implements Serializable {


    public int userid;
    /**
     * Holds one ListBean, so the field named list never holds more than one order.
     */
    public ListBean list;


    public static class ListBean implements Serializable {


        public String assessState;
        public String buyIphone;
        public String moneyState;
        public String updateDate;
        public int sellerId;
        /**
         * Many fields are typed Object, so their runtime type is unknown here; readers must check
         * it before casting, and these fields must hold Serializable values for the bean to
         * serialize.
         */
        public Object shopId;
        public Object searchValue;
        public Object goodsPrice;
        public String fastMail;
        public Object remainDate;
        public String orderState;
        /**
         * The typed money fields are doubles and the ids and counts are ints, so absent values
         * read 0 rather than null.
         */
        public double orderNetreceipts;
        public int id;
        public String buyName;
        public int goodsId;
        public String goodsTitle;
        public double orderUnivalence;
        public Object merchantQQ;
        public double orderReceivable;
        public String deleteStatus;
        public Object logisticslState;
        public String buyNickname;
        public Object mergeNo;
        public String createBy;
        public Object freight;
        public int buyId;
        public Object complainEnd;
        public int orderCount;
        public Object updateTime;
        public Object cancelCause;
        public Object cancelFlag;
        public Object messageInfo;
        public Object memberGoodsAddress;
        public ParamsBean params;
        public String updateBy;
        public String createDate;
        public String sellerIphone;
        public Object attributeId;
        public String buyAddress;
        public Object sendDate;
        public Object qrCode;
        public Object enterpriseCode;
        public Object enterpriseGoods;
        public Object enterpriseGoodsSpec;
        public Object makeInvoiceType;
        public Object remark;
        public Object createTime;
        public String sellerName;
        public String pickType;
        public Object returnType;
        public Object customerQQ;
        public Object invoiceCode;
        public Object invoiceNumber;
        public String sellerAddress;
        public Object invoiceContent;
        public String stockType;
        public Object totalMoneys;
        public String sellerNickname;
        /**
         * setCsComplaintCause is an untyped Object, while the types beside it come as the typed
         * setCsComplaintType list.
         */
        public Object setCsComplaintCause;
        public Object orderExpiryDate;
        public Object invoiceType;
        public Object payDate;
        public Object intScoreListList;
        public Object shoName;
        public Object invoicePdf;
        public Object totalCounts;
        public Object categoryId;
        public Object complainState;
        public String payType;
        public Object invoicePic;
        public Object specId;
        public Object receiveDate;
        public String billType;
        public String billwayNo;
        public Object jobId;
        public Object orderAssessList;
        public String orderNo;
        public Object replacementState;
        public List<?> enterpriseOrderGoods;
        /**
         * Each element is one complaint type with its name, number and int id; its backup fields
         * and dates are left as Object.
         */
        public List<SetCsComplaintTypeBean> setCsComplaintType;



        public static class ParamsBean implements Serializable {
        }

        /**
         * Carries its own empty ParamsBeanX, separate from the ParamsBean of the outer order
         * record.
         */
        public static class SetCsComplaintTypeBean implements Serializable {

            public String complaintName;
            public String complaintNum;
            public String deleteStatus;
            public Object searchValue;
            public int id;
            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public String createBy;
            public Object createDate;
            public Object createTime;
            public Object updateBy;
            public Object updateDate;
            public Object updateTime;
            public ParamsBeanX params;
            public Object remark;


            public static class ParamsBeanX implements Serializable {
            }
        }
    }
}
