package com.minerex.module.utils.network.listener;

/**
 * 描述：网络回调基类接口
 *
 */

public interface HttpOnNextListener {
    /**
     * 成功后回调方法
     *
     * @param api 方法名
     * @param t   对象
     */
    void onNext(String api, String msg, String t, int rows);

    /**
     * 失败或者错误方法
     *
     * @param e
     * @param api
     */
    void onError(Throwable e, String api);
}
