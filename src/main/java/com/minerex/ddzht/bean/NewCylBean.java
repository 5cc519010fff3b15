/*
 * Public fields for the supply-and-demand list; only RowsBean is Serializable, so rows, not the
 * wrapper, go into an Intent.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产业链供需列表（新版）。条目经 Intent 传给详情页。
 */
public class NewCylBean {

    public List<RowsBean> rows;

    /**
     * supplyType: "12" 加工订单, "13" 物流运输；businessType: "0" 需求, 其他 供应；userType: "1" 企业认证。
     */
    public static class RowsBean implements Serializable {
        public String id;
        public String title;
        public String img;
        public String supplyType;
        public String businessType;
        public String userType;
        public String companyName;
        public String backupField4;
        public String language;
        /**
         * Quantity, price and total are strings as sent; nothing here does arithmetic on them.
         */
        public String num;
        public String unit;
        public String price;
        public String sum;
        public String beginValidDate;
        public String endValidDate;
        public String transportRange;
    }
}
