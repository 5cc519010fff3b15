/*
 * Searches cases by title, sending the page fixed at construction as a string, so page 3 becomes
 * "3". The base class's page counter plays no part here.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class LookCaseSearchApi extends ApiBean {

    private String caseTitle;
    private int page;

    public LookCaseSearchApi( String caseTitle,int page) {
        initSet("LookCaseSearchApi");
        this.caseTitle = caseTitle;
        this.page = page;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.cdCase(caseTitle,page + "");
    }
}
