/*
 * Holds a list of spec entries, each with its sku name, property ids and names, sale price, sale
 * count and picture for one int goods id.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class SpecCountBean  implements Serializable {

    public List<SpecListBean> specList;

    public static class SpecListBean {

        public long id;
        public String skuName;
        public String propertyIds;
        public String propertyNames;
        public int goodsId;
        public double salePrise;
        public int saleCount;
        public String salesPicture;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public ParamsBean params;


        public static class ParamsBean {

        }
    }
}
