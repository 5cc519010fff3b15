/*
 * Puts four favorites calls in one class, chosen by the int type: 0 removes the entries in ids, 1
 * adds one, 2 lists a user's favorites of one favoritiesType, and 3 narrows that list by shop and
 * goods. Each constructor sets only some fields, and any field it skips stays null. So the
 * constructor has to match the type passed in, or the chosen call gets nulls.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class CollectionApi extends ApiBean {

    private String ids;
    private String userId;
    private int type=0;
    private String favoritiesType;
    private String sellerId;
    private String shopId;
    private String goodsId;

    /**
     * Sets only ids, which only type 0 reads. ids goes to traFavoritesemove unchanged, so its
     * format is whatever the caller built.
     */
    public CollectionApi(int type, String ids) {
        super();
        initSet("CollectionApi"+type);
        this.type=type;
        this.ids=ids;
        setShowProgress(false);
    }

    //type=1
    public CollectionApi(int type,String sellerId, String favoritiesType, String shopId, String goodsId,String userId) {
        super();
        initSet("CollectionApi"+type);
        this.type=type;
        this.sellerId=sellerId;
        this.favoritiesType = favoritiesType;
        this.shopId = shopId;
        this.goodsId= goodsId;
        this.userId=userId;
        setShowProgress(false);
    }


    /**
     * Sets only favoritiesType and userId, the two values that type 2 reads.
     */
    public CollectionApi(int type, String favoritiesType,String userId) {
        super();
        initSet("CollectionApi"+type);
        this.type=type;
        this.favoritiesType = favoritiesType;
        this.userId=userId;
        setShowProgress(false);
    }


    /**
     * The key adds a comma and favoritiesType. For example, type 3 with favoritiesType "1" gives
     * "CollectionApi3,1", so each favorites type has its own key.
     */
    public CollectionApi(int type, String favoritiesType, String shopId, String goodsId,String userId) {
        super();
        initSet("CollectionApi"+type+","+favoritiesType);
        this.type=type;
        this.favoritiesType = favoritiesType;
        this.shopId = shopId;
        this.goodsId= goodsId;
        this.userId=userId;
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case 0:
                MyLog.d("--","删除ids="+ids);
                return service.traFavoritesemove(ids);
            // Needs the six-argument constructor, the only one that sets sellerId.
            case 1:
                return service.traFavoritesemoveAdd(sellerId,favoritiesType,shopId,goodsId,userId);
            case 2:
                MyLog.d("--","favoritiesType="+favoritiesType+"列表");
                return service.traFavoritesemoveList(favoritiesType,userId);
            // Uses the same service method name as type 2, but the overload that also takes shopId
            // and goodsId.
            case 3:
                MyLog.d("--","favoritiesType="+favoritiesType+",shopId="+shopId+",goodsId="+goodsId+"列表");
                return service.traFavoritesemoveList(favoritiesType,shopId,goodsId,userId);
        }
        // Reached for any type other than 0 to 3.
        return null;
    }
}
