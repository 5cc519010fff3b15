/*
 * Describes goods filter data: a type, a shop id, parent ids and five lists that all use the
 * single ListBean element type. ListBean mixes category fields with a pronName and holds nested
 * CatProListBean values under catProList. Ids are Strings while parent ids are ints, so linking
 * entries needs parsing. The other nested classes, BrandListBean, CatItem1Bean and
 * CatItemListBean, are standalone shapes with their own empty params classes.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsFilterBean implements Serializable {

    public String type;
    /**
     * parentId and parentIdChild are ints, while parentIds is a String. The code neither parses
     * nor relates the three.
     */
    public int parentId;
    public String shopid;
    public List<ListBean> CatItemList;
    public List<ListBean> catItem1;
    public int parentIdChild;
    public List<ListBean> listC;
    public String parentIds;
    public List<ListBean> brandList;
    public List<ListBean> list;

    /**
     * The id is a String but parentId is an int. Matching a child to its parent needs
     * Integer.parseInt(id): for example, id "15" gives 15 and matches parentId 15, while a
     * non-numeric id throws NumberFormatException.
     */
    public static class ListBean {

        public String id;
        public int parentId;
        public String name;
        public String isParent;
        public String isEnable;
        public String createBy;
        public String createDate;

        public List<CatProListBean> catProList;

        public String updateBy;
        public String updateDate;
        public String backupField1;
        public String deleteStatus;
        public String pronName;
        public int sort;
    }

    /**
     * The id is a String, while pronId is an int.
     */
    public static class CatProListBean {

        public String id;
        public String isEnable;
        public int pronId;
        public String pronValue;
        public String createDate;
        public String sourceMaintenance;
        public String deleteStatus;
        public String createBy;

    }

    /**
     * Every field except params is a String, including status and date fields, so any check on
     * them works on text.
     */
    public static class BrandListBean {

        public String id;
        public String name;
        public String applayId;
        public String logo;
        public String srcFlag;
        public String status;
        public String brandIntroduction;
        public String brandType;
        public String checkedReason;
        public String checkedStatus;
        public String advertisingPicture;
        public String acronym;
        public String enName;
        public String cnName;
        public String regNum;
        public String useTime;
        public String registrar;
        public String backupField3;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public String deleteStatus;
        public ParamsBeanXX params;
        public String businessType;


        public static class ParamsBeanXX {
        }
    }

    /**
     * As in ListBean, the id is a String while parentId is an int.
     */
    public static class CatItem1Bean {

        public String id;
        public String name;
        public String isParent;
        public int parentId;
        public String backupField1;
        public String backupField2;
        public String backupField3;
        public String isEnable;
        public int sort;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public ParamsBeanX params;


        public static class ParamsBeanX {
        }
    }

    public static class CatItemListBean {

        public String id;
        public String name;
        public String isParent;
        public int parentId;
        public String backupField1;
        public String isEnable;
        public int sort;
        public String createBy;
        public String createDate;
        public String updateBy;
        public String updateDate;
        public ParamsBean params;
        public String deleteStatus;



        public static class ParamsBean {
        }
    }
}
