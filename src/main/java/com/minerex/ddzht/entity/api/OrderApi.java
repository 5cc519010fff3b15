/*
 * Holds one order-related request and turns it into an RxJava Observable from HttpService. Each
 * constructor fills one group of fields and passes a tag string to initSet. getObservable then
 * switches on the integer type to pick the service call, and each case reads only the fields that
 * call needs. The type given to a constructor must match the group it filled, because fields
 * outside that group stay null and are passed as null.
 */
package com.minerex.ddzht.entity.api;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import java.util.HashMap;

import rx.Observable;

public class OrderApi extends ApiBean {


    /**
     * Chooses the branch in getObservable; values 0 to 15 and 30 have a case, and any other value
     * returns null.
     */
    private int type;
    private String id;
    private String userId;
    private String orderState;
    private String cancelReason;

    /**
     * Fields for a return request, read only by case 4.
     */
    private String serveType;
    private String goodsState;
    private String orderId;
    private String orderNo;
    private String createBy;
    private String updateBy;
    private String buyId;
    private String salerId;
    private String pic;
    private String ordersBeforeState;
    private String refundType;
    private String returnGoodsType;
    private String orderPrise;
    private String caseId;
    private String goodsCause;
    private String detailDescribeBuy;
    private String img;

    /**
     * Fields for a goods complaint, read only by case 5; createBy and updateBy are shared with the
     * return group.
     */
    private String complaintTypeId;
    private String complaintCauseId;
    private String ordersNo;
    private String ordersId;
    private String complaintPlan;
    private String complaintApply;
    private String initiatorId;
    private String acceptorId;
    private String tsinitiatorId;
    private String tsacceptorId;
    private String tsviolationType;
    private String tscreateBy;
    private String tsupdateBy;
    private String tsviolationState;
    private String picUrl;
    private String details;

    /**
     * Fields for adding goods comments, read only by case 11.
     */
    private String assessType;
    private String sellerId;
    private String assessState;
    /**
     * The maps are stored by reference, so changes the caller makes before getObservable runs are
     * included in the request.
     */
    private HashMap<String, String> goodsId;
    private HashMap<String, String> assessId;
    private HashMap<String, String> assessConet;
    private HashMap<String, String> logisticalGrade;
    private HashMap<String, String> goodsGrade;
    private HashMap<String, String> assessResult;
    private HashMap<String, String> imgs;


    /**
     * Fields for adding an invoice, read only by case 12.
     */
    private String invoiceAmount;
    private String invoiceType;
    private String makeInvoiceType;
    private String invoiceTitle;
    private String invoiceNo;
    private String companyName;
    private String companyAddress;
    private String tel;
    private String bankName;
    private String bankAccount;
    /**
     * Filled from the userId argument of the three-argument constructor and read only by case 9 as
     * the bill number.
     */
    private String billNo;


    /**
     * Tagged CONFIRMRECEIPT whatever type is given; with type 8 it leads to confirmReceipt with
     * userId, id and orderState.
     */
    public OrderApi(int type, String userId, String id, String orderState) {
        super.initSet("CONFIRMRECEIPT");
        this.type = type;
        this.userId = userId;
        this.id = id;
        this.orderState = orderState;
        this.setShowProgress(false);
    }

    /**
     * Tagged CANCELORDER for every type; types 1 and 30 both read cancelReason, through
     * cancelOrder or cancelAllOrder.
     */
    public OrderApi(int type, String userId, String id, String orderState, String cancelReason) {
        super.initSet("CANCELORDER");
        this.type = type;
        this.userId = userId;
        this.id = id;
        this.orderState = orderState;
        this.cancelReason = cancelReason;
        this.setShowProgress(false);
    }

    /**
     * Serves types 0, 9, 14 and 15, each a call keyed by one user value and one record id; an
     * unlisted type gets the DEFAULT tag but still dispatches on its own value in getObservable.
     */
    public OrderApi(int type, String userId, String id) {
        super.initSet(type == 0 ? "DELETEORDER" :
                (type == 9 ? "LOGISTICS" : (type == 14 ? "COMPLAINTTYPE" : (type == 15 ? "RETURNTYPE" : "DEFAULT"))));
        this.type = type;
        this.userId = userId;
        // The same argument is kept twice because case 9 reads it as billNo while cases 0, 14 and
        // 15 read it as userId; for example new OrderApi(9, "B1", "5") calls logisticsInfo("B1",
        // "5").
        this.billNo = userId;
        this.id = id;
        this.setShowProgress(false);
    }

    /**
     * Serves types 2, 3, 6, 7, 10 and 13, whose calls need only id, with case 13 also sending the
     * inherited paging values; other types get the DEFAULT tag.
     */
    public OrderApi(int type, String id) {
        super.initSet(type == 2 ? "RETURNREASON" :
                (type == 3 ? "COMPLAINTREASON" :
                        (type == 6 ? "RETURNDETAIL" :
                                (type == 7 ? "COMPLAINTDETAIL" :
                                        (type == 10 ? "PERSONINFO" : (type == 13 ? "BILLTITLE" : "DEFAULT"))))));
        this.type = type;
        this.id = id;
        this.setShowProgress(false);
    }

    /**
     * 添加退货申请
     */
    public OrderApi(int type, String serveType, String goodsState, String orderId, String orderNo, String createBy, String updateBy, String buyId, String salerId, String pic, String ordersBeforeState, String refundType, String returnGoodsType, String orderPrise, String caseId, String goodsCause, String detailDescribeBuy, String img) {
        // Tagged RETURN regardless of type, so the caller must pass 4 for goodsReturn to be
        // chosen.
        super.initSet("RETURN");
        this.type = type;
        this.serveType = serveType;
        this.goodsState = goodsState;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.buyId = buyId;
        this.salerId = salerId;
        this.pic = pic;
        this.ordersBeforeState = ordersBeforeState;
        this.refundType = refundType;
        this.returnGoodsType = returnGoodsType;
        this.orderPrise = orderPrise;
        this.caseId = caseId;
        this.goodsCause = goodsCause;
        this.detailDescribeBuy = detailDescribeBuy;
        this.img = img;
        this.setShowProgress(false);
    }

    /**
     * img is the only field with a setter, so it can be changed after construction, as long as
     * that happens before getObservable reads it in case 4 or 5.
     */
    public void setImg(String img) {
        this.img = img;
    }

    /**
     * 货物投诉
     */
    public OrderApi(int type, String complaintTypeId, String complaintCauseId, String ordersNo, String ordersId, String complaintPlan, String complaintApply,
                    String initiatorId, String acceptorId, String createBy, String updateBy,
                    String tsinitiatorId, String tsacceptorId, String tsviolationType, String tscreateBy, String tsupdateBy, String tsviolationState,
                    String picUrl, String img, String details) {
        // Tagged COMPLAINT regardless of type; pass 5 so that goodsComplaint is called.
        // getObservable passes details before img, which is not the order this constructor takes
        // them in.
        super.initSet("COMPLAINT");
        this.type = type;
        this.complaintTypeId = complaintTypeId;
        this.complaintCauseId = complaintCauseId;
        this.ordersNo = ordersNo;
        this.ordersId = ordersId;
        this.complaintPlan = complaintPlan;
        this.complaintApply = complaintApply;
        this.initiatorId = initiatorId;
        this.acceptorId = acceptorId;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.tsinitiatorId = tsinitiatorId;
        this.tsacceptorId = tsacceptorId;
        this.tsviolationType = tsviolationType;
        this.tscreateBy = tscreateBy;
        this.tsupdateBy = tsupdateBy;
        this.tsviolationState = tsviolationState;
        this.img = img;
        this.picUrl = picUrl;
        this.details = details;
        this.setShowProgress(false);
    }

    /**
     * 添加评论
     */
    public OrderApi(int type, String userId, String id, String orderNo, String assessType, String sellerId,
                    String assessState, HashMap<String, String> goodsId,
                    HashMap<String, String> assessId,
                    HashMap<String, String> assessConet,
                    HashMap<String, String> logisticalGrade,
                    HashMap<String, String> goodsGrade,
                    HashMap<String, String> assessResult, HashMap<String, String> imgs) {
        // Only type 11 gets the ADDCOMMENT tag and reaches addGoodsComments; any other type gets
        // DEFAULT and goes to another case, where these fields are not read.
        super.initSet(type == 11 ? "ADDCOMMENT" : "DEFAULT");
        this.type = type;
        this.userId = userId;
        this.id = id;
        this.orderNo = orderNo;
        this.assessType = assessType;
        this.sellerId = sellerId;
        this.assessState = assessState;
        this.goodsId = goodsId;
        this.assessId = assessId;
        this.assessConet = assessConet;
        this.logisticalGrade = logisticalGrade;
        this.goodsGrade = goodsGrade;
        this.assessResult = assessResult;
        this.imgs = imgs;
        this.setShowProgress(false);
    }

    /**
     * 添加发票
     */
    public OrderApi(int type, String userId, String orderNo, String invoiceAmount, String invoiceType,
                    String makeInvoiceType, String invoiceTitle, String invoiceNo,
                    String companyName, String companyAddress, String tel, String bankName, String bankAccount) {
        // Same pattern as the comment constructor: type 12 is tagged ADDBILL and reaches
        // addInvoice, and other types get DEFAULT.
        super.initSet(type == 12 ? "ADDBILL" : "DEFAULT");
        this.setShowProgress(false);
        this.type = type;
        this.userId = userId;
        this.orderNo = orderNo;
        this.invoiceAmount = invoiceAmount;
        this.invoiceType = invoiceType;
        this.makeInvoiceType = makeInvoiceType;
        this.invoiceTitle = invoiceTitle;
        this.invoiceNo = invoiceNo;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.tel = tel;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
    }


    @Override
    public Observable getObservable(HttpService httpService) {
        switch (type) {
            case 0:
                return httpService.deleteOrder(userId, id);
            case 1:
                // Logs the cancel request's query with all four parameters before the call is
                // made.
                Log.d("OrderApi", "https://api.example/app/business/buyermanage/edit?userId=" + userId + "&id=" + id + "&orderState=" + orderState + "&cancelCause=" + cancelReason);
                return httpService.cancelOrder(userId, id, orderState, cancelReason);
            case 2:
                return httpService.returnReason(id);
            case 3:
                return httpService.complaintReason(id);
            case 4:
                return httpService.goodsReturn(serveType, goodsState, orderId, orderNo, createBy, updateBy, buyId, salerId,
                        pic, ordersBeforeState, refundType, returnGoodsType, orderPrise, caseId, goodsCause, detailDescribeBuy, img);
            case 5:
                return httpService.goodsComplaint(complaintTypeId, complaintCauseId, ordersNo, ordersId, complaintPlan, complaintApply,
                        initiatorId, acceptorId, createBy, updateBy, tsinitiatorId, tsacceptorId, tsviolationType,
                        tscreateBy, tsupdateBy, tsviolationState, picUrl, details, img);
            case 6:
                // Cases 6 and 7 send a fixed "0" as the first argument, so only id changes between
                // requests.
                return httpService.returnDetails("0", id);
            case 7:
                return httpService.complaintDetails("0", id);
            case 8:
                return httpService.confirmReceipt(userId, id, orderState);
            case 9:
                return httpService.logisticsInfo(billNo, id);
            case 10:
                return httpService.yxPersonInfo(id);
            case 11:
                return httpService.addGoodsComments(userId, id, orderNo, assessType, sellerId,
                        assessState, goodsId, assessId, assessConet, logisticalGrade, goodsGrade, assessResult, imgs);
            case 12:
                return httpService.addInvoice(userId, orderNo, invoiceAmount, invoiceType, makeInvoiceType,
                        invoiceTitle, "商品明细", invoiceNo, companyName, companyAddress, tel, bankName, bankAccount);
            case 13:
                // Paging comes from the inherited current page and page size, turned into strings;
                // for example, page 2 with size 10 sends "2" and "10".
                return httpService.billTitleList(id, "" + getCurrentPage(), "" + getPageSize());
            case 14:
                return httpService.complaintType(id, userId);
            case 15:
                return httpService.returnType(id, userId);
            case 30:
                // Uses the same cancel constructor as case 1 but calls cancelAllOrder.
                return httpService.cancelAllOrder(userId, id,orderState, cancelReason);
        }
        // Reached by any type without a case, such as 16, so the caller gets null instead of an
        // Observable.
        return null;
    }
}
