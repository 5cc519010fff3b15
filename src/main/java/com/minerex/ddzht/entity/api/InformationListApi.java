/*
 * Pages through information items of one type, sending the base class's current page and page size
 * as strings. It uses the same initSet key as the home-page list variant.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class InformationListApi extends ApiBean {

    private String type;

    public InformationListApi(String type) {
        initSet("InformationListApi");
        this.type = type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.home(type,"" + getCurrentPage(), "" + getPageSize());
    }
}
