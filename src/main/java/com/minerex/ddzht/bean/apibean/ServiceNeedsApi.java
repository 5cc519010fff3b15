/*
 * Builds list or detail requests for service demands and service products, chosen by a string
 * type. Types "0" and "2" are paged lists filtered by sercode and superiorid, which come from the
 * setters. Types "1" and "3" are details keyed by ids. Any other type returns null.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 服务需求
 */
public class ServiceNeedsApi extends ApiBean {

    private String sercode;//二级标题
    private String superiorid;//三级标题
    private String type;//0-列表 1-产品
    private int id;
    private String ids;



    public ServiceNeedsApi(String type) {
        super.initSet("SNList");
        this.type = type;
        this.setShowProgress(false);
    }
    public ServiceNeedsApi(String type,int id) {
        super.initSet("SNDETAIL");
        this.type = type;
        this.id=id;
        // Also stores the int as a string, so 42 becomes "42", because the detail branches send
        // ids, not id.
        this.ids=String.valueOf(id);
        this.setShowProgress(false);
    }
    public ServiceNeedsApi(String type,String ids) {
        super.initSet("SNDETAIL");
        this.type = type;
        this.ids=ids;
        this.setShowProgress(false);
    }
    public void setSercode(String sercode) {
        this.sercode = sercode;
    }

    public void setSuperiorid(String superiorid) {
        this.superiorid = superiorid;
    }


    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case "0":
                // Filters left unset are sent as null; page and size go out as numbers.
                return service.spServiceDemandList(sercode, superiorid, getCurrentPage(), getPageSize());
            case "1": // 服务需求详情
                // The detail cases read ids, which both detail constructors set.
                return service.spServiceDemandDetails(ids);
            case "2":
                return service.serviceProductList(sercode, superiorid, getCurrentPage(), getPageSize());
            case "3":
                return service.serviceProductDetails(ids);
        }
        return null;
    }
}
