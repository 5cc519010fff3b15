/*
 * Requests one page of activities for a given stat value through activityHome. stat is passed
 * unchanged, and the current page and page size are sent as strings.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class ExerciseMatchApi extends ApiBean {

    private String stat;
    public ExerciseMatchApi(String stat) {
        super();
        initSet("ExerciseMatchApi");
        this.stat=stat;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.activityHome(stat,""+getCurrentPage(),""+getPageSize());
    }
}
