/*
 * Carries six lists that all share the TechnologyListBean element type, plus a String endTime, an
 * Object enterprise value and one UserBean. As elsewhere in this package, the classes are
 * public-field Serializable holders with no logic, so any list or nested object may be null.
 * Because the lists share one element class, code written for TechnologyListBean works on each of
 * them, and which list an item belongs to is known only from the field holding it.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class FactoryStepOneBean implements Serializable {


    public List<TechnologyListBean> OtherList;
    public List<TechnologyListBean> list;
    public List<TechnologyListBean> ecBsTradetypeList;
    public List<TechnologyListBean> accessories;
    public List<TechnologyListBean> technology;
    public List<TechnologyListBean> technologyList;
    public String endTime;
    /**
     * Declared Object, so any value or null fits; callers must check its runtime type before
     * casting, and it must be serializable at runtime for the bean to serialize.
     */
    public Object enterprise;
    public UserBean user;

    public static class TechnologyListBean implements Serializable {

        public int id;
        public String code;
        public String name;
        public String createBy;
        public String updateBy;
        /**
         * createTime and updateTime are Object while createDate and updateDate are String, so the
         * two timestamp pairs need different handling when read.
         */
        public Object createTime;
        public Object updateTime;
        public String updateDate;
        public Object searchValue;
        public Object remark;
        public String createDate;
        /**
         * Primitive int, so a missing value reads as 0; FactoryStepTwoBean.TechnologyBean declares
         * superiorId as Object and can keep null.
         */
        public int superiorId;
        public ParamsBeanXXX params;

        public static class ParamsBeanXXX implements Serializable {
        }
    }

    public static class UserBean implements Serializable {

        public int userId;
        public String userName;
        public String password;
        public String type;
        public String phonenumber;
        public String loginName;
        public String sex;
        public String avatar;
        public String salt;
        public String status;
        public String delFlag;
        public String loginIp;
        public String loginDate;
        public String createTime;
        public String remark;
        public String unionid;
        public String customerServiceQQ;
        public String payPassword;
        /**
         * Object-typed ids and collections: any value may be stored, and each must be type-checked
         * before it is cast.
         */
        public Object deptId;
        public Object roleIds;
        public Object postIds;
        public Object parentId;
        public Object roleId;
        public Object searchValue;
        public Object createBy;
        public String memberClose;
        public Object updateBy;
        public Object updateTime;
        public String email;
        public Object shopName;
        public String appId;
        /**
         * admin defaults to false and is independent of the String isAdmin below; nothing ties the
         * two together.
         */
        public boolean admin;
        public String isAdmin;
        public ParamsBean params;
        public MemberGradeBean memberGrade;
        public DeptBean dept;
        /**
         * Raw List<?>, so elements are read as Object and need casts.
         */
        public List<?> roles;

        public static class MemberGradeBean implements Serializable {

            /**
             * int id, whereas ConfirmOrderInfoBean's MemberGradeBean uses long, so the two classes
             * are not interchangeable.
             */
            public int id;
            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public Object backupField4;
            public int price;
            public String memberCode;
            public Object delFlag;
            public Object searchValue;
            public Object createDate;
            public Object updateDate;
            public Object remark;
            public Object sysCode;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object pattern;
            public Object enablingMode;
            public ParamsBeanXX params;

            public static class ParamsBeanXX implements Serializable {
            }
        }

        public static class DeptBean implements Serializable {

            /**
             * Every field except params is Object, so no value is type-checked when stored and
             * each needs an instanceof test on read.
             */
            public Object deptId;
            public Object parentId;
            public Object ancestors;
            public Object deptName;
            public Object parentName;
            public Object orderNum;
            public Object leader;
            public Object phone;
            public Object email;
            public Object status;
            public Object delFlag;
            public Object searchValue;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public ParamsBeanX params;

            public static class ParamsBeanX implements Serializable {
            }
        }

        public static class ParamsBean implements Serializable {
        }
    }
}
