/*
 * Fetches the detail of a single information item by id through HttpService.detail. The id is
 * stored at construction and sent unchanged on every call.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class InformationDetailApi extends ApiBean {

    private String id;

    public InformationDetailApi(String id) {
        initSet("InformationDetailApi");
        this.id = id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.detail(id);
    }
}
