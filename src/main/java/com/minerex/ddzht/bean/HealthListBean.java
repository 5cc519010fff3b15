/*
 * Groups entries into two lists of the same element type, with one int alongside them, as public
 * fields with no behaviour.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class HealthListBean implements Serializable {

    public int j;
    /**
     * Both lists use HealthyUnDoDoListBean, so an entry has the same shape whichever list holds
     * it. Nothing stops the same entry from appearing in both.
     */
    public List<HealthyUnDoDoListBean> healthyDoList;
    public List<HealthyUnDoDoListBean> healthyUnDoDoList;

    public static class HealthyUnDoDoListBean {

        /**
         * id is Object while userId is an int and iD is a String. Each needs its own handling, and
         * none is derived from another.
         */
        public Object id;
        public int userId;
        public Object address;
        public Object detailedAddress;
        public String userName;
        public String avatar;
        public Object position;
        public Object answer;
        public Object question;
        public Object questionId;
        public Object answerId;
        public Object idCard;
        public String iD;
        /**
         * beginDate and endDate are Object, so a reader must check their runtime type before
         * comparing them.
         */
        public Object beginDate;
        public Object endDate;
        public Object ecUser;
        public String phone;
        public Object other;
        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public Object backupField4;
        public Object backupField5;
        public Object backupField6;
        public Object backupField7;
        public Object backupField8;
        public Object backupField9;
        public Object backupField10;
        public Object isClock;
        public Object remark;
        public Object createBy;
        public String createDate;
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public Object delFlag;
        public Object searchValue;
        public Object updateDate;
        public ParamsBean params;

        public static class ParamsBean {
        }
    }
}
