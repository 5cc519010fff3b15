/*
 * Request bean that chooses between two HttpService calls by its type string: type "1" calls
 * AndroidAliPays with the id and amount, while "2" and "3" call AndroidAliPay with the id alone.
 * Only the three-argument constructor sets the amount.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class ZFBPayApi extends ApiBean {
    private String type = "0";
    private String moneys;
    private String id;

    public ZFBPayApi(String id, String type) {
        super.initSet("ZFBPayApi");
        this.id = id;
        this.type = type;
        setShowProgress(false);
    }

    public ZFBPayApi(String id, String moneys, String type) {
        super.initSet("ZFBPayApi");
        this.id = id;
        this.moneys = moneys;
        this.type = type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        Observable o = null;
        // Any type other than "1", "2" or "3" matches no case, so getObservable returns null.
        switch (type) {
            case "1":
                MyLog.d("--","https://api.example/app/business/payment/AndroidAliPays?ids="+id+"&moneys="+moneys);
                o = retrofit.AndroidAliPays(id,moneys);
                break;
            case "2":
            case "3":
                MyLog.d("--","https://api.example/app/business/payment/AndroidAliPay?Id="+id);
                o = retrofit.AndroidAliPay(id);
                break;
        }
        return o;
    }
}
