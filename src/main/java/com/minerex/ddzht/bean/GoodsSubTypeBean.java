/*
 * Wraps the listC list of entries, each with an int id and parentId.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsSubTypeBean implements Serializable {

    public List<ListCBean> listC;

    /**
     * id and parentId are both ints, so a child can be linked to its parent by checking parentId
     * == id directly.
     */
    public static class ListCBean {

        public int id;
        public int parentId;
        public String name;
        public String isParent;
        public String isEnable;
        public String createBy;
        public String createDate;
        public ParamsBean params;


        public static class ParamsBean {
        }
    }
}
