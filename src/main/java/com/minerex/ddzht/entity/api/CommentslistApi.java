/*
 * Puts three order-assessment calls in one class, chosen by the int type. Types 0 and 1 page
 * through enterpriseOrderAssessList, with userId in different argument positions. Type 2 saves a
 * reply through enterpriseOrderAssessAnswerSave. The two-argument constructor serves the list
 * types and the seven-argument one serves the save.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class CommentslistApi extends ApiBean {


    private String id;
    private String userId;
    private String parentId;
    private String content;
    private String goodsId;
    private String orderId;
    private String oderNo;
    private int type=0;


    public CommentslistApi(int type, String userId) {
        super();
        initSet("CommentslistApi"+type);
        this.type=type;
        this.userId=userId;
        setShowProgress(false);
    }

    public CommentslistApi(int type, String id, String parentId, String goodsId, String orderId, String oderNo, String content) {
        super();
        initSet("CommentslistApi"+type);
        this.type=type;
        this.parentId=parentId;
        this.goodsId=goodsId;
        this.orderId=orderId;
        this.oderNo=oderNo;
        this.content=content;
        MyLog.d("--","parentId = "+parentId+",goodsId="+goodsId+",orderId="+orderId+",oderNo="+oderNo);
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type){
            case 0:
                // userId fills the third and last slots. Page size comes before the current page,
                // and the sort direction is fixed to "asc".
                return service.enterpriseOrderAssessList("","",userId,"0","","","",""+getPageSize(),""+getCurrentPage(),"","asc",userId);
            case 1:
                // Differs from type 0 in three ways: a leading "1", an empty third slot, and
                // userId moved to the fifth slot.
                return service.enterpriseOrderAssessList("1","","","",userId,"","",""+getPageSize(),""+getCurrentPage(),"","asc",userId);
            case 2:
                // The sixth argument is the fixed string "1". parentId, goodsId, orderId and
                // oderNo come from the seven-argument constructor.
                return service.enterpriseOrderAssessAnswerSave(id,parentId,goodsId,orderId,oderNo,"1",content);
        }

        return null;
    }
}
