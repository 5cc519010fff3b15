/*
 * Gathers one report: a date, a user id and user, a health record, an untyped enterprise value,
 * and a questionnaire in which each question holds its answer list. strs, strList and totle sit
 * beside these, and nothing here links them to questionList. Only the outer class implements
 * Serializable, so Java serialization throws NotSerializableException once healthy, user or any
 * question entry is present. Fields typed Object accept any value and need a type check before
 * casting.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class ReportQuestionBean implements Serializable {

    /**
     * Kept as a String, so any date handling needs parsing elsewhere.
     */
    public String date;
    public Object enterprise;
    public HealthyBean healthy;
    /**
     * A String, while user.userId is an int; they are stored separately, and comparing them needs
     * Integer.parseInt, which throws NumberFormatException on non-digit text.
     */
    public String userId;
    public UserBean user;
    public List<QuestionListBean> questionList;
    /**
     * strs and strList are separate fields; nothing keeps the single string in step with the list.
     */
    public String strs;
    public List<String> strList;
    /**
     * Primitive int, so it reads 0 when unset; nothing ties it to the size of questionList.
     */
    public int totle;

    public static class HealthyBean {

        public String address;
        public Object answer;
        public Object answerId;
        public Object backupField1;
        public Object backupField10;
        public Object backupField2;
        public Object backupField3;
        public Object backupField4;
        public Object backupField5;
        public Object backupField6;
        public Object backupField7;
        public Object backupField8;
        public Object backupField9;
        public Object beginDate;
        public Object createBy;
        public Object createDate;
        public Object createTime;
        public Object delFlag;
        public String detailedAddress;
        public Object ecUser;
        public Object endDate;
        /**
         * iD and id are different fields whose names differ only in case; id is the int, iD is
         * untyped, and nothing copies one into the other.
         */
        public Object iD;
        public int id;
        public String idCard;
        public Object isClock;
        public String other;
        public ParamsBean params;
        public String phone;
        public String position;
        public Object question;
        public Object questionId;
        public Object remark;
        public Object searchValue;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        /**
         * Untyped and separate from the outer userId String and from user.userId.
         */
        public Object userId;
        public String userName;

        public static class ParamsBean {
        }
    }

    /**
     * Differs from the UserBean classes in the order beans: several fields are untyped Object, and
     * it adds fields such as appId and customerServiceQQ.
     */
    public static class UserBean {

        public boolean admin;
        public String appId;
        public String avatar;
        public Object createBy;
        public String createTime;
        public String customerServiceQQ;
        public String delFlag;
        public DeptBean dept;
        public Object deptId;
        public String email;
        public String isAdmin;
        public String loginDate;
        public String loginIp;
        public String loginName;
        public Object memberClose;
        public MemberGradeBean memberGrade;
        public Object onlineStatus;
        public ParamsBeanX params;
        public Object parentId;
        public String password;
        public String payPassword;
        public String phonenumber;
        public Object postIds;
        public String remark;
        public Object roleId;
        public Object roleIds;
        public String salt;
        public Object searchValue;
        public String sex;
        public Object shopName;
        public String status;
        public String type;
        public String unionid;
        public Object updateBy;
        public Object updateTime;
        /**
         * Primitive int defaulting to 0, so 0 may mean an unset user.
         */
        public int userId;
        public Object userIds;
        public String userName;
        public List<?> roles;

        /**
         * Every field except params is Object, so each value needs a runtime type check before
         * use.
         */
        public static class DeptBean {

            public Object ancestors;
            public Object createBy;
            public Object createTime;
            public Object delFlag;
            public Object deptId;
            public Object deptName;
            public Object email;
            public Object leader;
            public Object orderNum;
            public ParamsBeanXX params;
            public Object parentId;
            public Object parentName;
            public Object phone;
            public Object remark;
            public Object searchValue;
            public Object status;
            public Object updateBy;
            public Object updateTime;

            public static class ParamsBeanXX {
            }
        }

        /**
         * id and price are primitive ints; all other fields except memberCode and params are
         * untyped.
         */
        public static class MemberGradeBean {

            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public Object backupField4;
            public Object createBy;
            public Object createDate;
            public Object createTime;
            public Object delFlag;
            public Object enablingMode;
            public int id;
            public String memberCode;
            public ParamsBeanXXX params;
            public Object pattern;
            public int price;
            public Object remark;
            public Object searchValue;
            public Object sysCode;
            public Object updateBy;
            public Object updateDate;
            public Object updateTime;

            public static class ParamsBeanXXX {
            }
        }

        public static class ParamsBeanX {
        }
    }

    /**
     * One question with its answers; sign and sort are ints that default to 0.
     */
    public static class QuestionListBean {

        public String answerdId;
        public String backupField1;
        public String backupField10;
        public String backupField2;
        public String backupField3;
        public String backupField4;
        public String backupField5;
        public String backupField6;
        public String backupField7;
        public String backupField8;
        public String backupField9;
        public Object createBy;
        public String createDate;
        public Object createTime;
        public String delFlag;
        public int id;
        public ParamsBeanXXXX params;
        public String questionName;
        public Object remark;
        public Object searchValue;
        /**
         * Primitive int, so an unset value reads as 0.
         */
        public int sign;
        /**
         * Defaults to 0, so questions that were never given an order sort together at 0.
         */
        public int sort;
        public Object updateBy;
        public String updateDate;
        public Object updateTime;
        /**
         * Null until assigned; each element carries its own questionId.
         */
        public List<AnswerListBean> answerList;

        public static class ParamsBeanXXXX {
        }

        /**
         * One answer option; its backup fields are Strings here, whereas HealthyBean's backup
         * fields are untyped.
         */
        public static class AnswerListBean {

            public String answerName;
            public String backupField1;
            public String backupField10;
            public String backupField2;
            public String backupField3;
            public String backupField4;
            public String backupField5;
            public String backupField6;
            public String backupField7;
            public String backupField8;
            public String backupField9;
            public Object createBy;
            public String createDate;
            public Object createTime;
            public String delFlag;
            public int id;
            public ParamsBeanXXXXX params;
            /**
             * An int like QuestionListBean.id, but nothing here checks that it matches the
             * enclosing question.
             */
            public int questionId;
            public Object remark;
            public Object searchValue;
            /**
             * Defaults to 0, so unordered answers sort together at 0.
             */
            public int sort;
            public Object updateBy;
            public String updateDate;
            public Object updateTime;

            public static class ParamsBeanXXXXX {
            }
        }
    }
}
