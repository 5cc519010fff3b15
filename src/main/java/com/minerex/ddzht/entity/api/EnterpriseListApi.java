/*
 * Looks up enterprises by name through queryAllFullNameUniqueApp. It is the only request here that
 * passes a fixed base URL to setBaseUrl in its constructor.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class EnterpriseListApi extends ApiBean {

    private String enterpriseName;

    public EnterpriseListApi(String enterpriseName) {
        super();
        initSet("EnterpriseListApi");
        this.enterpriseName =enterpriseName;
        setBaseUrl("https://portal.example");
        setShowProgress(false);
    }

    /**
     * Lets one instance be reused with a new search name; the next getObservable call sends the
     * latest value.
     */
    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    @Override
    public Observable getObservable(HttpService service) {

        return service.queryAllFullNameUniqueApp(enterpriseName);
    }
}
