/*
 * Requests the photo data for the home screen through HttpService.sghome. It takes no parameters
 * and registers under its own key without a progress indicator.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class HomePhotosApi extends ApiBean {

    public HomePhotosApi() {
        initSet("HomePhotosApi");
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.sghome();
    }
}
