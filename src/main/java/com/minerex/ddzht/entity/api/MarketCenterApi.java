/*
 * Drives the marketplace requests from one class: an int type code picks both the initSet key in
 * each constructor and the HttpService call made in getObservable. Constructors differ by argument
 * count and copy their arguments into a large pool of shared string fields, often copying one
 * argument into several fields so that different type codes can read it under different names.
 * Setters fill the remaining fields before the request is built. Paged calls read the page size
 * and current page from ApiBean.
 */
package com.minerex.ddzht.entity.api;

import android.text.TextUtils;
import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import java.util.HashMap;

import rx.Observable;

public class MarketCenterApi extends ApiBean {

    /**
     * Selects the branch in getObservable. It has to match a case there and also the constructor's
     * key mapping, which is decided separately in each constructor.
     */
    private int type;

    /**
     * Only the six-argument constructor sets this, and only the payment request of type 13 sends
     * it.
     */
    private float changeMoney;

    /**
     * Request parameters shared by every type code. Any field not set by the chosen constructor or
     * a setter stays null and is passed as null to the service.
     */
    private String ids, idsStr, billType, specId, enterpriseCode,
            name, phone, area, address, fixPhone, mail, addressAlias
            , typeId, id, scope, userId, status, amount, plate, password, assessState,
            skuId, count, salesVolume, isAsc, orderState, parentId, shopId,
            brandId, propertyIds, messageInfo, userName,
            goodsId, sellerId, goodsTitle, stockType, returnType, sellerNickname, pickType, orderUnivalence, orderCount, orderReceivable,
            buyAddress, buyIphone, buyName, freight, flag;

    /**
     * Per-item maps set only by the nine-argument constructor and sent by cart orders (type 10)
     * and freight queries (type 29).
     */
    private HashMap<String, String> pickTypeArray, messageArray;

    /**
     * Codes 0, 3 and 62 get their own keys, and any other code falls to the default key. Codes 0
     * and 3 need nothing more, while 62 reads id, name and salesVolume, which must come from
     * setters.
     */
    public MarketCenterApi(int type) {
        initSet(type == 0 ? "MarketCenter" : type == 3 ? "STORELIST" : type == 62 ? "STOREGOODSLIST" : "DEFAULT");
        this.type = type;
        setShowProgress(false);
    }

    /**
     * The single string is copied into scope, userId and id, so one value serves cases that read
     * any of them: for example, type 6 reads it as userId and type 40 as id.
     */
    public MarketCenterApi(int type, String scope) {
        initSet(type == 2 ? "HOME" : type == 6 ? "SHOPIINGCARTLIST" : type == 14 ? "USEACCOUNT" : type == 22 ? "TOCART" : type == 23 ? "SHOPNOW"
                : type == 40 ? "GOODSPIC" : type == 42 ? "GOODSPROC" : type == 43 ? "FILTERTYPE" : type == 44 ? "SUBTYPE" : type == 45 ? "GOODSSPEC" :
                        type == 46 ? "SUB2TYPE" : "DEFAULT");
        this.type = type;
        this.scope = scope;
        this.userId = scope;
        this.id = scope;

        setShowProgress(false);
    }

    /**
     * userId is also copied into typeId, which type 41 reads as its first argument. For type 11
     * the id slot carries the order state, and for type 24 it carries the cart id. Any code not
     * listed, such as 15, gets the add-money key rather than the default one.
     */
    public MarketCenterApi(int type, String userId, String id) {
        initSet(type == 2 ? "HOME" : type == 4 ? "GOODSLIST" : type == 5 ? "GOODSDETAILS" : type == 7 ? "ADDRESSLIST" : type == 11 ? "ORDERLIST"
                : type == 12 ? "PAYMENT" : type == 16 ? "MATCHESPSW"
                : type == 24 ? "DELETECART" : type == 26 ? "TOACCOUNT" : type == 27 ? "SKIPORDER" : type == 28 ? "ORDERDETAIL"
                : type == 41 ? "INDEXSHOPPAGE" : type == 60 ? "GOODSCOUNTFORPAY" : type == 61 ? "BEFORECART" : "ADDMONEY");
        this.type = type;
        this.userId = userId;
        this.typeId = userId;
        this.id = id;
        setShowProgress(false);
    }

    /**
     * password is also copied into scope and flag. Type 5 sends it as the scope argument of
     * goodsDetail, type 51 sends it as the flag of orderDetail, and all other codes get the
     * payment key.
     */
    public MarketCenterApi(int type, String userId, String id, String password) {
        initSet(type == 51 ? "ORDERDETAIL" : type == 5 ? "GOODSDETAIL" : "PAYMENT");
        this.type = type;
        this.userId = userId;
        this.id = id;
        this.password = password;
        this.scope = password;
        this.flag = password;
        setShowProgress(false);
    }

    /**
     * Registers the cart-add key whatever the type. Type 22 also needs skuId and amount from their
     * setters before the call is made.
     */
    public MarketCenterApi(int type, String userId, String shopId, String goodsId, String sellerId) {
        initSet("ADDCART");
        this.type = type;
        this.userId = userId;
        this.shopId = shopId;
        this.goodsId = goodsId;
        this.sellerId = sellerId;
        setShowProgress(false);
    }

    /**
     * Carries the amount for type 13, which sends changeMoney along with userId, userName, id and
     * a set of fixed literal arguments.
     */
    public MarketCenterApi(int type, String userId, String userName, String id, float changeMoney) {
        initSet("PAYMENT");
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.id = id;
        this.changeMoney = changeMoney;
        setShowProgress(false);
    }

    /**
     * Always uses the add-address key. Type 8 also sends fixPhone, mail and addressAlias from
     * setters, and type 50 additionally reads id, so setId is needed there.
     */
    public MarketCenterApi(int type, String userId, String name, String phone, String area, String address) {
        initSet("ADDADDRESS");
        this.type = type;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.area = area;
        this.address = address;
        setShowProgress(false);
    }

    /**
     * Types 10 and 29 share these fields. Type 10 also sends billType, which must come from
     * setBillType, while type 29 sends idsStr but not ids.
     */
    public MarketCenterApi(int type, String userId, String buyAddress,
                           String buyIphone, String buyName, String ids, String idsStr,
                           HashMap<String, String> pickTypeArray, HashMap<String, String> messageArray) {
        initSet(type == 10 ? "CONFIRMORDER" : type == 29 ? "FREIGHT" : "DEFAULT");
        this.type = type;
        this.userId = userId;
        this.buyAddress = buyAddress;
        this.buyIphone = buyIphone;
        this.buyName = buyName;
        this.idsStr = idsStr;
        this.ids = ids;
        this.pickTypeArray = pickTypeArray;
        this.messageArray = messageArray;
        setShowProgress(false);
    }

    /**
     * Fills the single-item order fields read by type 9. That case also sends messageInfo from its
     * setter and a literal empty string in the seventh argument position.
     */
    public MarketCenterApi(int type, String userId,
                           String goodsId, String specId, String goodsTitle, String stockType,
                           String returnType, String sellerId, String sellerNickname, String pickType,
                           String billType, String orderUnivalence, String orderCount, String orderReceivable,
                           String buyAddress, String buyIphone, String buyName, String freight) {
        initSet("ORDER");
        this.type = type;
        this.userId = userId;
        this.goodsId = goodsId;
        this.specId = specId;
        this.goodsTitle = goodsTitle;
        this.stockType = stockType;
        this.returnType = returnType;
        this.enterpriseCode = enterpriseCode;
        this.sellerId = sellerId;
        this.sellerNickname = sellerNickname;
        this.pickType = pickType;
        this.billType = billType;
        this.orderUnivalence = orderUnivalence;
        this.orderCount = orderCount;
        this.orderReceivable = orderReceivable;
        this.buyAddress = buyAddress;
        this.buyIphone = buyIphone;
        this.buyName = buyName;
        this.freight = freight;
        setShowProgress(false);
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setPropertyIds(String propertyIds) {
        this.propertyIds = propertyIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setAssessState(String assessState) {
        this.assessState = assessState;
    }

    @Override
    public Observable getObservable(HttpService service) {
        // Each case reads only the fields named in its call. The default branch is listed first
        // but still runs only for codes with no case, such as 18 or 30, and returns null.
        switch (type) {
            default:
                return null;
            case 0://getMarketCenterHome
                return service.marketCenterHome();
            case 1://goodsHomeList
                return service.goodsHomeList(id, salesVolume, isAsc, name, shopId, brandId, propertyIds,
                        getPageSize() + "", getCurrentPage() + "");
            case 2: // pageGoodsHome
                // An empty or null userId is replaced by "0", as in types 4 and 5. With the
                // two-argument constructor, userId and id hold the same value.
                return service.pageGoodsHome("1", TextUtils.isEmpty(userId) ? "0" : userId, id);
            case 3: // storeList
                // Paging values are sent as strings: for example, page size 10 and current page 2
                // become "10" and "2".
                return service.storeList("1", getPageSize() + "", getCurrentPage() + "");
            case 4:// goodsList
                // Logs the request path before the call. The log shows the raw userId, while the
                // call substitutes "0" when userId is empty.
                Log.d("lixuan", "https://shop.example/app/f/business/shopPage?userId=" + userId + "&id=" + id);
                return service.goodsList(TextUtils.isEmpty(userId) ? "0" : userId, id);
            case 5//goodsDetail
                    :
                Log.d("lixuan", "https://shop.example/app/f/business/details/" + id + "/" + scope + "/" + userId);
                return service.goodsDetail(id, scope, TextUtils.isEmpty(userId) ? "0" : userId);
            case 6://shoppingCartList
                // The second argument is always the literal "0". userId comes from the
                // two-argument constructor's single string.
                return service.shoppingCartList(userId, "0");
            case 7://addressList
                return service.addressList(userId, id);
            case 8://addAdress
                return service.addAddress(userId, name, phone, area, address, fixPhone, mail,
                        addressAlias);
            case 9://comfirmOrder
                return service.comfirmOrder(userId, goodsId, specId, goodsTitle, stockType,
                        returnType, "", sellerId, sellerNickname, pickType, billType,
                        orderUnivalence, orderCount, orderReceivable, buyAddress, buyIphone,
                        buyName, freight, messageInfo);

            case 10:
                return service.cartOrder(userId, buyAddress, buyIphone, buyName, ids, idsStr,
                        pickTypeArray, messageArray, billType);
            case 11://orderList
                Log.d("lixuan", "https://shop.example/app/business/buyermanage/list?userId=" + userId + "&orderState="
                        + id + "&pageSize=" + getPageSize() + "&pageNum=" + getCurrentPage());
                // id supplies the order state here. assessState and billType come from setters and
                // stay null if unset.
                return service.orderList(userId, id, assessState, billType, getPageSize() + "",
                        getCurrentPage() + "");
            case 12://paymentDatail
                Log.d("lixuan", "https://shop.example/app/business/payment/" + id + "?userId=" + userId);
                return service.paymentDatail(id, userId);
            case 13://getPayMoney
                // Only changeMoney is numeric, and the arguments after id are fixed literals sent
                // with every payment.
                return service.payment(userId, userName, id, changeMoney, "9", "订单支付", "1", "买方给平台", "0", "平台", "2");
            case 14://cashAccount
                return service.userAccount(userId);
            case 15: //addMoney
                Log.d("lixuan", "https://shop.example/app/capital/topUpApplication/add?userId=" + userId + "&appNum=" + id);
                return service.addMoney(userId, id);
            case 16://matchesPsw
                return service.matchesPsw(userId, id);
            case 17://paySuccess
                return service.paySuccess("1");
            case 20://goodsComent
                return service.goodsComment(id, status, "asc", getPageSize() + "", getCurrentPage() + "");
            case 21://getgoods' count
                return service.goodsCount(id, specId);
            case 22://addShoppingCart
                Log.d("lixuan", "https://shop.example/app/business/tradeCar/traCar/add?userId=" + userId + "&ShopId=" + shopId + "&GoodsId=" + goodsId + "&skuId=" + skuId + "&Amount=" + amount + "&sellerId=" + sellerId);
                return service.addShoppingCart(userId, shopId, goodsId, skuId, amount, sellerId);
            case 23://ShopNow
                return service.shopNow(userId, skuId, count);
            case 24://delectCart
                Log.d("lixuan", "https://shop.example/app/business/tradeCar/traCar/remove/" + id + "?userId=" + userId);
                return service.delectCart(id, userId);
            case 25://amountChange
                Log.d("lixuan", "https://shop.example/app/business/tradeCar/traCar/edit/" + id + "/" + skuId + "/" + amount);
                // Unlike types 24, 26 and 27, this cart edit sends no userId, only the cart id,
                // skuId and amount.
                return service.amountChange(id, skuId, amount);
            case 26://toAccount
                Log.d("lixuan", "https://shop.example/app/business/tradeCar/traCar/balance/{" + id + "}?userId=" + userId);
                return service.toAccount(id, userId);
            case 27://skipOrder
                Log.d("lixuan", "https://shop.example/app/business/tradeCar/traCar/pay/{" + id + "}?userId=" + userId);
                return service.skipOrder(id, userId);
            case 28://toOrderDetail
                Log.d("lixuan", "https://shop.example/app/business/manage/one/{" + id + "}?userId=" + userId);
                // plate comes from setPlate and is the only field sent besides id and userId.
                return service.toOrderDetail(id, userId, plate);
            case 29://orderFreight
                return service.orderFreight(userId, buyAddress, buyIphone, buyName, idsStr, pickTypeArray, messageArray);
            case 40://goodsPic
                return service.goodsPic(id);
            case 41://indexShopPage
                // typeId holds the userId given to the three-argument constructor.
                return service.indexShopPage(typeId, id);
            case 42://getGoodsProc
                return service.goodsProc(id);
            case 43://goodParentType
                // parentId must be set through setParentId, because no constructor fills it.
                return service.goodsType(id, parentId);
            case 44://goodsSubType
                return service.goodsSubType(id);
            case 45://goodsSpec
                return service.goodsSpec(id);
            case 46://goodsSubType
                // Types 44 and 46 make the same goodsSubType call with id; only their initSet keys
                // differ.
                return service.goodsSubType(id);
            case 50://editAddress
                return service.editAddress(userId, id, name, phone, area, address, fixPhone, mail, addressAlias);
            case 51://orderDetail
                // flag holds the password argument from the four-argument constructor.
                return service.orderDetail(id, flag, userId);
            case 60://goodsCountForPay 获取商品价格
                return service.goodsCountForPay(userId, id);
            case 61://购物车预处理
                return service.beforeCart(userId, id);
            case 62://storeGoodsList
                Log.d("lixuan", "https://shop.example/app/f/business/getGoods?shopId=" + id + "&isAsc=isAsc&allName="
                        + name + "&salesVolume=" + salesVolume + "&pageSize=" + getPageSize() + "&pageNum=" + getCurrentPage());
                // The sort argument is the literal "isAsc", not the isAsc field, and a literal "1"
                // fills the fifth position.
                return service.storeGoodsList(id, "isAsc", name, salesVolume, "1", getPageSize() + "", getCurrentPage() + "");
        }
    }

}
