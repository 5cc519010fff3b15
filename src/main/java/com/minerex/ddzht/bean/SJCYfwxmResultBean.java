/*
 * Result holder that pairs one SpBsNscbdBean record with two lists of KjsckjfwResultBean entries
 * and an untyped user value. Many fields are declared as Object, so they accept any value and
 * callers must check the runtime type before casting.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class SJCYfwxmResultBean {

    public Object user;
    public SpBsNscbdBean spBsNscbd;
    public List<KjsckjfwResultBean> rows;
    /**
     * rows and spBcServicehallList are separate list fields of the same element type; filling one
     * leaves the other untouched.
     */
    public List<KjsckjfwResultBean> spBcServicehallList;

    public static class SpBsNscbdBean {

        /**
         * id is a long here while superiorid is a String, so comparing the two needs an explicit
         * conversion.
         */
        public long id;
        public String name;
        public String code;
        public String picturepath;
        public Object contentType;
        public String superiorid;
        public Object ordernum;
        public Object updateDate;
        public Object searchValue;
        public Object remark;
        public ParamsBean params;
        public Object createBy;
        public Object createDate;
        public Object updateBy;
        public Object updateTime;
        public Object createTime;
        public Object sysCode;
        public Object deleteStatus;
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

        /**
         * Has no fields, and neither does ParamsBeanX below, so params carries no data.
         */
        public static class ParamsBean {
        }
    }

    public static class SpBcServicehallListBean {

        public long id;
        /**
         * parentId1, parentId2 and parentId3 are separate ints that default to 0 when not set, so
         * a 0 cannot be told apart from an absent value.
         */
        public int parentId1;
        public int parentId2;
        public int parentId3;
        public String state;
        public String img;
        public Object clicknum;
        public String content;
        public String title;
        public String synopsis;
        public Object updateDate;
        public Object searchValue;
        public Object remark;
        public ParamsBeanX params;
        public Object createBy;
        public String createDate;
        public Object updateBy;
        public Object updateTime;
        public Object createTime;
        public Object rowCount;
        public String deleteStatus;
        public String sysCode;
        public String charge;
        public int tbtiofnsc;
        public Object code;
        public String name;
        public String rstime;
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

        public static class ParamsBeanX {
        }
    }
}
