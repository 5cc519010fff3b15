/*
 * Mutable holder for one favourite row, filled through its setters and read through its getters,
 * with no logic of its own.
 */
package com.minerex.ddzht.bean;

/**
 * 收藏的商品或店铺（收藏列表的一条）。
 */
public class CollectionGoodsBean {

    /**
     * Numeric fields are primitives, so any the response omits stay 0 rather than null, while
     * omitted string fields stay null.
     */
    private long id;
    /**
     * goodsId and shopId both exist on every entry; which one applies is told by favoritiesType,
     * kept as raw text.
     */
    private long goodsId;
    private long shopId;
    private String favoritiesType;
    private String goodsTitle;
    /**
     * The price is a double, so display code should format it instead of printing the raw binary
     * value.
     */
    private double goodsPrice;
    private String goodsPath;
    private String shopName;
    private String sign;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getFavoritiesType() {
        return favoritiesType;
    }

    public void setFavoritiesType(String favoritiesType) {
        this.favoritiesType = favoritiesType;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPath() {
        return goodsPath;
    }

    public void setGoodsPath(String goodsPath) {
        this.goodsPath = goodsPath;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
