/*
 * Requests the list of forum post types. It takes no parameters, so every instance makes the same
 * findBBSType call under the key "BBSLISTTYPE".
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class BBSListTypeApi extends ApiBean {


    public BBSListTypeApi() {
        super();
        initSet("BBSLISTTYPE");
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findBBSType();
    }
}
