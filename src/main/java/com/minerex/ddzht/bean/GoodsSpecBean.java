/*
 * Wraps a list of spec entries, each pairing a long id with one nested property.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean {


        public long id;

        public EnterpriseGoodsPropertyBean enterpriseGoodsProperty;

        public ParamsBean params;


        public static class ParamsBean {

        }

        /**
         * attributesId is a String, so it cannot be compared numerically to the long id of the
         * outer entry without parsing.
         */
        public static class EnterpriseGoodsPropertyBean {


            public String attributesId;
            public String attributesName;
            public String attributesValue;
            public String isSales;
            public ParamsBeanX params;


            public static class ParamsBeanX {
            }
        }
    }
}
