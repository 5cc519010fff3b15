/*
 * Holds one page of messages: total, code, pageNum and pageSize as ints, and a rows list, all as
 * public fields with no methods. Each RowsBean keeps text such as opinion, answer and notice as
 * strings, while many other fields, including mail, createTime and the numbered backup fields, are
 * typed Object, so readers must check the runtime type before use.
 */
package com.minerex.ddzht.entity;

import java.io.Serializable;
import java.util.List;

public class LeaveMsgEntity implements Serializable {

    public int total;
    public int code;
    public int pageNum;
    public int pageSize;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String phone;
        public int id;
        public String opinion;
        public ParamsBean params;
        public Object backupField2;
        public String anonymous;
        public String backupField1;
        public String answer;
        public Object backupField4;
        public Object backupField3;
        public String need;
        public String sysCode;
        public Object searchValue;
        public Object createBy;
        public Object backupField6;
        public String notice;
        public Object createTime;
        public Object backupField5;
        public Object updateDate;
        public Object mail;
        public Object backupField8;
        public String deleteStatus;
        public Object updateBy;
        public Object remark;
        public Object backupField7;
        public Object backupField10;
        public String createDate;
        public Object backupField9;
        public Object updateTime;

        public static class ParamsBean {
        }
    }
}
