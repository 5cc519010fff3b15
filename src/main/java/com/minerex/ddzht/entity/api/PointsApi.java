/*
 * Builds requests for a user's points data. The tag is derived from the type, and getObservable
 * switches on that same type: 0 fetches the user's info summary, and 1 fetches a paged list
 * filtered by scoreId. Both cases log the query they send.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class PointsApi extends ApiBean {

    private  int type;
    private  String userId;
    private  String scoreId;
    
    public PointsApi(int type, String userId,String scoreId) {
        // Each type gets its own tag; for example, type 1 gives "PointsApi1".
        super.initSet("PointsApi"+type);
        this.type = type;
        this.userId=userId;
        this.scoreId=scoreId;
        this.setShowProgress(false);
    }

        @Override
        public Observable getObservable(HttpService httpService) {
            // scoreId and the paging values are read only by case 1; any type other than 0 or 1
            // returns null.
            switch (type) {
                case 0:
                    MyLog.d("--","https://api.example/app/business/myinfo?userId="+userId);
                    return httpService.businessMyinfo(userId);
                case 1:
                    MyLog.d("--","https://api.example/app/business/myinfo/list?userId="+userId+"&scoreId="+scoreId+"&pageNum="+getCurrentPage()+"&pageSize="+getPageSize());
                    return httpService.businessMyinfoList(userId,scoreId, "" + getCurrentPage(), "" + getPageSize());
            }
            return null;
        }
    }
