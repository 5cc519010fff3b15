/*
 * Models a goods-detail payload as public fields: price bounds as doubles, a gross count, single
 * nested objects for the goods, the user, the shop and the category, and several lists. Every
 * nested static class also implements Serializable. An instance can therefore go through Java
 * serialization, provided the list implementations and the elements held in the wildcard lists
 * activity and roles are serializable too. There is no behaviour: values are read and written
 * directly, object and list fields start as null, and numeric fields start as zero. Each nested
 * class has its own empty params class with no fields, so params can show only whether the object
 * is present, not any content.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    /**
     * A String, while ShoShopBean.id is a long, so matching the two needs a conversion such as
     * Long.parseLong.
     */
    public String shopid;
    /**
     * The min and max values are independent doubles, and nothing here keeps min at or below max.
     * As doubles, decimal amounts such as 0.1 are held approximately.
     */
    public double cxmin;
    public double cxmax;
    public double salemin;
    public double salemax;
    public int gross;
    public EnterpriseGoodsBean enterpriseGoods;
    public UserBean user;
    public ShoShopBean shoShop;
    public CatItemBean catItem;
    public String xstp;
    public List<EnterpriseGoodsSpecListBean> enterpriseGoodsSpecList;
    /**
     * The element type is unspecified, so elements come back as Object.
     */
    public List<?> activity;
    public List<CatItem1Bean> catItem1;
    public List<KeywordListBean> keywordList;
    public List<PageListBean> pageList;
    public List<XsListBean> xsList;
    public List<ListopAdlbBean> listopAdlb;


    public static class UserBean  implements Serializable {

        public int userId;
        public String loginName;
        public String userName;
        public String email;
        public String phonenumber;
        public String sex;
        public String avatar;
        public String password;
        public String salt;
        public String status;
        public String delFlag;
        public String loginIp;
        public String loginDate;
        public String createTime;
        public String remark;
        public String isAdmin;
        public String type;
        public DeptBean dept;
        public List<?> roles;
        public MemberGradeBean memberGrade;
        public String unionid;
        /**
         * The boolean admin and the String isAdmin are separate fields, and neither is derived
         * from the other.
         */
        public boolean admin;
        public ParamsBeanXX params;
        public String payPassword;


        /**
         * Holds only an empty params object and no department data.
         */
        public static class DeptBean  implements Serializable {

            public ParamsBeanXXXX params;


            public static class ParamsBeanXXXX  implements Serializable {
            }
        }

        /**
         * The price is an int here, so it holds whole numbers only, unlike the double prices
         * elsewhere in this class.
         */
        public static class MemberGradeBean  implements Serializable {

            public long id;
            public String memberCode;
            public int price;
            public ParamsBeanXXX params;


            public static class ParamsBeanXXX  implements Serializable {
            }
        }

        public static class ParamsBeanXX  implements Serializable {
        }
    }

    public static class ShoShopBean  implements Serializable {

        public long id;
        public int sellerId;
        public String name;
        public String userName;
        public String sign;
        public ParamsBeanXXXXX params;


        public static class ParamsBeanXXXXX  implements Serializable {
        }
    }

    public static class CatItemBean  implements Serializable {

        public String backupField1;
        public String backupField2;
        public String backupField3;
        public ParamsBeanX params;


        public static class ParamsBeanX  implements Serializable {
        }
    }

    /**
     * salePrise is a double and saleCount an int. propertyIds and propertyNames are single
     * Strings, so any splitting into several values is left to the reader.
     */
    public static class EnterpriseGoodsSpecListBean  implements Serializable {

        public long id;
        public int goodsId;
        public double salePrise;
        public int saleCount;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String skuName;
        public String propertyIds;
        public String propertyNames;
        public String salesPicture;
        public ParamsBeanXXXXXXXXX params;


        public static class ParamsBeanXXXXXXXXX  implements Serializable {
        }
    }

    /**
     * isParent and isEnable are Strings, not booleans, so tests on them compare text.
     */
    public static class CatItem1Bean  implements Serializable {

        public long id;
        public String name;
        public int parentId;
        public String backupField1;
        public String backupField2;
        public String backupField3;
        public String isEnable;
        public String isParent;
        public int sort;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public ParamsBeanXXXXXXX params;


        public static class ParamsBeanXXXXXXX  implements Serializable {
        }
    }

    public static class KeywordListBean  implements Serializable {

        public long id;
        public String keyName;
        public int seachNum;
        public String deleteStatus;
        public ParamsBeanXXXXXXXXXX params;


        public static class ParamsBeanXXXXXXXXXX  implements Serializable {
        }
    }

    /**
     * themeTypeId is a long while sellerId is an int.
     */
    public static class PageListBean  implements Serializable {

        public long id;
        public long themeTypeId;
        public int sellerId;
        public String pageName;
        public int serialNumber;
        public String pageStyle;
        public String navigationName;
        public String navigationType;
        public String status;
        public String decorationStatus;
        public String isPlatform;
        public String promotionSign;
        public String promotionType;
        public String shopStyle;
        public String bgColor;
        public String bgPicture;
        public String createDate;
        public String createBy;
        public String deleteStatus;
        public ParamsBeanXXXXXX params;
        public String checkedTime;


        public static class ParamsBeanXXXXXX  implements Serializable {
        }
    }

    /**
     * goodsId is an int here, while EnterpriseGoodsBean.goodsId is a String. Joining the two needs
     * parsing: for example, "12" becomes 12 through Integer.parseInt, and a non-numeric value
     * throws NumberFormatException.
     */
    public static class XsListBean  implements Serializable {

        public long id;
        public int goodsId;
        public String attributesId;
        public String attributesName;
        public String attributesValueId;
        public String attributesValue;
        public String isSales;
        public String deleteStatus;
        public String createDate;
        public ParamsBeanXXXXXXXXXXX params;


        public static class ParamsBeanXXXXXXXXXXX  implements Serializable {
        }
    }

    /**
     * Two price fields, goodsPrice and promotionPrise, are both doubles and are stored
     * independently.
     */
    public static class EnterpriseGoodsBean  implements Serializable {

        public long id;
        public String shopId;
        public double goodsPrice;
        public int totalCounts;
        public int categoryRootId;
        public int categoryId;
        public int brandId;
        public String groundTime;
        public String goodsDetails;
        public int goodsSalecount;
        public String payType;
        public String goodsId;
        public String goodsLPicture;
        public String goodsState;
        public String pickType;
        public String deleteStatus;
        public String createDate;
        public String createBy;
        public String billType;
        public String categoryRootName;
        public String categoryName;
        public String stockType;
        public String promotionType;
        public double promotionPrise;
        public ParamsBean params;


        public static class ParamsBean  implements Serializable {
        }
    }

    /**
     * adStartTime and adEndTime are Strings with no parsing or range check. adPrice is an int, so
     * it holds whole values only.
     */
    public static class ListopAdlbBean  implements Serializable {

        public long id;
        public String name;
        public String adSpaceId;
        public int adPrice;
        public String advertiser;
        public String adStartTime;
        public String adEndTime;
        public int pageView;
        public String content;
        public String adType;
        public String backupField2;
        public String cover;
        public String adStatus;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String sysCode;
        public ParamsBeanXXXXXXXX params;


        public static class ParamsBeanXXXXXXXX  implements Serializable {
        }
    }
}
