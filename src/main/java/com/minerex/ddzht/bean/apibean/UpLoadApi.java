/*
 * Sends multipart uploads. Every constructor applies the same request settings, among them method
 * "UpLoad" and the base URL, and stores the parts in list. getObservable then picks the endpoint
 * from the integer type. Type 15 adds the product fields from bean, 16 adds the user id, and 11
 * goes to fileUploadfbal. Every other type, including the default 0, goes to fileUpload with the
 * parts alone.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.module.utils.network.Api.BaseApi;
import com.minerex.module.utils.network.http.HttpService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public class UpLoadApi extends BaseApi {
    public static final String METHED = "UpLoad";
    private List<MultipartBody.Part> list;
    /**
     * Selects the endpoint; it stays 0 when the single-part constructor is used.
     */
    private int type;//类型
    private CYLAddBean bean;
    private String userId;
    private List<MultipartBody.Part> list2;
    private MultipartBody.Part requestBody;

    public UpLoadApi(List<MultipartBody.Part> list, int type) {
        this.setShowProgress(false);
        this.setCancel(true);//是否可以隐藏提示框
        this.setCache(false);//是否需要缓存
        this.setMothed(METHED);
        this.setCookieNetWorkTime(60);
        this.setBaseUrl("https://app-host.example/app/");
        this.setCookieNoNetWorkTime(24 * 60 * 60);
        this.list = list;
        this.type = type;
    }

    /*头像*/
    public UpLoadApi(List<MultipartBody.Part> list, int type, String userId) {
        this.setShowProgress(false);
        this.setCancel(true);//是否可以隐藏提示框
        this.setCache(false);//是否需要缓存
        this.setMothed(METHED);
        this.setCookieNetWorkTime(60);
        this.setBaseUrl("https://app-host.example/app/");
        this.setCookieNoNetWorkTime(24 * 60 * 60);
        this.list = list;
        this.type = type;
        this.userId = userId;
    }

    public UpLoadApi(List<MultipartBody.Part> list, List<MultipartBody.Part> list2, int type, CYLAddBean bean) {
        this.setShowProgress(false);
        this.setCancel(true);//是否可以隐藏提示框
        this.setCache(false);//是否需要缓存
        this.setMothed(METHED);
        this.setCookieNetWorkTime(60);
        this.setBaseUrl("https://app-host.example/app/");
        this.setCookieNoNetWorkTime(24 * 60 * 60);
        // Both lists go out in the one upload; each part carries its own form name.
        this.list = new ArrayList<>(list);
        // Adding to the copy leaves the caller's first list unchanged. For example, 2 image parts
        // plus 1 file part give a list of 3 parts.
        this.list.addAll(list2);
        this.list2 = list2;
        this.type = type;
        this.bean = bean;
    }

    /*添加产品*/
    public UpLoadApi(List<MultipartBody.Part> list, int type, CYLAddBean bean) {
        this.setShowProgress(false);
        this.setCancel(true);//是否可以隐藏提示框
        this.setCache(false);//是否需要缓存
        this.setMothed(METHED);
        this.setCookieNetWorkTime(60);
        this.setBaseUrl("https://app-host.example/app/");
        this.setCookieNoNetWorkTime(24 * 60 * 60);
        // The list is assigned as given, so any changes the caller makes before the request is
        // sent show up in the upload.
        this.list = list;
        this.type = type;
        this.bean = bean;
    }

    /**
     * type stays 0 and list holds only requestBody here, so getObservable takes the default branch.
     */
    public UpLoadApi(MultipartBody.Part requestBody) {
        this.requestBody = requestBody;
        // Wraps the single part in a one-element list, so the default branch can send it through
        // the same list-taking fileUpload call.
        this.list = Collections.singletonList(requestBody);
        this.setShowProgress(false);
        this.setCancel(true);//是否可以隐藏提示框
        this.setCache(false);//是否需要缓存
        this.setMothed(METHED);
        this.setCookieNetWorkTime(60);
        this.setBaseUrl("https://app-host.example/app/");
        this.setCookieNoNetWorkTime(24 * 60 * 60);
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case 15:
                // Reads five fields of bean. Only the constructors that take a CYLAddBean set it,
                // so type 15 needs one of them.
                return service.productAdd(list, bean.categoryType, bean.productDesc, bean.productTitle, bean.sourceType, bean.userId);
            case 16:
                // userId is set only by the three-argument avatar constructor.
                return service.updateAvatar(list,userId);
            case 11:
                return service.fileUploadfbal(list);
            default:
                return service.fileUpload(list);
        }
    }
}
