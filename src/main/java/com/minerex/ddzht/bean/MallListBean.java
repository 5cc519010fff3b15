/*
 * shopList1 to shopList4 hold one category each, and any list the response omits stays null.
 */
package com.minerex.ddzht.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城店铺分类列表：四个分类各一个店铺列表。整个对象经 Bundle 传给各分类页。
 */
public class MallListBean implements Serializable {

    public List<ShopListBean> shopList1;
    public List<ShopListBean> shopList2;
    public List<ShopListBean> shopList3;
    public List<ShopListBean> shopList4;

    /**
     * shopType: "0" 第三方商家店铺, 其他 市场自营店。
     */
    public static class ShopListBean implements Serializable {
        public long id;
        public String name;
        /**
         * Only the exact string "0" marks a third-party shop under the class rule, so a null type
         * counts as self-operated.
         */
        public String shopType;
        public String passTime;
        public String briefIntroduction;
        public String sign;
    }
}
