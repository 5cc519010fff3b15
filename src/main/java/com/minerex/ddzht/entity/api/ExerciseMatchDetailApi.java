/*
 * Requests one activity's details through activityDetail, using the numeric id fixed in the
 * constructor, under the key "ExerciseMatchDetailApi".
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class ExerciseMatchDetailApi extends ApiBean {

    private long id;
    public ExerciseMatchDetailApi(long id) {
        super();
        initSet("ExerciseMatchDetailApi");
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.activityDetail(id);
    }
}
