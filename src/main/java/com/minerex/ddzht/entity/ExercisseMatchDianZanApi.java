/*
 * Packages one request: the constructor stores id and userId, calls initSet with a fixed tag
 * string and turns the progress display off, and getObservable later hands both values to
 * service.activitylike.
 */
package com.minerex.ddzht.entity;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 赛事点赞
 */
public class ExercisseMatchDianZanApi extends ApiBean {
    private String id;
    private String userId;

    public ExercisseMatchDianZanApi(String id, String userId) {
        initSet("ExercisseMatchDianZanApi");
        this.id = id;
        this.userId = userId;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.activitylike(id, userId);
    }
}
