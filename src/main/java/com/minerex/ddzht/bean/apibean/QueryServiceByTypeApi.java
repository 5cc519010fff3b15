/*
 * Requests the services of one category: the constructor stores the integer category id, and
 * getObservable passes it unchanged to queryServiceByTypeId.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/*分类*/
public class QueryServiceByTypeApi extends ApiBean {
    private int id;//分类ID

    public QueryServiceByTypeApi(int id) {
        super.initSet("CLASSIFY");
        this.id = id;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.queryServiceByTypeId(id);
    }
}
