/*
 * Holds a user's id and name together with a list of calendar-day entries, each of which may carry
 * one health record, as plain public fields with no behaviour.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class HealthHistoryBean implements Serializable {

    public String userId;
    public String userName;
    public List<HealthyCalendarListBean> healthyCalendarList;

    /**
     * year, month and day are ints stored apart from the String date, and nothing derives one from
     * the other; a reader must pick one source and trust it.
     */
    public static class HealthyCalendarListBean {

        public int year;
        public int month;
        public int day;
        public String date;
        /**
         * A String rather than a boolean, so callers compare its text instead of testing it
         * directly.
         */
        public String isNowDate;
        public Object healthyList;
        public HealthyBean healthy;
        public Object isClock;
        public String isWeek;
        /**
         * week is an int that defaults to 0, independent of the String isWeek.
         */
        public int week;

        public static class HealthyBean {

            public int id;
            public Object iD;
            public Object address;
            /**
             * An int here, while HealthDetailBean's HealthyBean types userId as Object; copying
             * between them needs a conversion.
             */
            public int userId;
            public Object userName;
            public Object position;
            public Object detailedAddress;
            public Object answer;
            public Object question;
            public Object questionId;
            public Object answerId;
            public Object ecUser;
            public Object idCard;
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
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object delFlag;
            public Object searchValue;
            public String createDate;
            public Object updateDate;
            public ParamsBean params;

            public static class ParamsBean {
            }
        }
    }
}
