/*
 * Builds supply-and-demand, translator, travel and listing requests, chosen by an integer type
 * fixed at construction. getObservable switches on that type and passes the matching fields to one
 * HttpService method. Each constructor fills a wider slice of the fields and passes "NewCylApi"
 * plus the type to initSet. The setters add search filters, so they must run before getObservable.
 * Fields a branch reads but nothing filled are sent as null, and a type with no case, such as 1, 3
 * or 7, yields null.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class NewCylApi extends ApiBean {

    /**
     * Selects the branch in getObservable; only a constructor sets it.
     */
    private int type = 0;
    /**
     * Passed to every branch, with a meaning that depends on the case: case 10 sends it as the
     * user id, while cases 11 to 26 send it as the record to look up.
     */
    private String id;//用户id
    private String supplyType;//供求信息 1-供应,2-需求
    private String businessType;//经营类型(大类)
    private String companyName;//公司名
    private String title;//标题
    private String isSplit;//是否支持拆单 1-是,2-否
    private String tranType;//小类方式
    private String num;//数量
    private String unit;//单位
    private String price;//价格
    private String transportRange;//运输范围
    private String contacts;//联系人
    private String contactsTel;//联系人电话
    private String beginValidDate;//开始时间
    private String endValidDate;//结束时间
    private String status;//0是保存，1是发布
    private String synopsis;//简介
    private String img;
    private String backupField4;//展现形式
    private String infoType;//类别2级  1-场地租赁
    private String dataCode;//类别3级  2-展厅展位租赁
    private String backupField1;//交通运输类别等三级
    private String typeData;//合同类型 1-机械租赁合同 2-车辆租赁合同
    private String locate;//起运地

    /**
     * These four range bounds and language have no constructor parameter; only their setters fill
     * them, and only the translator search in case 0 reads them.
     */
    private String beginNum;//开始次数高于or等于
    private String endNum;//结束次数低于or等于
    private String beginPrice;//开始价格高于or等于
    private String endPrice;//结束价格低于or等于
    private String language;//语言


    /**
     * Enough for cases 11 to 20, 22 and 26, which send nothing but id.
     */
    public NewCylApi(int type, String id) {
        super.initSet("NewCylApi" + type);
        this.type = type;
        this.id = id;
        this.setShowProgress(false);
    }

    /**
     * Adds supplyType, which case 10 sends along with id.
     */
    public NewCylApi(int type, String id, String supplyType) {
        super.initSet("NewCylApi" + type);
        this.type = type;
        this.id = id;
        this.supplyType = supplyType;
        this.setShowProgress(false);
    }

    /**
     * Covers case 2, which needs supplyType, businessType and id. Case 0 also reads businessType,
     * but its title and range filters come from the setters.
     */
    public NewCylApi(int type, String id, String supplyType, String businessType) {
        super.initSet("NewCylApi" + type);
        this.type = type;
        this.id = id;
        this.supplyType = supplyType;
        this.businessType = businessType;
        this.setShowProgress(false);
    }

    /**
     * Fits case 5, addTravel, the only branch that reads transportRange. It leaves the
     * translator-only fields such as locate and backupField4 null.
     */
    public NewCylApi(int type, String id, String supplyType, String businessType, String companyName,
                     String title, String isSplit, String tranType, String num, String unit,
                     String price, String transportRange, String contacts, String contactsTel,
                     String beginValidDate, String endValidDate, String status, String synopsis,
                     String img) {
        super.initSet("NewCylApi" + type);
        this.type = type;
        this.id = id;
        this.supplyType = supplyType;
        this.businessType = businessType;
        this.companyName = companyName;
        this.title = title;
        this.isSplit = isSplit;
        this.tranType = tranType;
        this.num = num;
        this.unit = unit;
        this.price = price;
        this.transportRange = transportRange;
        this.contacts = contacts;
        this.contactsTel = contactsTel;
        this.beginValidDate = beginValidDate;
        this.endValidDate = endValidDate;
        this.status = status;
        this.synopsis = synopsis;
        this.img = img;
        this.setShowProgress(false);
    }

    /**
     * Fits case 4, addTranslator, which reads backupField4, infoType, dataCode, backupField1,
     * typeData and locate besides the shared fields; transportRange stays null here.
     */
    public NewCylApi(int type, String id, String supplyType, String businessType,
                     String companyName, String title, String isSplit, String backupField4,
                     String tranType, String infoType, String dataCode, String backupField1,
                     String typeData, String num, String unit, String price, String contacts,
                     String contactsTel, String beginValidDate, String endValidDate, String locate,
                     String status, String synopsis, String img) {
        super.initSet("NewCylApi" + type);
        this.type = type;
        this.id = id;
        this.supplyType = supplyType;
        this.businessType = businessType;
        this.companyName = companyName;
        this.title = title;
        this.isSplit = isSplit;
        this.backupField4 = backupField4;
        this.tranType = tranType;
        this.infoType = infoType;
        this.dataCode = dataCode;
        this.backupField1 = backupField1;
        this.typeData = typeData;
        this.num = num;
        this.unit = unit;
        this.price = price;
        this.contacts = contacts;
        this.contactsTel = contactsTel;
        this.beginValidDate = beginValidDate;
        this.endValidDate = endValidDate;
        this.locate = locate;
        this.status = status;
        this.synopsis = synopsis;
        this.img = img;
        this.setShowProgress(false);
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeginNum(String beginNum) {
        this.beginNum = beginNum;
    }

    public void setEndNum(String endNum) {
        this.endNum = endNum;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case 0://兼职翻译
                // Paging comes from the base class and is sent as strings, so page 2 with size 10
                // becomes "2" and "10". Any filter whose setter was not called goes out as null.
                return service.partTimeTranslator(id, businessType, title, beginNum, endNum,
                        beginPrice, endPrice, language, getCurrentPage() + "", getPageSize() + "");
            case 2://语言
                // The argument order differs from the field order: supplyType and businessType
                // come before id.
                return service.tranLanguage(supplyType, businessType, id);
            case 4://添加翻译-传地址
                return service.addTranslator(supplyType, businessType, id, companyName,
                        title, isSplit, backupField4, tranType, infoType, dataCode,
                        backupField1, typeData, num, unit, price, contacts, contactsTel,
                        beginValidDate, endValidDate, locate, status, synopsis, img);
            case 5://添加商旅-传地址
                return service.addTravel(supplyType, businessType, id, companyName,
                        title, isSplit, tranType, num, unit, price, transportRange,
                        contacts, contactsTel, beginValidDate, endValidDate, status, synopsis, img);
            case 6://商旅项目分享
                // The final argument is a fixed true for every share request.
                return service.newShareDetails(supplyType, businessType, id, true);
            case 10://查询剩余供求发布次数
                MyLog.d("--", "https://app-host.example/app/ec/home/opSmMemberRecord/surplusNumBusiness?userId=" + id + "&supplyType=" + supplyType);
                // Sends id as the user id together with supplyType; the log line above prints the
                // same two values.
                return service.commitNumVertify(id, supplyType);
            // 工程建设-最新发布
            case 11:
                return service.factoryStepOne(id);
            case 12:
                return service.factoryStepTwo(id);
            case 13:
                return service.factoryStepThree(id);

            // 广播电台-最新发布
            case 14:
                return service.gxddStepOne(id);
            case 15:
                return service.gxddStepTwo(id);
            case 16:
                return service.gxddStepThree(id);

            // 吸纳财智-最新资讯
            case 17:
                return service.xzcnStepOne(id);

            // 合作机构
            case 18:
                return service.hdjgStepOne(id);
            case 19:
                return service.hdjgStepTwo(id);
            case 20:
                return service.hdjgStepThree(id);

            // 就业服务详情
            // 社区服务
            case 21:
                // Cases 21, 23, 24 and 25 put fixed string arguments ahead of id, so only id
                // changes from one request to the next.
                return service.zydyStepOne("0", id);

            // 就业服务详情
            // 吸纳党员能人
            case 22:
                return service.jxStepTwo(id);

            // 就业服务详情
            // 社保申报
            case 23:
                return service.sbmmStepOne("6", "0", id);

            // 就业服务详情
            // 社保申报
            case 24:
                return service.sbwxStepOne("7", "0", id);

            // 就业服务详情
            // 最新发布
            case 25:
                return service.gxflStepOne("5", "0", id);

            // 就业服务详情
            // 吸纳残疾员工
            case 26:
                return service.flStepTwo(id);

        }
        // Reached for any type without a case, so the caller gets null instead of an Observable.
        return null;
    }

}
