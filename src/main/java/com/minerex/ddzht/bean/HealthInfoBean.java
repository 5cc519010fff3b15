/*
 * Holds a user, a list of questions with their answers, and a few summary values as public fields
 * with no methods. The top-level fields match HealthDetailBean's, except that healthy and strList
 * are absent. Nested classes declared in different outer classes are distinct types, so an
 * instance from one bean cannot be assigned to a field of the other. Any copying must go field by
 * field, taking care where a field's type differs between the two.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class HealthInfoBean implements Serializable {

    public String date;
    public String userId;
    /**
     * Defaults to 0 when never set, which reads the same as a real zero.
     */
    public int totle;
    public Object enterprise;
    public UserBean user;
    public List<QuestionListBean> questionList;
    public String strs;

    /**
     * Its nested grade, department and params beans use different type names from
     * HealthDetailBean's UserBean, so the two are not interchangeable even though the field lists
     * match.
     */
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
         * A boolean that starts false and is stored apart from the String isAdmin; nothing ties
         * the two together.
         */
        public boolean admin;
        public List<?> roles;
        /**
         * ParamsBean declares no fields, so the value only tells whether it is null.
         */
        public ParamsBean params;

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
            public ParamsBeanXX params;

            public static class ParamsBeanXX {
            }
        }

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
            public ParamsBeanX params;

            public static class ParamsBeanX {
            }
        }

        public static class ParamsBean {
        }
    }

    /**
     * Each question lists its choices through answerList. sort and sign are ints that read 0 when
     * unset.
     */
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
         * Typed Object here but String in HealthDetailBean, so a reader must check its type before
         * treating it as text.
         */
        public Object answerdId;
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
        public ParamsBeanXXX params;
        public List<AnswerListBean> answerList;

        public static class ParamsBeanXXX {
        }

        /**
         * questionId is a plain int, and nothing enforces that it equals the id of the question
         * that holds this entry.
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
            public ParamsBeanXXXX params;

            public static class ParamsBeanXXXX {
            }
        }
    }
}
