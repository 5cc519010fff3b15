/*
 * Request bean that picks one of the HttpService paymentgetConfig calls from its type string. The
 * three-argument constructor holds only the id, user id and type. The five-argument one also holds
 * the order number and amount, which only type "1" reads. getObservable logs the inputs, then
 * builds the call for the selected type.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class WXPayApi extends ApiBean {
    private String type = "0";
    private String moneys;
    private String orderNo;
    private String userId;
    private String id;

    public WXPayApi(String id, String userId, String type) {
        super.initSet("WXPayApi");
        this.id = id;
        this.type = type;
        this.userId = userId;
        setShowProgress(false);
    }

    public WXPayApi(String id, String userId, String orderNo, String moneys, String type) {
        super.initSet("WXPayApi");
        this.id = id;
        this.userId = userId;
        this.orderNo = orderNo;
        this.moneys = moneys;
        this.type = type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        Observable o = null;
        // Only "1", "2" and "3" build a call; any other type leaves o null, and null is returned.
        // Types "2" and "3" use the same overload and differ only in the third argument, "2" or
        // "1" respectively.
        switch (type) {
            case "1":
                MyLog.d("--","id="+id+",userId="+userId+",orderNo="+orderNo+",money="+moneys);
                MyLog.d("--","https://api.example/app/business/payment/getConfigs?ids="+id+"&userId="+userId+"&orderNo="+orderNo+"&moneys="+moneys);
                o = retrofit.paymentgetConfig(orderNo, id, userId, moneys);
                break;
            case "2":
                MyLog.d("--","id="+id+",userId="+userId);
                MyLog.d("--","https://api.example/app/weChat/business/payment/getConfig?Id="+id+"&userId="+userId+"&plate=2");
                o = retrofit.paymentgetConfig(id, userId,"2");
                break;
            case "3":
                MyLog.d("--","id="+id+",userId="+userId);
                MyLog.d("--","https://api.example/app/weChat/business/payment/getConfig?Id="+id+"&userId="+userId+"&plate=1");
                o = retrofit.paymentgetConfig(id, userId,"1");
                break;
        }
        return o;
    }
}
