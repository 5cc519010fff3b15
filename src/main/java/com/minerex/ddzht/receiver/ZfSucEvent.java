package com.minerex.ddzht.receiver;

/**
 * 支付成功事件：收银台和购物车注册它，收到后关闭收银台、刷新购物车。不带数据。
 */
public class ZfSucEvent {
}
