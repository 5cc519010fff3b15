/*
 * Wraps a designer query with five string filters: case type, authentication status, order form,
 * sort and page. They are fixed at construction and passed in that order to HttpService.designer,
 * without a progress indicator.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindDesignerApi extends ApiBean {

    private String casetypeId,authenticationStatus,orderForm,sort,page;

    public FindDesignerApi(  String casetypeId, String authenticationStatus, String orderForm, String sort, String page) {
        initSet("FindDesignerApi");
        this.casetypeId = casetypeId;
        this.authenticationStatus = authenticationStatus;
        this.orderForm = orderForm;
        this.sort = sort;
        this.page = page;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.designer(casetypeId, authenticationStatus, orderForm, sort, page);
    }

}
