/*
 * Builds registration, uniqueness-check, SMS-code and account-update requests from a string type.
 * Each constructor stores a subset of the account fields and passes the type to initSet.
 * getObservable switches on that type: "0" calls reg, "1" calls entReg, which also sends fullName,
 * "2" and "3" run uniqueness checks, "5" saves the passwords, and "4" or any unmatched value
 * requests an SMS code. Fields the chosen constructor did not fill are sent as null, so the
 * constructor has to match the type.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * info:注册
 */
public class RegisterApi extends ApiBean {

    private String fullName;//公司名称
    private String type = "0";
    private String loginName;//用户名
    private String password;//密码
    private String payPassword;//支付密码
    private String nickName;//昵称
    private String userName;//真实姓名
    private String customerServiceQQ;
    private String code;

    /*绑定手机*/
    public RegisterApi(String loginName) {
        // Unlike the other constructors, this one fixes the type to "4" and sets its own base URL,
        // so it always leads to getSmsCodeRegister.
        super.initSet("4");
        this.loginName = loginName;
        this.type = "4";
        this.setBaseUrl("https://app-host.example");
        this.setShowProgress(false);
    }

    /*验证码*/
    public RegisterApi(String loginName, String type) {
        super.initSet("" + type);
        this.loginName = loginName;
        this.type = type;
        this.setShowProgress(false);
    }

    /*找回密码*/
    public RegisterApi(String loginName, String type, String password) {
        super.initSet("" + type);
        this.loginName = loginName;
        this.type = type;
        this.password = password;
        // The login password and the pay password get the same value, and case "5" sends both to
        // myAccounteditSave.
        this.payPassword = password;
        this.setShowProgress(false);
    }

    /*注册*/
    public RegisterApi(String loginName, String nickName, String userName, String password, String type) {
        super.initSet("" + type);
        this.loginName = loginName;
        this.nickName = nickName;
        this.password = password;
        this.userName = userName;
        this.type = type;
        this.setShowProgress(false);
    }

    /*注册*/
    public RegisterApi(String loginName, String nickName, String userName, String password, String type, String customerServiceQQ, String code) {
        // This constructor does not set payPassword, so case "0" sends it as null. The
        // eight-argument constructor is the one that carries a pay password.
        super.initSet("" + type);
        this.loginName = loginName;
        this.nickName = nickName;
        this.password = password;
        this.userName = userName;
        this.type = type;
        this.customerServiceQQ = customerServiceQQ;
        this.code = code;
        this.setShowProgress(false);
    }

    /*注册*/
    public RegisterApi(String loginName, String nickName, String userName, String password, String type, String customerServiceQQ, String payPassword, String code) {
        super.initSet("" + type);
        this.loginName = loginName;
        this.nickName = nickName;
        this.password = password;
        this.userName = userName;
        this.type = type;
        this.customerServiceQQ = customerServiceQQ;
        this.payPassword = payPassword;
        this.code = code;
        this.setShowProgress(false);
    }

    /**
     * fullName has no constructor parameter, and case "1" reads it, so it must be set before
     * getObservable.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLoginName() {
        return loginName;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case "0":
                return service.reg(loginName, nickName, userName, password, customerServiceQQ, payPassword, code);
            case "1":
                return service.entReg(loginName, nickName, userName, password, fullName, customerServiceQQ, code);
            case "2":
                MyLog.d("--","https://app-host.example/app/f/checkLoginNameUnique?loginName="+loginName);

                return service.checkLoginNameUnique(loginName);
            case "3":
                MyLog.d("--","https://app-host.example/app/f/checkFullNameUnique?loginName="+loginName);

                // The value checked by checkFullNameUnique comes through the loginName field, the
                // only name this class stores.
                return service.checkFullNameUnique(loginName);
            case "4":
                return service.getSmsCodeRegister(loginName);
            case "5":
                return service.myAccounteditSave(password, payPassword, loginName);
            // Every type outside "0" to "5" falls back to the SMS code request, so this method
            // does not return null.
            default:
                return service.getSmsCodeRegister(loginName);
        }
    }

}
