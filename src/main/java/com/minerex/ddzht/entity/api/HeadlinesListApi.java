/*
 * Sets up a headline-list request object under its own key, with the progress indicator disabled,
 * on the shared ApiBean base.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class HeadlinesListApi extends ApiBean {

    public HeadlinesListApi() {
        initSet("HeadlinesListApi");
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return null;
    }
}
