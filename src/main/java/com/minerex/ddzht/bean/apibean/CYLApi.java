/*
 * Describes one request against HttpService, chosen by the type string given to each constructor.
 * A caller builds a CYLApi with the type and the filters that type needs and may add more through
 * setters (title, userId, taskdispose, searchItem). getObservable then maps type to one
 * HttpService method and returns its Observable. Paged listing types pass the inherited
 * getCurrentPage and getPageSize as strings. Every constructor calls initSet with CYLApi followed
 * by the type, then calls setShowProgress(false).
 */
package com.minerex.ddzht.bean.apibean;

import android.util.Log;

import com.minerex.ddzht.bean.CYLSearchItemBean;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class CYLApi extends ApiBean {
    /**
     * Tag for the Log.d calls in the search branches of getObservable.
     */
    public static String TAG = "这是CYLApi";

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Read only by the type 0 branch, as the last argument of sharedfindsharedList.
     */
    private String title;

    private String type;
    /**
     * Only logged in the type 0 branch; no request sends it.
     */
    private String userId;
    /**
     * Read by type 1 and by the final fallback branch.
     */
    private String id;
    /**
     * businessType and supplyType are the two filters most branches forward; type 108 takes
     * businessType from searchItem instead of this field.
     */
    private String businessType;
    private String supplyType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getTaskdispose() {
        return taskdispose;
    }

    public void setTaskdispose(String taskdispose) {
        this.taskdispose = taskdispose;
    }

    public String getTitle() {
        return title;
    }

    public CYLSearchItemBean getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(CYLSearchItemBean searchItem) {
        this.searchItem = searchItem;
    }

    /**
     * Read only by the fallback branch, so it matters only for a type outside the listed values.
     */
    private String taskdispose;
    /**
     * Must be non-null for types 100 to 110, whose branches read its fields directly; the
     * four-argument constructor or setSearchItem sets it.
     */
    private CYLSearchItemBean searchItem;

    /**
     * Fits types whose branch takes no arguments, such as 4, 5, 6, 7 and 21, or the fallback once
     * id and taskdispose are set through setters.
     */
    public CYLApi(String type) {
        super.initSet("CYLApi" + type);
        this.type = type;
        setShowProgress(false);
    }

    /**
     * Fits types that read businessType and supplyType, such as 0, 2, 3, 33, 8, 9 and 10.
     */
    public CYLApi(String type, String businessType, String supplyType) {
        super.initSet("CYLApi" + type);
        this.type = type;
        this.businessType = businessType;
        this.supplyType = supplyType;
        setShowProgress(false);
    }

    /**
     * Needed for the search types 100 to 110. initSet runs here after two fields are assigned, but
     * it receives type as an argument, so the key matches the other constructors.
     */
    public CYLApi(String type, String businessType, String supplyType, CYLSearchItemBean searchItem) {
        this.type = type;
        this.businessType = businessType;
        super.initSet("CYLApi" + type);
        this.supplyType = supplyType;
        this.searchItem = searchItem;
        setShowProgress(false);
    }

    /**
     * Fits type 1, which looks up by id; new CYLApi("1", "42") gives the key CYLApi1 and calls
     * sharedgetsharedById("42").
     */
    public CYLApi(String type, String id) {
        super.initSet("CYLApi" + type);
        this.type = type;
        this.id = id;
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        // Types compare by exact string equality, so 1, 10 and 100 never reach each other's
        // branches, and a null type falls through to the final else.
        if ("0".equals(type)) {
            MyLog.d("--", "用户id：" + userId);
            return httpService.sharedfindsharedList(getCurrentPage() + "", getPageSize() + "", businessType, supplyType, this.title);
        } else if ("1".equals(type)) {
            return httpService.sharedgetsharedById(id);
        } else if ("2".equals(type)) {
            return httpService.findBsTechnologyListId(businessType);
        } else if ("3".equals(type)) {
            return httpService.findBsTechnologyListcode(supplyType);
        } else if ("33".equals(type)) {
            return httpService.findBsTechnologyListboth(businessType, supplyType);
        } else if ("4".equals(type)) {
            return httpService.findBsProductList();
        } else if ("5".equals(type)) {
            return httpService.findBsFunctionList();
        } else if ("6".equals(type)) {
            return httpService.findBsRawmaterialList();
        } else if ("7".equals(type)) {
            return httpService.findBsTechnologyDivideList();
        } else if ("8".equals(type)) {
            return httpService.findBsAccessoriesListid(businessType);
        } else if ("9".equals(type)) {
            return httpService.findBsAccessoriesListcode(supplyType);
        } else if ("10".equals(type)) {
            return httpService.findBsAccessoriesListboth(businessType, supplyType);
        } else if ("21".equals(type)) {
            return httpService.findBsEquipmentList();
        } else if ("100".equals(type)) {       //分页的搜索功能
            return httpService.sharedfindsharedList1(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code);
        } else if ("101".equals(type)) {       //分页的搜索功能
            // Types 101, 102 and 103 issue the same sharedfindsharedList2 call with the same
            // arguments; only 103 also writes a log line.
            return httpService.sharedfindsharedList2(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code, searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("102".equals(type)) {       //分页的搜索功能
            return httpService.sharedfindsharedList2(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code, searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("103".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: hou道加工是：" + searchItem.num+"开始价格："+searchItem.beginPrice+"结束："+searchItem.endPrice);
            return httpService.sharedfindsharedList2(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code, searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("104".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 拼车是：" + searchItem.num+"开始价格："+searchItem.beginPrice+"结束："+searchItem.endPrice);
            // Type 104 sends searchItem.num and the price bounds only, with no code or quantity
            // bounds.
            return httpService.sharedfindsharedList3(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.num, searchItem.beginPrice, searchItem.endPrice);
        } else if ("105".equals(type)) {      //分页的搜索功能
            return httpService.sharedfindsharedList4(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.product, searchItem.function, searchItem.rawmaterial, searchItem.technologyDivide,
                    searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("106".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 辅料是：" + businessType + "："+supplyType+"：" +searchItem.rawmaterial+"："+ searchItem.beginPrice+"：" +searchItem.endPrice+"：" + searchItem.beginNum+"：" + searchItem.endNum);
            return httpService.sharedfindsharedList5(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.rawmaterial, searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("107".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 辅料是：" + businessType + "："+supplyType+"：" +searchItem.code +"："+searchItem.beginPrice+"：" +searchItem.endPrice+"：" + searchItem.beginNum+"：" + searchItem.endNum);
            return httpService.sharedfindsharedList6(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code, searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("108".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 买卖是：：" + searchItem.businessType + "："+supplyType+"：" +searchItem.code +"："
                    +searchItem.originType+"："+ searchItem.equipment+"：" +searchItem.machineBrand+"："+ searchItem.saleType+"："
                    + searchItem.beginPrice+"：" + searchItem.endPrice+"：" + searchItem.beginNum+"：" + searchItem.endNum);
            // Type 108 forwards searchItem.businessType, not the businessType field, together with
            // four extra filters.
            return httpService.sharedfindsharedList7(getCurrentPage() + "", getPageSize() + "", searchItem.businessType, supplyType,
                    searchItem.code, searchItem.originType, searchItem.equipment, searchItem.machineBrand,searchItem.saleType,
                    searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else if ("109".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 打样是：" + businessType + "："+supplyType+"：" +searchItem.equipment +"："+searchItem.originType);
            // Type 109 sends only equipment and originType beyond the two type filters, with no
            // price or quantity bounds.
            return httpService.sharedfindsharedList8(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.equipment,  searchItem.originType);
        } else if ("110".equals(type)) {       //分页的搜索功能
            Log.d(TAG, "getObservable: 打样是：" + businessType + "："+supplyType+"：" +searchItem.code+"："+searchItem.beginPrice+"：" +searchItem.endPrice+"：" + searchItem.beginNum+"：" + searchItem.endNum);
            return httpService.sharedfindsharedList10(getCurrentPage() + "", getPageSize() + "", businessType, supplyType,
                    searchItem.code,  searchItem.beginPrice, searchItem.endPrice, searchItem.beginNum, searchItem.endNum);
        } else {    //只是更新
            // Any type not matched above, null included, reaches this call with the taskdispose
            // and id fields, which only the setters and the id constructor fill.
            return httpService.taskdispose(taskdispose, id);
        }
    }
}
