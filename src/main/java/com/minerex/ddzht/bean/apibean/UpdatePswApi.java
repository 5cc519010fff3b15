/*
 * Request bean for changing a user's password: the constructor stores the user id with the old and
 * new passwords, and getObservable passes all three to HttpService.updatePassword to build the
 * call.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class UpdatePswApi extends ApiBean {
    private String userId;
    private String oldPsw;
    private String newPsw;

    public UpdatePswApi(String userId, String oldPassword, String newPassword) {
        super.initSet("UPDATEPSW");
        this.userId = userId;
        oldPsw = oldPassword;
        newPsw = newPassword;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.updatePassword(userId, oldPsw, newPsw);
    }
}
