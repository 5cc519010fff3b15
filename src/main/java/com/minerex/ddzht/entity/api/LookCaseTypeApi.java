/*
 * Looks up case types for a user id through HttpService.lookCaseType. The id is kept from
 * construction and passed through unchanged each time the request is made.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class LookCaseTypeApi extends ApiBean {


    private String userId;

    public LookCaseTypeApi( String userId) {
        initSet("LookCaseTypeApi");
        this.userId = userId;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.lookCaseType(userId);
    }

}
