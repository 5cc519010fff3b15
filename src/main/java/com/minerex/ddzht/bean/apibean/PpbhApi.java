/*
 * Wraps brand-protection, trade, talent, finance, design and science requests behind one integer
 * type set in the constructor. getObservable maps each type from 0 to 12 to a single HttpService
 * call, and any other type yields null. The paged branches read the current page and size from the
 * base class and send them as strings. Some branches also send fixed literal arguments.
 */
package com.minerex.ddzht.bean.apibean;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 品牌保护
 */

public class PpbhApi extends ApiBean {

    private String typeId;
    /**
     * 请求类型
     */
    private int type = 0;
    private String id = "";

    public PpbhApi(int type) {
        super.initSet("PpbhApi" + type);
        this.type = type;
        this.setShowProgress(false);
    }

    /**
     * Only case 10 reads typeId, together with id, so it must be set before getObservable runs for
     * that type.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type) {
            case 0:
                return service.brandProtectionserviceCase(getCurrentPage() + "", getPageSize() + "");
            case 1:
                return service.brandProtectionbusiness();
            case 2:
                return service.brandProtectiondcDetails(id);

            case 3:
                // The fixed "74" goes after the page and size, while in case 11 the fixed value
                // comes first.
                return service.foreignTradegetHallsPage(getCurrentPage() + "", getPageSize() + "", "74");
            case 4:
                return service.internetService();

            case 5:
                return service.hightTalenthall(getCurrentPage() + "", getPageSize() + "");
            case 6:
                return service.hightTalentdcDetails(id);

            case 7:
                return service.towCreatesciencePark();

            case 8:
                return service.financialServicegetItemsPage(getCurrentPage() + "", getPageSize() + "", "58");
            case 9:
                return service.designCenterdcItems();
            case 10:
                return service.designCenterdcDetails(id, typeId);

            case 11:
                return service.sciencegetHall("26", getCurrentPage() + "", getPageSize() + "");
            case 12:
                return service.sciencegetAchievementPage(getCurrentPage() + "", getPageSize() + "");

        }
        return null;
    }
}
