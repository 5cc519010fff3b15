/*
 * Wraps a list of specification entries. Each entry holds flag Strings and a nested catProList of
 * values.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsFilterSpecBean implements Serializable {

    public List<ListBean> list;

    /**
     * isEnable, isKey, isSales, isSearch and isDictionary are Strings, not booleans, so tests on
     * them compare text.
     */
    public static class ListBean {

        public int id;
        public int itemId;
        public String pronName;
        public String inputType;
        public String isEnable;
        public String isKey;
        public String isSales;
        public String isSearch;
        public String isDictionary;
        public int parentId;
        public String deleteStatus;
        public String createBy;
        public String createDate;
        public String updateDate;
        public ParamsBean params;
        public String updateBy;

        public List<CatProListBean> catProList;


        public static class ParamsBean {
        }

        /**
         * Both pronId and the parent ListBean id are ints, so a value can be matched to its entry
         * with pronId == id and no parsing.
         */
        public static class CatProListBean {

            public int id;
            public int pronId;
            public String pronValue;
            public String isEnable;
            public String sourceMaintenance;
            public String deleteStatus;
            public String createBy;
            public String createDate;
            public ParamsBeanX params;


            public static class ParamsBeanX {
            }
        }
    }

}
