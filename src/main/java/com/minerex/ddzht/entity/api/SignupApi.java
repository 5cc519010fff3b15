/*
 * Builds activity sign-up requests. A string type chooses between verifying, signing up and
 * cancelling. The constructors set a tag, and getObservable checks the same type string again to
 * pick the HttpService call. type must not be null, because equals is called on it.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class SignupApi extends ApiBean {
    private  String userid;
    private  String type;
    private  String activityId;

    public SignupApi(String type,String userid,String activityId) {
        // The tag is VERIFY only for "0"; every other string, including one that would later go to
        // cancel, is tagged SIGNUP.
        super.initSet(type.equals("0")?"VERIFY":"SIGNUP") ;
        this.type=type;
        this.userid=userid;
        this.activityId=activityId;
        this.setShowProgress(false);
    }

    /**
     * Tagged CANCLE and leaves activityId null, which is why this constructor suits only the
     * cancel branch that sends the user id alone.
     */
    public SignupApi(String type,String userid) {
        super.initSet("CANCLE") ;
        this.type=type;
        this.userid=userid;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService httpService) {

        // "0" verifies and "1" signs up. Any other string goes to cancel, which sends only
        // the user id.
        if(type.equals("0")) {
            return httpService.signupVerify(userid, activityId);
        }else if(type.equals("1")){
            return httpService.signup(userid, activityId);
        } else{
            return httpService.signupCancel(userid);
        }
    }
}
