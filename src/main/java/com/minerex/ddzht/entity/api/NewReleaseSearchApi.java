/*
 * Builds a fuzzy search request from a search type and a condition string. getObservable passes
 * both to HttpService.searchByLike and logs them first; unlike the list request, no page values
 * are sent.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class NewReleaseSearchApi extends ApiBean {

    private String searchType;
    private String condition;

    public NewReleaseSearchApi(String type, String condition) {
        super.initSet("NewReleaseSearchApi");
        this.searchType = type;
        this.condition = condition;
        this.setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService httpService) {
        // The log line shows both parameters, so an empty or null condition shows up in the log
        // before the call is made.
        MyLog.d("--","searchType="+searchType+",condition="+condition);
        return httpService.searchByLike(searchType, condition);
    }
}
