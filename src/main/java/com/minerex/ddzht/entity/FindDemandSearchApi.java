/*
 * Packs the five demand search parameters as strings and, when asked for its Observable, passes
 * them to HttpService.cdDemand in the order title, type, sort, priceRange, page. The constructor
 * tags the request through initSet and turns the progress display off.
 */
package com.minerex.ddzht.entity;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindDemandSearchApi extends ApiBean {
    private String demandTitle;
    private String demandType;
    private String sort;
    private String priceRange;
    private String page;


    public FindDemandSearchApi(String demandTitle,String demandType, String sort, String priceRange, String page) {
        initSet("FindDemandSearchApi");
        this.demandTitle=demandTitle;
        this.demandType=demandType;
        this.sort = sort;
        this.priceRange = priceRange;
        this.page = page;
        this.setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.cdDemand(demandTitle,demandType,sort, priceRange,page);
    }
}
