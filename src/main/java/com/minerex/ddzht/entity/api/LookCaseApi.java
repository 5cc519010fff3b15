/*
 * Fetches a page of cases for a case type and sort order. The page number is read from the base
 * class when the request is built, and the request path is logged first.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class LookCaseApi extends ApiBean {

    private String caseType,sort;

    public LookCaseApi( String caseType, String sort) {
        initSet("LookCaseApi");
        this.caseType = caseType;
        this.sort = sort;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        MyLog.d("--",  "https://shop.example/app/f/cd/trad/case/" + caseType + "/" + sort + "/" + getCurrentPage());
        // The unary plus keeps the current page an int until the empty string is appended, so page
        // 2 is sent as "2".
        return service.lookcase(caseType,sort, +getCurrentPage() + "");
    }
}
