/*
 * Collects the pieces of one home screen: ad entries, pages, shops, item categories and the
 * current user, as public fields. It has no methods, and nothing validates or links the lists.
 * Unlike most beans in this package, neither HomeBean nor its nested classes implement
 * Serializable, so instances cannot go through Java serialization as they stand. Many fields are
 * Object, so every reader must check the runtime type before casting.
 */
package com.minerex.ddzht.bean;

import java.util.List;

public class HomeBean {


    /**
     * Each entry describes one ad. A null list and an empty list are different states for callers.
     */
    public List<ListopAdlb1Bean> listopAdlb1;
    public List<PageBean> page;
    public List<ShoShopListBean> shoShopList;
    public List<CatItem1Bean> catItem1;
    public UserBean user;

    public static class ListopAdlb1Bean {

        /**
         * A String here, while HomeMallBean's ad entry types id as an int, so moving data between
         * them needs a conversion.
         */
        public String id;
        public String adSpaceId;
        public String name;
        public String content;
        public String cover;
        public String adStartTime;
        public String adEndTime;
        public String advertiser;
        /**
         * An int, so only whole values fit; a fractional price cannot be stored here.
         */
        public int adPrice;
        public String adType;
        public String adStatus;
        /**
         * pageView is an int that defaults to 0 when never set.
         */
        public int pageView;
        public String sysCode;
        public String createBy;
        public String createDate;
        public Object createTime;
        public String updateBy;
        public String updateDate;
        public Object updateTime;
        public String deleteStatus;
        public Object searchValue;
        public Object remark;
        public Object revokeTime;
        /**
         * The only backup field typed String here; backupField1 and backupField3 to backupField10
         * are Object.
         */
        public String backupField2;
        public Object backupField1;
        public Object backupField3;
        public Object backupField4;
        public Object backupField5;
        public Object backupField6;
        public Object backupField7;
        public Object backupField8;
        public Object backupField9;
        public Object backupField10;

        public ParamsBeanXXXX params;

        public static class ParamsBeanXXXX {
        }
    }

    /**
     * Fields are mostly Object, including nested collections such as shoShopPageList, so their
     * contents stay untyped until a reader casts them.
     */
    public static class PageBean {
        public String id;
        public String pageName;
        public String createDate;
        public Object createBy;
        public Object updateBy;
        public Object updateDate;
        public String status;
        public String bgColor;
        public Object searchValue;
        public Object shopId;
        public String deleteStatus;
        public String bgPicture;
        public Object remark;
        /**
         * A long, while id is a String, so the two use different comparison rules.
         */
        public long themeTypeId;
        public String shopStyle;
        public String decorationStatus;
        public String promotionSign;
        public String isPlatform;
        public Object createTime;
        public Object updateTime;
        /**
         * Object here but an int in HomeMallBean's PageListBean, so it cannot be copied across
         * without a type check.
         */
        public Object serialNumber;
        public Object shoShopPageList;
        public Object sellerId;
        public Object searchCategory;
        public Object shoShopFpageFloorList;
        public Object shoShopFpageBanners;
        public Object parmList;
        public Object shoShopQpageCategoryList;
        public Object shoShopQpageRcdGoodsList;
        public Object shoShopQpageRcdGoodsList2;
        public Object item;
        public String navigationName;
        public String navigationType;
        public String promotionType;
        public Object checker;
        public String checkedTime;
        public Object checkedReason;
        public Object checkedStatus;
        public Object startTime;
        public Object endTime;
        public String pageStyle;
        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public Object backupField4;
        public Object backupField5;
        public Object backupField6;
        public Object backupField7;
        public Object backupField8;
        public Object backupField9;
        public Object backupField10;
        public ParamsBeanXXX params;

        public static class ParamsBeanXXX {
        }
    }

    public static class ShoShopListBean {

        public String id;
        /**
         * sellerId is an int while id is a String, so the two identifiers compare differently.
         */
        public int sellerId;
        public String name;
        public String sign;
        public String provinceCode;
        public String cityCode;
        public String districtCode;
        public String streetCode;
        public String detailedAddress;
        public String introduction;
        public String briefIntroduction;
        public String area;
        public String customerservicePhone;
        public String customerserviceMicrosignal;
        public String customerserviceQq;
        public String scopeBusiness;
        public String shopGrade;
        public String shopType;
        public String shopStyle;
        public String passTime;
        public String earnestPayTime;
        public String earnestPayer;
        public String earnestFlag;
        /**
         * earnestMoney and decorationMoney are ints that read 0 when unset, while
         * returnEarnestMoney is Object, so the three amounts need different handling.
         */
        public int earnestMoney;
        public String decorationPayType;
        public String decorationPayTime;
        public String decorationPayer;
        public int decorationMoney;
        public String runStatus;
        public String cancelConfirmedDate;
        public Object returnEarnestMoney;
        public String cancelFlag;
        public String sourceChannel;
        public String userType;
        /**
         * Object here but an int in HomeMallBean's ShopsBean.
         */
        public Object popularityValue;
        public String applyId;
        public Object applyChangeId;
        public Object cancelApplayId;
        public Object decorationStyleChgId;
        public String createBy;
        public String createDate;
        public Object createTime;
        public Object updateBy;
        public Object updateDate;
        public Object updateTime;
        public String deleteStatus;
        public Object remark;
        public Object searchValue;
        public Object userName;
        public Object vague;
        public Object sellerName;
        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public Object backupField4;
        public Object backupField5;
        public Object backupField6;
        public Object backupField7;
        public Object backupField8;
        public Object backupField9;
        public Object backupField10;

        public ParamsBeanXXXXXX params;

        public static class ParamsBeanXXXXXX {
        }
    }

    /**
     * id is a String but parentId is an int, so matching a child to its parent needs a conversion,
     * for example parsing the id text "12" to 12.
     */
    public static class CatItem1Bean {

        public String id;
        public int parentId;
        public String name;
        public String isParent;
        public String isEnable;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public Object updateBy;
        public Object updateDate;
        public Object remark;
        public Object searchValue;
        public Object sort;
        public Object backupField1;
        public Object backupField2;
        public Object backupField3;
        public Object createTime;
        public Object updateTime;

        /**
         * The child and nested category fields below are plain Object, unlike the typed tree in
         * HomeMallBean's CatItemBean, so walking a hierarchy from here requires casts.
         */
        public Object catItemsChild;
        public Object isShopId;
        public Object isZyShopId;
        public Object shopId;
        public Object secondId;
        public Object threeId;

        public Object catItems;
        public Object catItem;
        public Object catProList;
        public ParamsBeanXXXXX params;

        public static class ParamsBeanXXXXX {
        }
    }

    /**
     * Has the same field names as HealthDetailBean's UserBean but a different order.
     * customerServiceQQ is Object here, and the grade bean's id is a String, so the two types
     * cannot be swapped.
     */
    public static class UserBean {

        public int userId;
        public String loginName;
        public String loginIp;
        public String userName;
        public String email;
        public String type;
        public String phonenumber;
        public String isAdmin;
        /**
         * Starts false, independent of the String isAdmin.
         */
        public boolean admin;
        public String status;
        public String delFlag;
        public Object parentId;
        public Object memberClose;
        public MemberGradeBean memberGrade;
        public DeptBean dept;
        public String sex;
        public Object deptId;
        public String loginDate;
        public Object roleId;
        public Object roleIds;
        public Object postIds;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public String remark;
        public String unionid;
        public String appId;
        public Object customerServiceQQ;
        public String password;
        public String salt;
        public Object shopName;
        public Object searchValue;
        public String avatar;
        public String payPassword;
        /**
         * The element type is unknown, so elements can only be read as Object.
         */
        public List<?> roles;

        public ParamsBean params;

        public static class MemberGradeBean {

            /**
             * A String here, while the grade beans in the health classes use an int id.
             */
            public String id;
            public String memberCode;
            public int price;
            public Object pattern;
            public Object searchValue;
            public Object remark;
            public Object sysCode;
            public Object createBy;
            public Object createDate;
            public Object createTime;
            public Object updateBy;
            public Object updateDate;
            public Object updateTime;
            public Object delFlag;
            public Object backupField1;
            public Object backupField2;
            public Object backupField3;
            public Object backupField4;
            public Object enablingMode;

            public ParamsBeanXX params;

            public static class ParamsBeanXX {
            }
        }

        /**
         * Every field is Object. Besides the department fields of the health classes, it also
         * declares remark.
         */
        public static class DeptBean {

            public Object deptId;
            public Object parentId;
            public Object ancestors;
            public Object deptName;
            public Object orderNum;
            public Object leader;
            public Object phone;
            public Object email;
            public Object status;
            public Object delFlag;
            public Object parentName;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public Object searchValue;

            public ParamsBeanX params;

            public static class ParamsBeanX {
            }
        }

        /**
         * Declares no fields, so it records only presence or absence.
         */
        public static class ParamsBean  {
        }
    }
}
