/*
 * Requests the replies to one forum post through findBBSAnswerList, using the numeric id given to
 * the constructor. It sends no paging values.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class BBSReplyListApi extends ApiBean {

    private long id;
    public BBSReplyListApi(long id) {
        super();
        initSet("BBSREPLY");
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.findBBSAnswerList(id);
    }
}
