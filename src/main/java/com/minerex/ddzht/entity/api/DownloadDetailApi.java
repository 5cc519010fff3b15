/*
 * Requests the details of one downloadable item by its numeric id through findDownloadDetails. It
 * uses the key "DOWNLOADDETAIL" and setShowProgress(false).
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class DownloadDetailApi extends ApiBean {

    private long id;
    public DownloadDetailApi(long id) {
        super();
        initSet("DOWNLOADDETAIL");
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.findDownloadDetails(id);
    }
}
