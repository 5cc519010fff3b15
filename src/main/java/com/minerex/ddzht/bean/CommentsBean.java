/*
 * Mutable holder for one review row, filled by setters from the review list response and read by
 * getters for display.
 */
package com.minerex.ddzht.bean;

/**
 * 商品评价（评价管理列表的一条）。assessResult: 0 差评, 1 中评, 其他 好评；bid 为空表示卖家未回复。
 */
public class CommentsBean {

    /**
     * The three ids are primitive longs, 0 when the response omits them.
     */
    private long id;
    private long goodsId;
    private long orderId;
    private String orderNo;
    private String assessConet;
    /**
     * Stored as text, so callers compare strings such as "0" and "1"; under the class rule any
     * other value, null included, counts as a good review.
     */
    private String assessResult;
    private String sellerNickname;
    /**
     * The date stays in the server's text form; nothing here parses it.
     */
    private String createDate;
    private String goodsTitle;
    /**
     * The price is a double, so format it for display rather than printing it raw.
     */
    private double goodsPrice;
    /**
     * Per the class rule an empty value means no seller reply, so a reply test has to treat empty
     * text as absent.
     */
    private String bid;
    private String pictruePath;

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

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAssessConet() {
        return assessConet;
    }

    public void setAssessConet(String assessConet) {
        this.assessConet = assessConet;
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getPictruePath() {
        return pictruePath;
    }

    public void setPictruePath(String pictruePath) {
        this.pictruePath = pictruePath;
    }
}
