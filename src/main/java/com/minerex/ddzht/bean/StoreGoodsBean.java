/*
 * Describes a shop page layout as a tree of Serializable value objects. The top level holds a
 * PageBean plus the shop name, id and style. The page holds sub-page entries, banners and floors,
 * and each floor holds its own banners and goods entries. None of the types has methods, so
 * nothing orders the lists, checks the ids that tie a banner or floor to a page, or keeps repeated
 * fields in step.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsBean  implements Serializable {

    /**
     * page.pageStyle and page.shopId are separate from the pageStyle and shopid fields here;
     * setting one does not update the other.
     */
    public PageBean page;
    public String pageStyle;
    public String shopName;
    public long shopid;


    /**
     * Every type in this tree implements Serializable, so an instance can go through Java
     * serialization as long as the List implementations placed in its list fields are serializable
     * too.
     */
    public static class PageBean implements Serializable {

        public String decorationStatus;
        public int sellerId;
        public String pageStyle;
        public String bgPicture;
        public String searchCategory;
        public String createBy;
        public String createDate;
        public String updateDate;
        public String startTime;
        public long id;
        public ParamsBean params;
        public String deleteStatus;
        public String pageName;
        public long shopId;
        public String updateBy;
        public String shopStyle;
        public String bgColor;
        public String status;

        /**
         * The three lists keep the order they were filled in. The serialNumber on each element is
         * an independent int that no code here sorts by.
         */
        public List<ShoShopPageListBean> shoShopPageList;
        public List<ShoShopFpageBannersBean> shoShopFpageBanners;
        public List<ShoShopFpageFloorListBean> shoShopFpageFloorList;


        public static class ParamsBean implements Serializable {

        }


        public static class ShoShopPageListBean  implements Serializable {
            public long id;
            public long shopId;
            public int sellerId;
            public String pageName;
            public String decorationStatus;
            public String createBy;
            public String createDate;
            public String updateDate;
            public String updateBy;
            public String promotionSign;
            public String status;
            public String deleteStatus;
            public String startTime;
            public String endTime;
            public String bgPicture;
            public String bgColor;
            public String pageStyle;
            public String searchCategory;
            public String shopStyle;
            public String promotionType;
            public String navigationName;
            public int serialNumber;


            public ParamsBeanXXXXX params;

            public static class ParamsBeanXXXXX  implements Serializable{

            }
        }

        public static class ShoShopFpageBannersBean  implements Serializable {

            public String createDate;
            public String updateDate;
            public String createBy;
            public String updateBy;
            public long id;
            /**
             * pageId is a plain long; nothing here checks that it equals the id of the PageBean
             * whose list holds this banner.
             */
            public long pageId;
            public String bannerUrl;
            public String bannerPic;
            public int serialNumber;

            public String deleteStatus;


            public ParamsBeanXXXX params;

            public static class ParamsBeanXXXX  implements Serializable {
            }
        }

        public static class ShoShopFpageFloorListBean  implements Serializable {

            public String createDate;
            public String updateDate;
            public String createBy;
            public String updateBy;
            public long id;
            public long pageId;
            public int serialNumber;
            public String floorName;
            /**
             * lineNumber, goodsTotal and the lists below are independent, so goodsTotal need not
             * match the size of enterpriseGoodsParmsList.
             */
            public int lineNumber;
            public String goodsSortType;
            public int goodsTotal;
            public String goodsChooseType;
            public String limitFlag;
            public String bgColor;
            public String bgPicture;
            public String deleteStatus;


            public ParamsBeanX params;

            public List<ShoShopFpageFbannerListBean> shoShopFpageFbannerList;
            public List<EnterpriseGoodsParmsListBean> enterpriseGoodsParmsList;

            public static class ParamsBeanX implements Serializable {

            }

            public static class ShoShopFpageFbannerListBean  implements Serializable {

                public String createBy;
                public String createDate;
                public String updateBy;
                public String updateDate;
                public long id;
                /**
                 * floorId is likewise an unchecked long, independent of the id of the floor that
                 * contains this entry.
                 */
                public long floorId;
                public String bannerUrl;
                public String bannerPic;
                public int serialNumber;
                public String deleteStatus;


                public ParamsBeanXX params;

                public static class ParamsBeanXX  implements Serializable {

                }
            }

            public static class EnterpriseGoodsParmsListBean  implements Serializable {


                public String createDate;

                public String goodsDetails;
                /**
                 * id is a long while goodsId and shopId are Strings, so comparing this shopId with
                 * the long shopId of PageBean needs an explicit conversion.
                 */
                public long id;
                public String goodsId;
                public String categoryName;
                public int categoryId;
                public int parentId;
                public int categoryRootId;
                public String categoryRootName;

                /**
                 * goodsPrice and promotionPrise are separate doubles; no code here chooses between
                 * them based on promotionType.
                 */
                public double goodsPrice;
                public String pickType;
                public int totalCounts;
                public int goodsSalecount;
                public String goodsState;
                public String payType;
                public String groundTime;
                public String goodsLPicture;
                public String promotionType;
                public double promotionPrise;
                public int salesPromotionRange;
                public int brandId;
                public int clickNum;
                public int assessCount;
                public int orderCount;
                public String stockType;
                public String createBy;
                public int seachNum;
                public String billType;
                public String returnType;

                public String shopId;

                public String shopName;
                public String deleteStatus;

                public ParamsBeanXXX params;

                /**
                 * img has no initial value, so it may be null as well as empty; code that reads
                 * the first image must check both.
                 */
                public List<String> img;

                public static class ParamsBeanXXX  implements Serializable {

                }
            }
        }
    }
}
