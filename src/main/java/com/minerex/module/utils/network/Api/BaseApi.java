/*
 * Base class for request descriptions. Each subclass supplies the Observable for its call through
 * getObservable. HttpManager reads baseUrl, the progress-dialog flags and the method name from
 * this object. By default a cancellable progress dialog is shown and caching is off.
 */
package com.minerex.module.utils.network.Api;

import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 请求基类：方法名、加载框、缓存与请求地址
 */
public abstract class BaseApi {

    /** 是否显示加载框 */
    private boolean showProgress = true;
    /** 加载框是否可以取消 */
    private boolean cancel = true;
    /** 是否需要缓存 */
    private boolean cache = false;
    /** 方法名，回调时用来区分请求 */
    private String mothed;
    /** 有网络时缓存时间（秒） */
    private int cookieNetWorkTime = 60;
    /** 无网络时缓存时间（秒） */
    private int cookieNoNetWorkTime = 24 * 60 * 60;
    /** 请求地址 */
    private String baseUrl = "https://app-host.example/app/";

    /**
     * 设置参数
     */
    public abstract Observable getObservable(HttpService service);

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getMothed() {
        return mothed;
    }

    /**
     * The method name comes back in every success and error callback, so one listener can tell its
     * requests apart.
     */
    public void setMothed(String mothed) {
        this.mothed = mothed;
    }

    public void setCookieNetWorkTime(int cookieNetWorkTime) {
        this.cookieNetWorkTime = cookieNetWorkTime;
    }

    public void setCookieNoNetWorkTime(int cookieNoNetWorkTime) {
        this.cookieNoNetWorkTime = cookieNoNetWorkTime;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Retrofit rejects a base URL that does not end with a slash. HttpManager's interceptor may
     * still replace its scheme, host and port.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
