/*
 * Loads the list of information categories with a parameterless call to HttpService.ategory, under
 * its own key and with no progress indicator shown.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class InformationTypeApi extends ApiBean {

    public InformationTypeApi() {
        initSet("InformationTypeApi");
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.ategory();
    }
}
