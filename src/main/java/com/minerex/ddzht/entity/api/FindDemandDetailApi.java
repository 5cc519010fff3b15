/*
 * Builds a request that fetches one demand record by its id through HttpService.cdDemand,
 * registered under its own key with no progress indicator.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindDemandDetailApi extends ApiBean {

    private String id;

    public FindDemandDetailApi(String id) {
        initSet("FindDemandDetailApi");
        this.id = id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.cdDemand(id);
    }

}
