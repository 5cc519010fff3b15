/*
 * Serves three headline requests chosen by the type string: "0" fetches headline types, "1"
 * fetches a headline list for an id, and any other value fetches the details for an id.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class HeadLineApi extends ApiBean {

    private String type,id;

    public HeadLineApi(String type) {
        initSet("HEADLINETYPE");
        this.type = type;
        setShowProgress(false);
    }

    /**
     * The initSet key follows the same split, so any type other than "1", including "0", is
     * registered under the detail key. type must be non-null, or equals throws a
     * NullPointerException.
     */
    public HeadLineApi(String type, String id) {
        initSet(type.equals("1") ? "HEADLINELIST" : "HEADLINEDETAIL");
        this.type = type;
        this.id = id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        if (type.equals("0")) {
            return service.findHeadLineType();
        } else if (type.equals("1")) {
            return service.findHeadLineList(id);
        } else {
            return service.headLineDetails(id);
        }
    }

}
