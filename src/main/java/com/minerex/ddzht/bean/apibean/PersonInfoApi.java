/*
 * Fetches or updates a user's profile depending on a string mode. The one-argument constructor
 * keeps the default "0", and getObservable then calls findByUserId with the user id alone. The
 * six-argument constructor stores the given mode and the profile fields. Any mode other than "0"
 * sends those fields to profileUpdate.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * info:个人信息
 */
public class PersonInfoApi extends ApiBean {
    private String type = "0";//0--个人信息   1--修改信息
    private String userId;//用户id
    private String userName;//昵称
    private String email;//邮箱
    private String phoneNumber;//电话
    private String sex;//性别

    public PersonInfoApi(String userId) {
        // The field initializer has already run, so type is still "0" and the key is
        // "PERSON_INFO0".
        super.initSet("PERSON_INFO" + type);
        this.userId = userId;
        this.setShowProgress(false);
    }

    public PersonInfoApi(String userId, String type,String userName, String email, String phoneNumber, String sex) {
        // This key is plain "PERSON_INFO" whatever mode is passed in.
        super.initSet("PERSON_INFO");
        this.userId = userId;
        this.type = type;
        this.userName = userName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.sex = sex;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        Observable observable;
        if ("0".equals(type)) {
            observable = service.findByUserId(userId);
        } else {
            MyLog.d("--","https://app-host.example/app/ec/user/profile/update?userId=+"+userId+"&userName="+userName+"&email="+email+"&phoneNumber="+phoneNumber+"&sex="+sex);
            observable = service.profileUpdate(userId, userName, email, phoneNumber, sex);
        }


        return observable;
    }

}
