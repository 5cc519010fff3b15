/*
 * Result shape for a list of billing rows: a code, total, pageNum and pageSize, plus the rows,
 * each holding taxpayer, bank and unit details.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class BillTitleBean implements Serializable {


    public int code;
    public int total;
    public int pageNum;
    public int pageSize;
    public List<RowsBean> rows;


    public static class RowsBean implements Serializable {


        /**
         * id is a long while userId is an int.
         */
        public long id;
        public int userId;
        public String taxpayerName;
        public String bankNo;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public ParamsBean params;
        public String unitName;
        public String bank;
        public String iphone;


        public static class ParamsBean  implements Serializable {
        }
    }
}
