/*
 * Fetches a short information list of one type for the home page. The page size is fixed at three,
 * and the current page is read from the base class on each call, so page 2 is sent as "2" with
 * size "3".
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class HomeInformationListApi extends ApiBean {

    private String type;
    public HomeInformationListApi(String type) {
        initSet("InformationListApi");
        this.type = type;
        setPageSize(3);
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.home(type,"" + getCurrentPage(), "" + getPageSize());
    }
}
