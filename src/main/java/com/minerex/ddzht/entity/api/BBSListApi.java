/*
 * Requests one page of forum posts of a given type. The stored type goes out with the page number
 * and page size that ApiBean supplies.
 */
package com.minerex.ddzht.entity.api;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class BBSListApi extends ApiBean {

    private String type;
    public BBSListApi(String type) {
        super();
        initSet("BBSLIST");
        this.type=type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        Log.d("debug", "https://portal.example/app/sicQuestions/list"+"?type="+type);
        // Each value is joined with "" to make a string, so a null type is sent as the text
        // "null".
        return service.findBBSList(""+type,""+getCurrentPage(),""+getPageSize());
    }
}
