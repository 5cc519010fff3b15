/*
 * Selects between a filtered job listing (type 0) and an about-us request (type 1); the instance
 * is registered with the base class under "GgfwptPublicApi" followed by the type.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class JobsApi extends ApiBean {
    private String name;//公司名称
    private String industry;//行业
    private String hireSalary;//招募薪资

    private int type = 0;

    public JobsApi(int type) {
        super.initSet("GgfwptPublicApi" + type);
        this.type = type;
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {

            case 0:

                // The filters are sent in the order industry, salary, company name.
                return service.recruitmentlist(industry, hireSalary, name);

            case 1:
                return service.spigspigAboutus();




            default:
                return null;


        }
    }

}
