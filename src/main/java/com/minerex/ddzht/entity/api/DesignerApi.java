/*
 * Requests one record by string id through product. The id is set once in the constructor and is
 * the only value the instance holds.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class DesignerApi extends ApiBean {

    private String id;
    public DesignerApi(String id) {
        super();
        initSet("DesignerApi");
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.product(id);
    }
}
