/*
 * Puts five invoice calls in one request class, chosen by the int type: 0 calls buyerlist, 1 calls
 * memberBillList with paging, 2 calls memberBillAdd, 3 calls memberBillRemove and 4 calls
 * memberBillDetail. The key given to initSet ends with the type, so each type gets its own key,
 * such as "BuyerlistApi2". Setters supply the values for types 2 to 4 and must run before
 * getObservable.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class BuyerlistApi extends ApiBean {


    private String id;
    private String userId;
    private String invoiceType;
    /**
     * Chooses the branch in getObservable; any value outside 0 to 4 makes it return null.
     */
    private int type=0;


    public BuyerlistApi(int type) {
        super();
        initSet("BuyerlistApi"+type);
        this.type=type;
        setShowProgress(false);

    }

    public BuyerlistApi(int type,String userId) {
        super();
        initSet("BuyerlistApi"+type);
        this.type=type;
        this.userId=userId;
        setShowProgress(false);

    }


    public BuyerlistApi(int type,String invoiceType,String userId) {
        super();
        initSet("BuyerlistApi"+type);
        this.type=type;
        this.userId=userId;
        this.invoiceType=invoiceType;
        setShowProgress(false);

    }

    /**
     * Read only by types 3 and 4, which send this id as their only argument.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setTaxpayerName(String taxpayerName) {
        this.taxpayerName = taxpayerName;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Only type 2 reads these five fields, and it sends them after userId in this order.
     */
    private String unitName;
    private String taxpayerName;
    private String iphone;
    private String bank;
    private String bankNo;

    @Override
    public Observable getObservable(HttpService service) {
        switch (type){
            case 0:
                MyLog.d("--","invoiceType="+invoiceType);
                // The first argument is always the literal "2"; only invoiceType and userId
                // change.
                return service.buyerlist("2",invoiceType,userId);
            case 1:
                // The page number and page size come from ApiBean and are passed as ints.
                return service.memberBillList(userId,getCurrentPage(),getPageSize());
            case 2:
                return service.memberBillAdd(userId,unitName,taxpayerName,iphone,bank,bankNo);
            case 3:
                return service.memberBillRemove(id);
            case 4:
                return service.memberBillDetail(id);
        }
        return null;
    }
}
