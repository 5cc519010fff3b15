/*
 * Builds one of several health-record requests, selected by an integer type stored at
 * construction. The five constructors fill different subsets of the fields, and getObservable
 * passes whichever fields its branch needs. Each type must therefore be paired with a constructor
 * or setter that supplies them, or those fields are sent as null. The base class receives the key
 * "HealthApi" followed by the type, and the progress display is turned off.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class HealthApi extends ApiBean {
    private int type = 0;
    /**
     * All of these default to null; other is set only through setOther and is read only by types 6
     * and 7.
     */
    private String userId, userName, phone, position, address, detailedAddress, idCard, questionStrs, answerStrs, other, id, date, createDate;

    public HealthApi(int type, String userId) {
        super.initSet("HealthApi" + type);
        this.type = type;
        this.userId = userId;
        setShowProgress(false);
    }

    public HealthApi(int type, String userId, String id) {
        super.initSet("HealthApi" + type);
        this.type = type;
        this.userId = userId;
        this.id = id;
        setShowProgress(false);
    }

    public HealthApi(int type, String userId, String id, String date) {
        super.initSet("HealthApi" + type);
        this.type = type;
        this.userId = userId;
        this.id = id;
        this.date = date;
        setShowProgress(false);
    }

    public HealthApi(int type, String userId, String userName, String phone, String position, String address, String detailedAddress, String idCard, String questionStrs, String answerStrs) {
        super.initSet("HealthApi" + type);
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
        this.position = position;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.idCard = idCard;
        this.questionStrs = questionStrs;
        this.answerStrs = answerStrs;
        setShowProgress(false);
    }

    /**
     * Mind the parameter order: id sits between userName and phone, unlike in the ten-argument
     * constructor, and createDate comes last.
     */
    public HealthApi(int type, String userId, String userName, String id, String phone, String position, String address, String detailedAddress, String idCard, String questionStrs, String answerStrs, String createDate) {
        super.initSet("HealthApi" + type);
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.id = id;
        this.phone = phone;
        this.position = position;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.idCard = idCard;
        this.questionStrs = questionStrs;
        this.answerStrs = answerStrs;
        this.createDate = createDate;
        setShowProgress(false);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case 1:
                // Type 1 needs id, from the three-argument constructor or setId; type 2 also needs
                // date, which only the four-argument constructor sets.
                return service.healthHistory(userId, id);
            case 2:
                return service.healthDetail(userId, id, date);
            case 3:
                return service.healthHome(userId);
            case 4:
                return service.personHealthInfo(userId);
            case 5:
                return service.healthReport(userId);
            case 6:
                // Type 6 matches the ten-argument constructor and type 7 the twelve-argument one,
                // which alone sets createDate; both append other.
                return service.commitHealth(userId, userName, phone, position, address, detailedAddress, idCard, questionStrs, answerStrs, other);
            case 7:
                return service.editHealth(userId, userName, id, phone, position, address, detailedAddress, idCard, questionStrs, answerStrs, createDate, other);
            case 8:
                return service.healthTotal(userId);
            case 9:
                return service.enterPriseHealthInfo(userId);
            case 10:
                // Types 10 and 11 pass id before userId, the reverse of type 1.
                return service.healthWrite(id, userId);
            case 11:
                return service.healthUnwrite(id, userId);
            // Type 0 and any unlisted value return null.
            default:
                return null;
        }
    }
}
