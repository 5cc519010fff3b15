/*
 * Gathers the lists behind one mall screen: ads, keywords, flat categories, a category tree, pages
 * and shops, as public fields with no methods. Compared with HomeBean, the matching nested classes
 * here use concrete types (int, long, String) where HomeBean often uses Object or a different
 * type. Values therefore cannot move between the two without conversion. catItem holds a typed
 * tree three levels deep, and catItem1 holds a flat list.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMallBean implements Serializable {


    public List<ListopAdlb1Bean> listopAdlb1;
    public List<KeywordListBean> keywordList;
    public List<CatItem1Bean> catItem1;
    public List<CatItemBean> catItem;
    public List<PageListBean> pageList;
    public List<ShopsBean> shops;

    public static class ListopAdlb1Bean {

        /**
         * An int, while HomeBean's ad entry keeps id as a String.
         */
        public int id;
        public String adSpaceId;
        public String name;
        public String cover;
        public String adStartTime;
        public String adEndTime;
        public String advertiser;
        public int adPrice;
        public String adType;
        public String adStatus;
        public int pageView;
        public String sysCode;
        public String createBy;
        public String createDate;
        public String deleteStatus;
        public String backupField2;
        public ParamsBeanXXXXXXX params;

        public static class ParamsBeanXXXXXXX {
        }
    }

    public static class KeywordListBean {

        public int id;
        public String keyName;
        /**
         * seachNum is an int that defaults to 0 when never set.
         */
        public int seachNum;
        public String deleteStatus;
        public ParamsBeanXXXXXX params;

        public static class ParamsBeanXXXXXX {
        }
    }

    /**
     * A flat category entry; the nested structure lives in catItem instead.
     */
    public static class CatItem1Bean {

        public int id;
        public int parentId;
        public String name;
        public String isParent;
        public String isEnable;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public int sort;
        public String backupField1;
        public String backupField2;
        public String backupField3;
        public ParamsBeanXX params;

        public static class ParamsBeanXX {
        }
    }

    /**
     * The root of a category tree. CatItemBean holds CatItemsBean through catItems, and
     * CatItemsBean holds CatItemsChildBean through catItemsChild. The third level's own
     * catItemsChild is List<?>, so any deeper levels are untyped.
     */
    public static class CatItemBean {

        public int id;
        public int parentId;
        public String name;
        public ParamsBeanXXX params;
        public List<CatItemsBean> catItems;

        public static class ParamsBeanXXX {
        }

        public static class CatItemsBean {

            public int id;
            public int parentId;
            public String name;
            public ParamsBeanXXXX params;
            public List<CatItemsChildBean> catItemsChild;

            public static class ParamsBeanXXXX {
            }

            public static class CatItemsChildBean {

                public int id;
                public int parentId;
                public String name;
                public ParamsBeanXXXXX params;
                /**
                 * The element type is unknown, so entries below this level can only be read as
                 * Object.
                 */
                public List<?> catItemsChild;

                public static class ParamsBeanXXXXX {
                }
            }
        }
    }

    public static class PageListBean {

        /**
         * id and themeTypeId are longs, while sellerId and serialNumber are ints.
         */
        public long id;
        public String pageName;
        public String createDate;
        public String createBy;
        public String status;
        public String bgColor;
        public String deleteStatus;
        public String checkedStatus;
        public String shopStyle;
        public String decorationStatus;
        public String promotionSign;
        public String isPlatform;
        public String promotionType;
        public String navigationName;
        public String navigationType;

        public long themeTypeId;
        public ParamsBeanX params;
        public int serialNumber;
        public int sellerId;
        public String pageStyle;

        public static class ParamsBeanX {
        }
    }

    public static class ShopsBean {

        /**
         * id and applyId are longs here, while HomeBean's shop entry uses a String and a String
         * respectively.
         */
        public long id;
        public long applyId;
        public String name;
        public String sign;
        public String area;
        public String introduction;
        public String briefIntroduction;
        public String detailedAddress;
        public String shopType;
        public String scopeBusiness;
        public String decorationPayType;
        public String earnestFlag;
        public String runStatus;
        public String userType;
        public String shopStyle;
        public String passTime;
        /**
         * An int here but Object in HomeBean's shop entry.
         */
        public int popularityValue;
        public String deleteStatus;
        public String createDate;
        public String updateBy;
        public String updateDate;

        public int sellerId;
        public String sourceChannel;
        public String createBy;
        public ParamsBean params;

        public static class ParamsBean {
        }
    }
}
