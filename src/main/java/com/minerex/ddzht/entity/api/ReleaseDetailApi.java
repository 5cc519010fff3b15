/*
 * Builds a request for one product's details by id and passes the id unchanged to
 * HttpService.productdetail when getObservable is called.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class ReleaseDetailApi extends ApiBean {

    private String id ;

    public ReleaseDetailApi(String id) {
      super.initSet("ReleaseDetailApi") ;
        this.id = id ;
        this.setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService httpService) {

        // No paging values are sent, unlike the product list request.
        return httpService.productdetail(id);
    }


}
