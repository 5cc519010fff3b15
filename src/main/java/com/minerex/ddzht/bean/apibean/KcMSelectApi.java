/*
 * Fetches lookup lists selected by an integer type. Types 0 to 3 call parameterless category
 * lists, types 4 and 6 pass userId, and types 5 and 7 pass typeData and originType. Each branch
 * returns at once, and any other type yields null.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class KcMSelectApi extends ApiBean {
    int type = 0;

    /**
     * Initialised to empty strings, so an unset filter is sent as an empty value rather than null;
     * the setters must run before getObservable to take effect.
     */
    String userId = "", typeData = "", originType = "";

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTypeData(String typeData) {
        this.typeData = typeData;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public KcMSelectApi(int type) {
        super.initSet("KcMSelectApi" + type);
        this.type = type;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        switch (type) {
            //原料 ecBS
            case 0:
                return retrofit.ecBsRawmateriallist();
            //产品
            case 1:
                return retrofit.ecBsProductlist();
            //功能
            case 2:
                return retrofit.ecBsFunctionlist();
            //辅料
            case 3:
                return retrofit.ecBsAccessorieslist();
            //设备分类
            case 4:
                MyLog.d("--", "设备买卖-设备分类:https://app.example/app/integration/add/6/0?userId=" + userId);
                return retrofit.integrationadd(userId);
            //设备品牌
            case 6:
                MyLog.d("--", "设备买卖-设备分类:https://app.example/app/integration/add/7/0?userId=" + userId);
                return retrofit.integrationaddsb(userId);
            //设备型号
            case 5:
                // Types 5 and 7 issue the identical request, and the log lines for types 4 to 7
                // all share the same prefix.
                MyLog.d("--", "设备买卖-设备分类:https://app.example/app//integration/ajax?typeData=" + typeData + "&originType=" + originType);
                return retrofit.integrationajax(typeData, originType);
            //设备品牌型号
            case 7:
                MyLog.d("--", "设备买卖-设备分类:https://app.example/app//integration/ajax?typeData=" + typeData + "&originType=" + originType);
                return retrofit.integrationajax(typeData, originType);
        }

        return null;
    }

}
