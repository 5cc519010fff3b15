/*
 * Holds a list of goods entries with category, price, sale and promotion figures, an image list
 * and a shop reference, all as public fields with no logic.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsListBean  implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        /**
         * id is an int here, unlike the long id of the goods entries in StoreGoodsBean, so it
         * cannot hold a value above Integer.MAX_VALUE; goodsId and shopId are Strings.
         */
        public int id;
        public String goodsDetails;
        public String categoryName;
        public int categoryId;
        public int parentId;
        public int categoryRootId;
        public String categoryRootName;
        public double goodsPrice;
        public String deleteStatus;
        public ParamsBean params;
        public int totalCounts;
        public String createDate;
        public String pickType;
        public int goodsSalecount;

        public String goodsState;
        public String payType;
        public String createBy;

        public String groundTime;
        public String goodsLPicture;
        public String promotionType;
        public double promotionPrise;
        public int salesPromotionRange;
        public int brandId;
        public String shopName;
        public int clickNum;
        public int assessCount;
        public int orderCount;
        public String stockType;
        public int seachNum;

        public String goodsId;
        public String billType;
        public List<String> img;
        public String shopId;

        /**
         * Declares no fields, so params carries no data.
         */
        public static class ParamsBean implements Serializable {


        }

    }
}
