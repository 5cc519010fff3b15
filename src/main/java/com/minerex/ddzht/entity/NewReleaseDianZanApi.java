/*
 * Builds a request for an item id and a user id that calls HttpService.like with them when its
 * Observable is requested. The constructor tags the request through initSet and disables the
 * progress display.
 */
package com.minerex.ddzht.entity;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class NewReleaseDianZanApi extends ApiBean {
    private String id;
    private String userid;


    public NewReleaseDianZanApi(String id, String userid) {
        initSet("NewReleaseDianZanApi");

        this.id = id;
        this.userid = userid;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.like(id, userid);
    }
}
