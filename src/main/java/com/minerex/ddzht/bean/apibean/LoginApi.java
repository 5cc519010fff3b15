/*
 * Builds a login-related request in one of three modes. The constructors store a mode string and
 * the credentials, and getObservable later turns the mode into one HttpService call. Mode "1"
 * sends the username and password to loginSmslogin with a false flag. Mode "2" sends only the
 * username to the one-argument loginSmslogin. Any other value, including the default "0", goes to
 * login together with the remember flag.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * info:密码，验证码登录
 */
public class LoginApi extends ApiBean {
    private String type = "0";//0--密码登录   1--验证码登录 2--找回密码
    private String username;//用户名
    private String password;//密码
    private boolean isremember;

    /*
    * 获取验证*/
    public LoginApi(String username, String type) {
        // The key given to initSet joins "LOGIN" with the mode, so type "2" gives "LOGIN2".
        super.initSet("LOGIN" + type);
        this.type = type;
        this.username = username;
        this.setShowProgress(false);
    }
    public LoginApi(String username, String password, String type) {
        super.initSet("LOGIN" + type);
        this.type = type;
        this.username = username;
        this.password = password;
        this.setShowProgress(false);
    }
    /*
    * 密码登录*/
    public LoginApi(String username, String password, boolean isremember) {
        // This constructor keeps type at "0", so getObservable always takes the password-login
        // branch and sends isremember.
        super.initSet("LOGIN");
        this.username = username;
        this.password = password;
        this.isremember = isremember;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        Observable observable;
        if ("1".equals(type)) {
            MyLog.d("--", "username=" + username);
            observable = service.loginSmslogin(username, password, false);
        } else if ("2".equals(type)) {
            MyLog.d("--", "username=" + username);
            observable = service.loginSmslogin(username);
        } else
            observable = service.login(username, password, isremember);


        return observable;
    }

}
