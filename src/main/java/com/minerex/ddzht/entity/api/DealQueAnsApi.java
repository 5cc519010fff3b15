/*
 * Puts five answer actions in one class, chosen by the int type: 0 collect, 1 add an answer, 2
 * thumb up, 3 add a comment, 4 cancel a collection. Each sends userId and the numeric id, and
 * types 1 and 3 also send comments. The constructors differ in which fields they set and in the
 * key they pass to initSet.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class DealQueAnsApi extends ApiBean {

    private String userId;
    private long id;
    private int type;
    private String comments;
    /**
     * Sets no userId, so whichever call runs sends userId as null.
     */
    public DealQueAnsApi(int type,long id) {
        super();
        initSet("COLLECTION");
        this.type=type;
        this.id=id;
        setShowProgress(false);
    }

    public DealQueAnsApi(int type,String userId,long id) {
        super();
        // The key depends on type: 0 gives "COLLECTION", 2 gives "THUMBUP", and any other value,
        // such as 4, gives "CANCLECOLLECTION".
        initSet(type==0?"COLLECTION":(type==2?"THUMBUP":"CANCLECOLLECTION"));
        this.type=type;
        this.id=id;
        this.userId=userId;
        setShowProgress(false);
    }

    public DealQueAnsApi(int type,long id,String comments) {
        super();
        initSet("COMMENTS");
        this.type=type;
        this.id=id;
        this.comments=comments;
        setShowProgress(false);
    }

    public DealQueAnsApi(int type,String userId,long id,String comments) {
        super();
        // Type 1 gives the key "ANSWER"; any other value, such as 3, gives "COMMENTS".
        initSet(type==1?"ANSWER":"COMMENTS");
        this.type=type;
        this.id=id;
        this.userId=userId;
        this.comments=comments;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type){
            case 0:
                return service.collectAnswer(userId,id);
            case 1:
                return service.addAnswer(userId,id,comments);
            case 2:
                return service.thumbupAnswer(userId,id);
            case 3:
                return service.addComment(userId,id,comments);
            case 4:
                return service.cancelCollect(userId,id);
        }

        // Any type outside 0 to 4 ends here and returns null.
        return null;
    }
}
