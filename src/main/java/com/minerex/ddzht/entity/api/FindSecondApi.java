/*
 * Requests contact-way data for an id and a page string that the caller supplies. The page is
 * fixed at construction, not taken from the base class's current page counter.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindSecondApi extends ApiBean {

    private String id,page;

    public FindSecondApi(String id,String page) {
        initSet("FindSecondApi");
        this.id = id;
        this.page = page;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.contactWay(id, page);
    }
}
