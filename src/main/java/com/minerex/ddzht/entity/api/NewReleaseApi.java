/*
 * Builds the paged product-list request: the constructor stores source and type, and getObservable
 * sends them through HttpService.productlist together with the inherited page number and page
 * size.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class NewReleaseApi extends ApiBean {

    private String source;
    private String type;

    public NewReleaseApi(String source, String type) {
        super.initSet("NewReleaseApi");
        this.source = source;
        this.type = type;
        this.setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService httpService) {
        // Page number and size are turned into strings by concatenation, so page 3 with size 20
        // sends "3" and "20".
        return httpService.productlist(source, type, "" + getCurrentPage(), "" + getPageSize());
    }


}
