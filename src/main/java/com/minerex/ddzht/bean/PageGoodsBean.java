/*
 * Describes a decorated shop page. Data nests top-down: the outer bean holds one PageBean; the
 * page holds a banner list and a floor list; each floor holds its goods parameters, an untyped
 * banner list and goods layout entries. Only the outer class implements Serializable, so Java
 * serialization throws NotSerializableException once page is non-null. Most ids here are Strings,
 * unlike the numeric ids in the order beans.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class PageGoodsBean implements Serializable {

    public PageBean page;
    /**
     * Stored apart from page.pageStyle; no code keeps the two values equal.
     */
    public String pageStyle;
    /**
     * A String, while shopId in EnterpriseGoodsParmsListBean is a separate String field with
     * different capitalisation.
     */
    public String shopid;

    public static class PageBean {

        public String bgColor;
        public String bgPicture;
        public String checkedTime;
        public String createDate;
        public String decorationStatus;
        public String deleteStatus;
        public String id;
        public String isPlatform;
        public String navigationName;
        public String navigationType;
        public String pageName;
        public String pageStyle;
        public ParamsBean params;
        public String promotionSign;
        public String promotionType;
        public String searchCategory;
        public String shopStyle;
        public String startTime;
        public String status;
        /**
         * long, so it defaults to 0 when unset, and 0 cannot be told apart from a real id of 0.
         */
        public long themeTypeId;
        public String updateBy;
        public String updateDate;
        /**
         * Both lists stay null until assigned; callers that iterate must check for null first.
         */
        public List<ShoShopFpageBannersBean> shoShopFpageBanners;
        public List<ShoShopFpageFloorListBean> shoShopFpageFloorList;

        public static class ParamsBean {
        }

        public static class ShoShopFpageBannersBean {

            public String bannerPic;
            public String deleteStatus;
            public String id;
            public String pageId;
            public String updateBy;
            public String updateDate;
            public ParamsBeanXXXX params;

            public static class ParamsBeanXXXX {
            }
        }

        public static class ShoShopFpageFloorListBean {

            public String bgColor;
            public String bgPicture;
            public String createBy;
            public String createDate;
            public String deleteStatus;
            public String floorName;
            public String goodsChooseType;
            public String goodsSortType;
            /**
             * An int stored as given; nothing ties it to the size of either goods list on the same
             * floor.
             */
            public int goodsTotal;
            public String id;
            public String limitFlag;
            /**
             * lineNumber and serialNumber are primitive ints defaulting to 0, so an unset floor
             * sorts as if its number were 0.
             */
            public int lineNumber;
            public String pageId;
            public int serialNumber;
            public String updateBy;
            public String updateDate;
            public ParamsBeanX params;
            public List<EnterpriseGoodsParmsListBean> enterpriseGoodsParmsList;
            /**
             * Element type is unchecked, so items must be type-checked before casting.
             */
            public List<?> shoShopFpageFbannerList;
            public List<ShoShopFpageFgoodsListBean> shoShopFpageFgoodsList;

            public static class ParamsBeanX {
            }

            public static class EnterpriseGoodsParmsListBean {

                public int assessCount;
                public String billType;
                public int categoryId;
                public String categoryName;
                public int categoryRootId;
                public String categoryRootName;
                public String createBy;
                public String createDate;
                public String deleteStatus;
                public String enterpriseCode;
                public String goodsDetails;
                /**
                 * goodsId and id are both Strings, so numeric comparisons need Integer.parseInt
                 * first, which throws NumberFormatException on non-digit text.
                 */
                public String goodsId;
                public String goodsLPicture;
                /**
                 * A double, so decimal prices are approximate.
                 */
                public double goodsPrice;
                public int goodsSalecount;
                public String goodsState;
                public String groundTime;
                public String id;
                public int lineNumber;
                public int orderCount;
                public int parentId;
                public String payType;
                public String pickType;
                public String promotionType;
                public String returnType;
                public int salesPromotionRange;
                public int sellCount;
                public String shopId;
                public String shopName;
                public String stockType;
                public int totalCounts;
                public String userGoodsPicFlag;
                public ParamsBeanXX params;
                /**
                 * A list of plain strings with no element type beyond String; null until assigned.
                 */
                public List<String> img;

                public static class ParamsBeanXX {
                }
            }

            /**
             * Carries only two layout counts, both defaulting to 0.
             */
            public static class ShoShopFpageFgoodsListBean {

                public int lineNumber;
                public int lineSum;
                public ParamsBeanXXX params;

                public static class ParamsBeanXXX {
                }
            }
        }
    }
}
