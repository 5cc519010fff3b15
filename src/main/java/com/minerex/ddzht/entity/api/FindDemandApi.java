/*
 * Requests a page of demands filtered by demandType, sort, priceRange and haveABudget, all fixed
 * in the constructor. It sends the current page as a string and no page size, so the server
 * decides how many rows come back.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindDemandApi extends ApiBean {

    private String demandType,sort,priceRange,haveABudget;
    public FindDemandApi(String demandType,String sort,String priceRange,String haveABudget) {
        super();
        initSet("FindDemandApi");
        this.demandType=demandType;
        this.sort=sort;
        this.priceRange=priceRange;
        this.haveABudget=haveABudget;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.demand(demandType,sort,priceRange,haveABudget,""+getCurrentPage());
    }
}
