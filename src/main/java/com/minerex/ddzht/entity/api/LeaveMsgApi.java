/*
 * Serves two message-board requests from one object. With no type set, it pages through existing
 * opinions filtered by opinion and sysCode. Once a non-empty type is set, it submits a new opinion
 * together with its contact and option fields. Callers fill the fields with the setters before the
 * request is built.
 */
package com.minerex.ddzht.entity.api;

import android.text.TextUtils;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class LeaveMsgApi extends ApiBean {

    //接口类别,有数据就上传留言
    private String type = "", opinion = "", sysCode = "", need = "", notice = "", anonymous = "", phone = "", mail = "", userId = "";

    public LeaveMsgApi() {
        initSet("LeaveMsgApi");
        setShowProgress(false);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    @Override
    public Observable getObservable(HttpService service) {
        // TextUtils.isEmpty treats both null and "" as empty, so setType(null) also falls back to
        // the listing. Every field starts as "", so any value left unset is sent as an empty
        // string rather than null.
        if (TextUtils.isEmpty(type)) {
            return service.opPfOpinionList(opinion, sysCode, "" + getCurrentPage(), "" + getPageSize());
        } else {
            return service.addopinion(opinion, sysCode, need, notice, anonymous, phone, mail, userId);
        }
    }

}
