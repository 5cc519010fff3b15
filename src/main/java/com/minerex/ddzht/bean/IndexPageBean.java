/*
 * Mirrors the response for one storefront section: a page with its name and a list of goods cards,
 * all in public fields.
 */
package com.minerex.ddzht.bean;

import java.util.List;

/**
 * 营销中心首页的一个商品栏目。
 */
public class IndexPageBean {

    public PageBean page;

    public static class PageBean {
        public String pageName;
        public List<ParmListBean> parmList;

        /**
         * img 为商品图片路径列表，列表取第一张。
         */
        public static class ParmListBean {
            public String id;
            public String goodsId;
            /**
             * null when the response omits it, and an empty list has no first picture to show.
             */
            public List<String> img;
            public double goodsPrice;
            public int goodsSalecount;
        }
    }
}
