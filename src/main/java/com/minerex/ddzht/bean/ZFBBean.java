/*
 * Holds the order response as two Strings. errCode is text, so the success check compares it with
 * "200" using equals rather than comparing it as a number.
 */
package com.minerex.ddzht.bean;

/**
 * 支付宝下单的返回：errCode 为 "200" 时 data 是交给 PayTask 的订单串。
 */
public class ZFBBean {

    private String errCode;
    private String data;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
