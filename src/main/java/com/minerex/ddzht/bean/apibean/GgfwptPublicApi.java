/*
 * Maps an integer type to one of several parameterless service calls; beyond the type, an instance
 * holds only the base-class key "GgfwptPublicApi" followed by the type.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class GgfwptPublicApi extends ApiBean {
    private int type = 0;


    public GgfwptPublicApi(int type) {
        super.initSet("GgfwptPublicApi" + type);
        this.type = type;
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService service) {
        // Types 1, 2 and 4 to 11 each map to one call, while 0, 3 and any other value reach the
        // default and return null, so callers must handle a null observable.
        switch (type) {

            case 1:

                return service.spspig();
            case 2:
                return service.spigspigAboutus();

                //专业设计
            case 4:

                return service.designCenterdcAboutus();

//                品牌保护服务
            case 5:

                return service.brandProtectionaboutus();
//                技术创新服务
            case 6:

                return service.scienceaboutus();


//                进出口贸易服务
            case 7:

                return service.foreignTradeaboutus();
//                高端人才服务
            case 8:

                return service.hightTalentaboutus();
//                工业互联网服务
            case 9:

                return service.internetServiceaboutus();
//                双创孵化平台
            case 10:

                return service.towCreateaboutus();
//                金融服务
            case 11:

                return service.financialServiceaboutus();

            default:
                return null;


        }
    }

}
