/*
 * Carries a list of cause entries, each with a name, a number, a deduction and a refund id. Only
 * the outer class implements Serializable, so serializing a bean whose causeList holds entries
 * throws NotSerializableException; a null or empty list serializes.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ReasonBean implements Serializable {

    public List<CauseListBean> causeList;

    public static class CauseListBean {

        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public String causeName;
        public String causeNum;
        public Object createBy;
        public Object createDate;
        public Object createTime;
        /**
         * deduction and refundId are primitive ints, so unset values read as 0.
         */
        public int deduction;
        public String deleteStatus;
        public long id;
        public ParamsBean params;
        public int refundId;
        public Object remark;
        public Object searchValue;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;

        public static class ParamsBean {
        }
    }
}
