/*
 * Builds either a paged recruitment list or a single recruitment detail request, chosen by the
 * string type given to a constructor. The list path reads filters set through the setters after
 * construction, plus paging from the base class. The detail path reads only the id from the second
 * constructor. Any other type returns null.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 招聘求职
 */
public class RecruitmentApi extends ApiBean {

    private String flag;//展示形式 1-个人 2-公司
    private String hireSalary;//薪资
    private String industry;//行业
    private String name;//名字
    /**
     * Sent as an int and stays 0 when setOrderby is not called.
     */
    private int orderby;
    private String type;//0-列表 1-详情
    private int id;//Id


    public RecruitmentApi(String type) {
        super.initSet("RecruitmentList");
        this.type = type;
        this.setShowProgress(false);
    }

    public RecruitmentApi(String type, int id) {
        super.initSet("RecruitmentDetail");
        this.type = type;
        this.id = id;
        this.setShowProgress(false);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setHireSalary(String hireSalary) {
        this.hireSalary = hireSalary;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case "0":
                // Unlike other list requests in this package, page and size are passed as numbers
                // here, not as strings.
                return service.recruitmentList(industry, hireSalary, name, orderby, getCurrentPage(), getPageSize());
            case "1":
                // A fixed "4" is passed after the id on every detail request.
                return service.recruitmentDetails(id,"4");
        }
        return null;
    }
}
