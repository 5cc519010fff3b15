/*
 * Requests one forum post's details by numeric id, with or without a user id. Both constructors
 * use the key "BBSDETAIL", and getObservable passes userId and id to findBBSDetail.
 */
package com.minerex.ddzht.entity.api;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class BBSDetailApi extends ApiBean {

    private long id;
    private String userId;
    /**
     * This constructor sets no userId, so findBBSDetail receives null for it.
     */
    public BBSDetailApi(long id) {
        super();
        initSet("BBSDETAIL");
        this.id=id;
        setShowProgress(false);
    }

    public BBSDetailApi(String userId, long id) {
        super();
        initSet("BBSDETAIL");
        this.userId=userId;
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        Log.d("debug", "https://portal.example/app/sicQuestions/indexCheck"+"?userId="+userId+"&iD="+id);
        return service.findBBSDetail(userId,id);
    }
}
