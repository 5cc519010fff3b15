/*
 * Builds the RxJava request for one of several publish and lookup calls, picked by an integer type
 * fixed at construction. A caller picks one of three constructors and, for types 0 and 2, fills
 * the extra category values through the setters; getObservable then reads the stored values and
 * returns the matching HttpService observable. Most branches copy fields from the shared
 * CYLAddBean. Branches 1 and 3 also send a JSON request body, and branch 13 uses only userId and
 * id. A type with no matching case yields null.
 */
package com.minerex.ddzht.bean.apibean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * All three constructors hand the base class the key "CylAddApi" followed by the type, so type 4
 * gives "CylAddApi4", and they turn the progress display off.
 */
public class CylAddApi extends ApiBean {
    private String title;
    private String num;
    private String price;
    private String companyName;
    private String contacts;
    private String contactsTel;
    private String beginValidDate;
    private String endValidDate;
    private String locate;
    private String img;
    private String synopsis;

    /**
     * Category values sent without the e prefix; only branches 0 and 2 read these three, and they
     * stay null unless the setters run before getObservable.
     */
    private String typeData;
    private String backupField1;
    private String dataCode;


    /**
     * Second category triple, sent ahead of the unprefixed triple in branches 0 and 2; it is
     * likewise null when its setters are not called.
     */
    private String etypeData;
    private String edataCode;
    private String ebackupField1;


    private String factoryDate;//工厂日期
    private String originType;
    private String userId;
    /**
     * Selects the branch in getObservable; it defaults to 0, but every constructor overwrites it.
     */
    private int type = 0;
    /**
     * Source of nearly every value sent; only the two-argument constructor sets it, and every case
     * except 13 reads it.
     */
    private CYLAddBean bean;

    /**
     * JSON array text, parsed with fastjson inside branches 1 and 3 and placed in their request
     * body under the same key; the other branches ignore it.
     */
    private String ecUcInfotypesList;

    /**
     * Read only by branch 13, together with userId; both come from the three-argument constructor.
     */
    private String id;

    public void setBackupField1(String backupField1) {
        this.backupField1 = backupField1;
    }

    public void setTypeData(String typeData) {
        this.typeData = typeData;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setEdataCode(String edataCode) {
        this.edataCode = edataCode;
    }

    public void setEbackupField1(String ebackupField1) {
        this.ebackupField1 = ebackupField1;
    }

    public void setEtypeData(String etypeData) {
        this.etypeData = etypeData;
    }

    public void setEcUcInfotypesList(String ecUcInfotypesList) {
        this.ecUcInfotypesList = ecUcInfotypesList;
    }

    public CylAddApi(int type) {
        super.initSet("CylAddApi" + type);
        this.type = type;
        setShowProgress(false);
    }

    /**
     * Constructor for the branches that read bean. The bean's fields are read only when
     * getObservable runs, so values changed on this same object before then are the ones sent.
     */
    public CylAddApi(int type, CYLAddBean bean) {
        super.initSet("CylAddApi" + type);
        this.type = type;
        this.bean = bean;
        setShowProgress(false);
    }

    /**
     * Use this constructor only with type 13, because every other listed case reads bean, which
     * stays null here.
     */
    public CylAddApi(int type, String userId, String id) {
        super.initSet("CylAddApi" + type);
        this.type = type;
        this.userId = userId;
        this.id = id;
        setShowProgress(false);
    }


    @Override
    public Observable getObservable(HttpService retrofit) {

        // Each case returns at once, so no case falls through; the fixed string literals in each
        // call land in whatever positions the service method declares.
        switch (type) {
            case 0:
                // Mixes bean fields with the two setter-filled category triples, the e-prefixed
                // triple first, each triple followed by its own fixed literal.
                return retrofit.addsharedFactory(bean.title, bean.companyName, bean.userId, bean.contacts, bean.contactsTel, bean.beginValidDate,
                        bean.endValidDate, bean.locate, bean.img, bean.synopsis, etypeData, ebackupField1, edataCode, "10", typeData, backupField1, dataCode, "1", "2", "1");
        //生产需求
            case 1:
                // Branch 1 sends the same values twice: as separate service arguments and as a
                // JSON object whose fixed entries match the literal arguments (businessType 1,
                // supplyType 8, isSplit 1, status 1, tranType 2).
                JSONObject object12 = new JSONObject();
                object12.put("title", bean.title);
                object12.put("num", bean.num);
                object12.put("unit", bean.unit);
                object12.put("price", bean.price);
                object12.put("companyName", bean.companyName);
                object12.put("userId", bean.userId);
                object12.put("contacts", bean.contacts);
                object12.put("contactsTel", bean.contactsTel);
                object12.put("beginValidDate", bean.beginValidDate);
                object12.put("endValidDate", bean.endValidDate);
                object12.put("locate", bean.locate);
                object12.put("img", bean.img);
                object12.put("synopsis", bean.synopsis);
                object12.put("businessType", "1");
                object12.put("supplyType", "8");
                object12.put("isSplit", "1");
                object12.put("status", "1");
                object12.put("deliveryCycle", bean.deliveryCycle);
                object12.put("tranType", "2");
                // Stored as a parsed array rather than a string, so the body carries a nested JSON
                // array; the text must be valid JSON array syntax, or fastjson throws here.
                object12.put("ecUcInfotypesList", JSON.parseArray(ecUcInfotypesList));
                // toString on the fastjson object gives its JSON text, which is wrapped as a UTF-8
                // JSON request body and passed as the last argument.
                RequestBody requestBody12 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object12.toString());

                return retrofit.addproductionNeeds(bean.title, bean.num, bean.unit, bean.price, bean.companyName, bean.userId,
                        bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.locate, bean.img,
                        bean.synopsis, "1", "8", "1", "1", bean.deliveryCycle, "2", requestBody12);
            //共享产线
            case 2:
                // Branch 2 is the only one that sends the bean's non-working date range
                // (beginNoworkDate, endNoworkDate) next to the validity range.
                return retrofit.addsharedProductionLine(bean.title, bean.num, bean.unit, bean.price, bean.companyName,

                        bean.userId, bean.contacts, bean.contactsTel, bean.beginNoworkDate, bean.endNoworkDate, bean.beginValidDate, bean.endValidDate, bean.locate, bean.img, bean.synopsis,
                        etypeData, ebackupField1, edataCode, "10", bean.deliveryCycle, "1", typeData, backupField1, dataCode, "2", "1");
            //            加工需求
            case 3:
                // Branch 3 mirrors branch 1 but uses supplyType 11 and status 2; in the service
                // call below, deliveryCycle comes before the literals instead of among them.
                JSONObject object4 = new JSONObject();
                object4.put("title", bean.title);
                object4.put("num", bean.num);
                object4.put("unit", bean.unit);
                object4.put("price", bean.price);
                object4.put("companyName", bean.companyName);
                object4.put("userId", bean.userId);
                object4.put("contacts", bean.contacts);
                object4.put("contactsTel", bean.contactsTel);
                object4.put("beginValidDate", bean.beginValidDate);
                object4.put("endValidDate", bean.endValidDate);
                object4.put("locate", bean.locate);
                object4.put("img", bean.img);
                object4.put("synopsis", bean.synopsis);
                object4.put("businessType", "1");
                object4.put("supplyType", "11");
                object4.put("isSplit", "1");
                object4.put("status", "2");
                object4.put("deliveryCycle", bean.deliveryCycle);
                object4.put("tranType", "2");
                object4.put("ecUcInfotypesList", JSON.parseArray(ecUcInfotypesList));
                RequestBody requestBody4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object4.toString());
                return retrofit.addafterProcessing(bean.title, bean.num, bean.unit, bean.price, bean.companyName, bean.userId,
                        bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.locate, bean.img,
                        bean.synopsis, bean.deliveryCycle, "1", "11", "1", "2", "2", requestBody4);

//生产拼单

            case 4:
                // Here business type, supply type and the two transport range values come from the
                // bean instead of being fixed; only the trailing literal is constant.
                return retrofit.addpindan(bean.businessType, bean.supplyType, bean.userId, bean.companyName, bean.title, bean.contacts, bean.contactsTel,
                        bean.num, bean.unit, bean.price, bean.transportRange1, bean.transportRange2, bean.beginValidDate, bean.endValidDate, bean.img, bean.synopsis, "1"
                );

            case 5:
                // The generic bean values v1 to v9 form three triples, logged as dataCode,
                // backupField1 and typeData for three category groups.
                MyLog.d("--", "//产品 ecUcInfotypeProducts.dataCode=" + bean.v1);
                MyLog.d("--", "//产品 ecUcInfotypeProducts.backupField1=" + bean.v2);
                MyLog.d("--", "//产品 ecUcInfotypeProducts.typeData=" + bean.v3);
                MyLog.d("--", "//按原料划分 ecUcInfotypeRawmaterial.dataCode=" + bean.v4);
                MyLog.d("--", "//按原料划分 ecUcInfotypeRawmaterial.backupField1=" + bean.v5);
                MyLog.d("--", "//按原料划分 ecUcInfotypeRawmaterial.typeData" + bean.v6);
                MyLog.d("--", "//按功能划分 ecUcInfotypeFunctions.dataCode=" + bean.v7);
                MyLog.d("--", "//按功能划分 ecUcInfotypeFunctions.backupField1=" + bean.v8);
                MyLog.d("--", "//按功能划分 ecUcInfotypeFunctions.typeData" + bean.v9);
                // The triples are passed in the order v1-v3, v4-v6, v7-v9; the second is preceded
                // by "4" and the third by "3".
                return retrofit.integrationaddSave1GXKC("2", bean.userId, bean.title, "双", bean.num, bean.price,
                        bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.synopsis,
                        bean.locate, bean.img, "1", "0", "1", "2", "2", bean.companyName, "2"
                        , bean.v1, bean.v2, bean.v3, "4", bean.v4, bean.v5, bean.v6, "3", bean.v7, bean.v8, bean.v9);

            case 6:
                // Only the third triple is used; the call passes v9, v8 and v7, the values logged
                // as typeData, backupField1 and dataCode, in that order.
                MyLog.d("--", "//按功能划分 ecUcInfotypeRawmaterial.dataCode=" + bean.v7);
                MyLog.d("--", "//按功能划分 ecUcInfotypeRawmaterial.backupField1=" + bean.v8);
                MyLog.d("--", "//按功能划分 ecUcInfotypeRawmaterial.typeData" + bean.v9);
                return retrofit.integrationaddSave1GXYL("4", bean.userId, bean.title, "吨", bean.num, bean.price,
                        bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.synopsis, bean.locate, bean.img, bean.deliveryCycle,
                        bean.v9, bean.v8, bean.v7, "1", "0", "1", "2", "2",
                        bean.companyName, "4");
            case 7:
                // Branch 7 takes its category triple from the bean's own typeData, backupField1
                // and dataCode, not from the instance setters used by branches 0 and 2.
                MyLog.d("--", "共享辅料  ecUcInfotype.backupField1=" + bean.backupField1);
                MyLog.d("--", "共享辅料  ecUcInfotype.typeData=" + bean.typeData);
                MyLog.d("--", "共享辅料  ecUcInfotype.dataCode=" + bean.dataCode);
                return retrofit.integrationaddSave1GXFL("5", bean.userId, bean.title, "吨", bean.num, bean.price,
                        bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.synopsis, bean.locate, bean.img, "8", bean.typeData,
                        bean.backupField1, bean.dataCode, "2", bean.companyName, "1", "1", "2");
            case 8:
                // Branch 8 logs v2 as the device class and v1 as the brand; v2 goes before the
                // literals "8", "11", "12" and v1 after them, followed by the bean's model triple,
                // businessType and saleType.
                MyLog.d("--", "设备买卖  originType=" + bean.originType);
                MyLog.d("--", "设备买卖  saleType =" + bean.saleType);
                MyLog.d("--", "设备买卖  businessType =" + bean.businessType);
                MyLog.d("--", "设备买卖  factoryDate =" + bean.factoryDate);

                MyLog.d("--", "设备买卖  设备分类ecUcInfotype.typeData=" + bean.v2);
                MyLog.d("--", "设备买卖  设备品牌 ecUcInfotypeBrand.typeData=" + bean.v1);
                MyLog.d("--", "设备买卖  ecUcInfotypeModel.typeData=" + bean.typeData);
                MyLog.d("--", "设备买卖  ecUcInfotypeModel.backupField1=" + bean.backupField1);
                MyLog.d("--", "设备买卖  ecUcInfotypeModel.dataCode=" + bean.dataCode);
                return retrofit.integrationaddSave1SBMM("6", bean.userId, bean.title,
                        "台", bean.num, bean.price, bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.synopsis,
                        bean.locate, bean.factoryDate, bean.img, bean.originType, bean.v2, "8", "11", "12"
                        , bean.v1, bean.typeData, bean.backupField1, bean.dataCode,
                        bean.businessType, "2", bean.saleType
                        , bean.companyName, "1", "2");
            case 9:
                // Branch 9 follows branch 8's layout up to the model triple but places v1 before
                // the literals and v2 after, matching its own log labels, and sends no bean
                // businessType or saleType.
                MyLog.d("--", "设备维修  品牌 ecUcInfotype.typeData=" + bean.v1);
                MyLog.d("--", "设备维修  品牌子分类 ecUcInfotypeBrand.typeData=" + bean.v2);
                MyLog.d("--", "设备维修  ecUcInfotypeModel.typeData=" + bean.typeData);
                MyLog.d("--", "设备维修  ecUcInfotypeModel.backupField1=" + bean.backupField1);
                MyLog.d("--", "设备维修  ecUcInfotypeModel.dataCode=" + bean.dataCode);
                return retrofit.integrationaddSave1("7", bean.userId, bean.title,
                        "台", bean.num, bean.price, bean.contacts, bean.contactsTel, bean.beginValidDate, bean.endValidDate, bean.synopsis,
                        bean.locate, bean.factoryDate, bean.img, bean.originType, bean.v1, "8", "11", "12"
                        , bean.v2, bean.typeData, bean.backupField1, bean.dataCode,

                        "0", "2", bean.companyName
                );
            case 10:
                // Branch 10 sends v1 and v2 as the top-level backupField1 and typeData, and the
                // bean's own triple as the design entry, as the log labels show.
                MyLog.d("--", "专业打样  backupField1=" + bean.v1);
                MyLog.d("--", "专业打样  typeData=" + bean.v2);
                MyLog.d("--", "专业打样  proofingDesign.backupField1=" + bean.backupField1);
                MyLog.d("--", "专业打样  proofingDesign.typeData=" + bean.typeData);
                MyLog.d("--", "专业打样  proofingDesign.dataCode=" + bean.dataCode);
                return retrofit.addEcUcBusinessinfo(bean.companyName, bean.userId, bean.title, bean.num,
                        bean.contacts,
                        bean.contactsTel,
                        bean.beginValidDate,
                        bean.endValidDate,
                        bean.locate,
                        bean.synopsis,
                        bean.price,
                        bean.img,
                        bean.v1,
                        bean.v2,
                        "0", "双",
                        "11", bean.typeData, bean.dataCode, bean.backupField1,
                        "9", "2");

            case 11:
                // Branch 11 uses a separate set of bean fields (case title, type id, content,
                // pictures, cover path) plus userId.
                return retrofit.addanli(bean.caseTitle, bean.casetypeId, bean.caseContent, bean.pictures1, bean.coverPicPath, bean.userId);

            case 12:
                // Logs the values as a query string; the call below sends the same fields as
                // separate arguments.
                MyLog.d("--", "https://app.example/app/?demandType=" + bean.demandType + "&demandTitle=" + bean.demandTitle +
                        "&demandDescribe=" + bean.demandDescribe + "&registerDay=" + bean.registerDay +
                        "&itaBudget=" + bean.itaBudget + "&budgetAmount=" + bean.budgetAmount +
                        "&itaTime=" + bean.itaTime + "&completionTime=" + bean.completionTime +
                        "&completionTime=" + bean.completionTime + "&sTATE=" + bean.sTATE + "&remark=" + bean.remark + "&userId=" + bean.userId
                );
                return retrofit.addXuQiu(bean.demandType, bean.demandTitle, bean.demandDescribe, bean.registerDay, bean.itaBudget,
                        bean.budgetAmount, bean.itaTime, bean.completionTime, bean.sTATE, bean.remark, bean.userId);
            case 13:
                // The only branch that never reads bean; note that id is passed before userId.
                return retrofit.getinfo(id, userId
                );

            case 14:

                // Reuses branch 12's demand fields minus demandType, registerDay and remark, moves
                // userId to the front and adds designerId.
                return retrofit.ztsj(bean.userId, bean.demandTitle, bean.demandDescribe, bean.itaBudget, bean.budgetAmount, bean.itaTime, bean.completionTime, bean.sTATE,
                        bean.designerId);
        }

        // Reached for any type without a case, such as a negative value or 15, so the caller
        // receives null instead of an observable.
        return null;
    }

}
