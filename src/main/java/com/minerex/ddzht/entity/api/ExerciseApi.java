/*
 * Picks one of five activity requests from a string type: "0" fetches the types, "1" a paged list
 * for the id, "2" one item's details, "3" the home list, and any other value the newest list.
 */
package com.minerex.ddzht.entity.api;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class ExerciseApi extends ApiBean {

    private String type;
    private String id;
    /**
     * type must not be null, because equals is called on it. "0" gives the key "EXERCISETYPE", "3"
     * gives "EXERCISEHOME", and any other value gives "EXERCISENEWLIST".
     */
    public ExerciseApi(String type) {
        super();
        initSet(type.equals("0")?"EXERCISETYPE":(type.equals("3")?"EXERCISEHOME":"EXERCISENEWLIST"));
        this.type=type;
        setShowProgress(false);
    }

    public ExerciseApi(String type,String id) {
        super();
        // "1" gives the key "EXERCISELIST"; any other value gives "EXERCISEDETAIL", which matches
        // type "2".
        initSet(type.equals("1")?"EXERCISELIST":"EXERCISEDETAIL");
        this.type=type;
        this.id=id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        if(type.equals("0")){
            return service.exerciseType();
        }else if(type.equals("1")){
            Log.d("debug", "https://portal.example/app/sicActivity/list"+"?typeId="+id);
            // For id "5", this sends "5" along with the current page and page size as strings.
            return service.exerciseList(id,""+getCurrentPage(),""+getPageSize());
        }else if(type.equals("2")){
            return service.exerciseDetails(id);
        }else if(type.equals("3")){
            return service.exerciseHomeList();
        }else{
            return service.exerciseNewList();
        }
    }
}
