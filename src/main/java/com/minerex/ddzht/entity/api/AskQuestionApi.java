/*
 * Submits a new question. The constructor fixes the user id and the key "ASK". The three setters
 * fill industry, title and details, and getObservable passes all four to askQuestion. Call the
 * setters before getObservable runs, or those values go out as null.
 */
package com.minerex.ddzht.entity.api;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class AskQuestionApi extends ApiBean {


    private String id;
    private String industry;
    private String title;
    private String details;
    public AskQuestionApi(String id) {
        super();
        initSet("ASK");
        this.id=id;
        setShowProgress(false);
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setTitleString(String title) {
        this.title = title;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public Observable getObservable(HttpService service) {
        // Only the service call sends the request. This line just writes the same values to
        // logcat, with industry shown as the type parameter.
        Log.d("debug", "https://portal.example/app/sicQuestion/addSave"+"?userId="+id+"&title="+title+"&type="+industry+"&content="+details);
        return service.askQuestion(id,title,industry,details);
    }
}
