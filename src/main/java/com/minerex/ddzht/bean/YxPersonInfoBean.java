/*
 * Public-field holder that pairs one UaBean with a list of ColumnListBean entries. UaBean keeps
 * its money amounts as doubles and its ids as ints, and each ColumnListBean carries a name and a
 * number. Both nested params classes declare no fields.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class YxPersonInfoBean implements Serializable {

    public UaBean ua;
    public List<ColumnListBean> columnList;

    public static class UaBean {

        public double cashBalance;
        public String deleteStatus;
        public double expenditure;
        public int id;
        public double income;
        public ParamsBean params;
        public String updateBy;
        public String updateDate;
        public int userId;

        public static class ParamsBean {
        }
    }

    public static class ColumnListBean {

        public String columnName;
        public int columnNo;
        public String deleteStatus;
        public int id;
        public ParamsBeanX params;

        public static class ParamsBeanX {
        }
    }
}
