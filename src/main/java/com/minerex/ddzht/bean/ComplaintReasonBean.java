/*
 * Serializable record of one complaint cause with its payment terms; it has the same fields as
 * ComplaintDetailsBean.CsComplaintCauseBean, except that id is a long rather than an int.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;

public class ComplaintReasonBean implements Serializable {


    public double paidMoney;
    public int deduction;
    public double paidLowerLimit;
    public String deleteStatus;
    public String updateBy;
    public double paidUpperLimit;
    public int complaintId;
    public long id;
    public String paidType;
    public String updateDate;
    public String causeNum;
    public ParamsBean params;
    public int paidProportion;
    public String causeName;


    public static class ParamsBean implements Serializable {
    }
}
