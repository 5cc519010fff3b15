/*
 * Requests either the download categories (type 0, key "DOWNLOADTYPE") or a list filtered by title
 * and fileType (type 1, key "DOWNLOAD"). The constructor used decides the key, but only the type
 * value decides which call is made.
 */
package com.minerex.ddzht.entity.api;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

public class DownloadListApi extends ApiBean {

    private String fileType;
    private int type;
    private String title;

    public DownloadListApi(int type) {
        super();
        initSet("DOWNLOADTYPE");
        this.type=type;
        setShowProgress(false);
    }
    public DownloadListApi(int type,String fileType) {
        super();
        initSet("DOWNLOAD");
        this.type=type;
        this.fileType=fileType;
        setShowProgress(false);
    }

    /**
     * Only type 1 reads this value. If the setter is never called, title is sent as null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Observable getObservable(HttpService service) {
        switch (type){
            case 0:
                return service.findDownloadType();
            case 1:
                return service.findDownloadList(title,fileType);
        }
        // Types other than 0 and 1 return null.
        return null;
    }
}
