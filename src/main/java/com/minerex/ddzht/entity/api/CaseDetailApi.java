/*
 * Requests one case record by its string id through cdCase. It uses the key "CaseDetailApi" and
 * setShowProgress(false).
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class CaseDetailApi extends ApiBean {

    private String id;
    public CaseDetailApi(String id) {
        super();
        initSet("CaseDetailApi");
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.cdCase(id);
    }
}
