/*
 * Holds one health record, the user it belongs to and a list of questions with their answer
 * choices, all as public fields with no methods. Callers write and read the fields directly, and
 * nothing here checks, copies or derives a value. Until a field is set, each reference reads null
 * and each int reads 0. The nested classes only group fields: HealthyBean holds the record,
 * UserBean holds the person with grade and department beans, and each QuestionListBean reaches its
 * AnswerListBean entries through answerList.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
public class HealthDetailBean implements Serializable {

    public HealthyBean healthy;
    public String date;
    public String userId;
    /**
     * Defaults to 0, so a count that was never set reads the same as a real zero.
     */
    public int totle;
    /**
     * Typed Object, so any value can land here; a reader must check the runtime type before
     * casting.
     */
    public Object enterprise;
    public UserBean user;
    /**
     * Each entry carries its own answerList. A null list and an empty list are different states,
     * so loops over it need a null guard.
     */
    public List<QuestionListBean> questionList;
    /**
     * strList and strs are stored separately, and nothing keeps the list and the single string in
     * step.
     */
    public List<String> strList;
    public String strs;

    /**
     * Only id, address, position, detailedAddress and idCard have concrete types; every other
     * field is Object and needs a type check before use.
     */
    public static class HealthyBean {

        public int id;
        /**
         * A separate field from id despite the similar spelling; this class never links the two.
         */
        public Object iD;
        public String address;
        public Object userId;
        public Object userName;
        public String position;
        public String detailedAddress;
        public Object answer;
        public Object question;
        public Object questionId;
        public Object answerId;
        public Object ecUser;
        public String idCard;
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
        public Object createDate;
        public Object updateDate;
        /**
         * ParamsBean declares no fields, so an instance carries no data beyond being null or not.
         */
        public ParamsBean params;

        public static class ParamsBean {
        }
    }

    public static class UserBean {

        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public String delFlag;
        public Object searchValue;
        public int userId;
        public Object userIds;
        public Object deptId;
        public Object parentId;
        public String loginName;
        public String userName;
        public String email;
        public String phonenumber;
        public String sex;
        public String avatar;
        public String password;
        public String salt;
        public String status;
        public String loginIp;
        public String loginDate;
        public String remark;
        public Object shopName;
        public String unionid;
        public String appId;
        public String type;
        public Object onlineStatus;
        public Object memberClose;
        public MemberGradeBean memberGrade;
        public Object postIds;
        public Object roleId;
        public Object roleIds;
        public String payPassword;
        public String customerServiceQQ;
        public DeptBean dept;
        public String isAdmin;
        /**
         * Starts false and is independent of the String isAdmin; nothing keeps the two consistent.
         */
        public boolean admin;
        /**
         * The element type is unknown (List<?>), so elements can only be read as Object.
         */
        public List<?> roles;
        public ParamsBeanX params;

        /**
         * id and price are ints that default to 0, while the other fields are Object.
         */
        public static class MemberGradeBean {

            public int id;
            public String memberCode;
            public int price;
            public Object pattern;
            public Object searchValue;
            public Object remark;
            public Object sysCode;
            public Object createBy;
            public Object createDate;
            public Object createTime;
            public Object updateBy;
            public Object updateDate;
            public Object updateTime;
            public Object delFlag;
            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public Object backupField4;
            public Object enablingMode;
            public ParamsBeanXXX params;

            public static class ParamsBeanXXX {
            }
        }

        /**
         * Every field is Object, including deptId, so a numeric id must be cast or converted by
         * the reader.
         */
        public static class DeptBean {

            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object delFlag;
            public Object searchValue;
            public Object deptId;
            public Object parentId;
            public Object parentName;
            public Object ancestors;
            public Object deptName;
            public Object orderNum;
            public Object leader;
            public Object phone;
            public Object email;
            public Object status;
            public ParamsBeanXX params;

            public static class ParamsBeanXX {
            }
        }

        public static class ParamsBeanX {
        }
    }

    public static class QuestionListBean {

        public Object createBy;
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public String delFlag;
        public Object searchValue;
        public int id;
        public String questionName;
        public int sort;
        public String updateDate;
        public String createDate;
        public Object remark;
        /**
         * A String here, while the matching field in HealthInfoBean's QuestionListBean is Object,
         * so code copying between the two needs a conversion.
         */
        public String answerdId;
        public int sign;
        public String backupField1;
        public String backupField2;
        public String backupField3;
        public String backupField4;
        public String backupField5;
        public String backupField6;
        public String backupField7;
        public String backupField8;
        public String backupField9;
        public String backupField10;
        public ParamsBeanXXXX params;
        public List<AnswerListBean> answerList;

        public static class ParamsBeanXXXX {
        }

        /**
         * questionId is an int that nothing checks against the id of the question whose answerList
         * holds this entry.
         */
        public static class AnswerListBean {

            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public String delFlag;
            public Object searchValue;
            public int id;
            public String answerName;
            public int questionId;
            public int sort;
            public String updateDate;
            public String createDate;
            public Object remark;
            public String backupField1;
            public String backupField2;
            public String backupField3;
            public String backupField4;
            public String backupField5;
            public String backupField6;
            public String backupField7;
            public String backupField8;
            public String backupField9;
            public String backupField10;
            public ParamsBeanXXXXX params;

            public static class ParamsBeanXXXXX {
            }
        }
    }
}
