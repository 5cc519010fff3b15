/*
 * Holds a list of goods entries, each with its shop, category, price, counters and image list, as
 * public fields with no methods.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsListBean implements Serializable {

    /**
     * Entries are held in list order, and nothing here sorts them or removes duplicates.
     */
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String goodsId;
        public String shopId;
        public String shopName;
        public String goodsState;
        public String deleteStatus;
        public String pickType;
        public String stockType;
        public String payType;
        public String promotionType;
        public String returnType;
        public String billType;
        public String enterpriseCode;
        public String customerserviceQq;
        public String createDate;
        public String goodsLPicture;
        /**
         * goodsPrice and promotionPrise are doubles, so decimal amounts are approximate; for
         * example 0.1 + 0.2 evaluates to 0.30000000000000004, and money sums need rounding or
         * BigDecimal.
         */
        public double goodsPrice;
        public String groundTime;
        public String categoryRootName;
        public String categoryName;
        /**
         * parentId, categoryRootId and categoryId are ints that default to 0, while brandId is a
         * String.
         */
        public int parentId;
        /**
         * These counters are ints that start at 0, so an unset count and a real zero cannot be
         * told apart.
         */
        public int orderCount;
        public String createBy;
        public int totalCounts;
        public String brandId;
        public int categoryRootId;
        public int categoryId;
        public int goodsSalecount;
        public int sellCount;
        public int assessCount;
        public int salesPromotionRange;
        public double promotionPrise;
        public String goodsDetails;
        public ParamsBean params;
        /**
         * Each element is one String, and an entry may hold a null list rather than an empty one.
         */
        public List<String> img;
        public int clickNum;
        public int seachNum;

        public static class ParamsBean {
        }
    }
}
