/*
 * Requests one page of a list, using the notice-list endpoint when type is "6" and the news-list
 * endpoint otherwise, with page number and size taken from the base class.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class FindNewsListApi extends ApiBean {
    private String type;
    private String taskdispose;

    public FindNewsListApi(String type) {
        super.initSet("NEWS_LIST");
        this.type = type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // type must not be null, since calling equals on it would throw.
        if (type.equals("6")) {
            return retrofit.findOpPfNoticeList(type, "01", getCurrentPage(), getPageSize());
        } else {
            return retrofit.findNewsList(type, "01", getCurrentPage(), getPageSize());
        }
    }
}
