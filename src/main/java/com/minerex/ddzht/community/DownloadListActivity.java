/*
 * Builds the tabbed download screen from the server's list of file types. onCreate sends a
 * DownloadListApi request with the argument 0. onNext stores the returned types and calls init,
 * which creates one DownloadFragment per tab. init must not run before that, because it reads
 * downloadtypeList.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.text.TextUtils;

import com.minerex.ddzht.entity.DownloadListEntity;
import com.minerex.ddzht.entity.api.DownloadListApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载列表
 */
public class DownloadListActivity extends BaseIndicatorActivity implements HttpOnNextListener {

    private List<DownloadListEntity.SicFiletypeBean> downloadtypeList;
    private String downloadList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("下载");
        showLoadingUtil();
        HttpManager httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(new DownloadListApi(0));
    }

    /**
     * Tab 0 is "最新上传" with an empty type. Tab i takes the id of the i-th named downloadtypeList entry, and
     * every fragment gets its title as "class". Two types give three tabs.
     */
    @Override
    protected void init() {
        List<BaseFragment> list = new ArrayList<BaseFragment>();
        List<String> strings = new ArrayList<>();
        List<String> types = new ArrayList<>();
        strings.add("最新上传");
        types.add("");
        for (int i = 0; i < downloadtypeList.size(); i++) {
            // Types with an empty or null name are skipped for both lists, so each title and its
            // type stay at the same index.
            if (!TextUtils.isEmpty(downloadtypeList.get(i).name)) {
                strings.add(downloadtypeList.get(i).name);
                types.add(downloadtypeList.get(i).id + "");
            }
        }
        String[] mTitles = strings.toArray(new String[strings.size()]);


        for (int i = 0; i < mTitles.length; i++) {
            DownloadFragment downloadFragment = new DownloadFragment();
            Bundle bundle = new Bundle();
            // types.get(0) is already the empty string, so tab 0 gets the same type whichever
            // branch runs.
            if (i == 0) {
                bundle.putString("type", "");
            } else {
                bundle.putString("type", types.get(i));
            }
            bundle.putString("class", mTitles[i]);
            downloadFragment.setArguments(bundle);
            list.add(downloadFragment);
        }
        initFragments(list, mTitles, mTitles.length, 3);
    }

    @Override
    public void onNext(String s, String s1, String s2, int code) {
        hideLoadingUtil();
        // Only code 0 counts as success. Any other code passes s1 to the error view, and no tabs
        // are built.
        if (code == 0) {
            DownloadListEntity downloadListEntity = JsonBinder.paseJsonToObj(s, DownloadListEntity.class);
            downloadtypeList = downloadListEntity.sicFiletype;
            init();
        } else {
            showErrorLoading(s1);
        }

    }

    @Override
    public void onError(Throwable throwable, String s) {
        // A failed request shows the exception message and leaves the screen without tabs.
        hideLoadingUtil();
        showErrorLoading(throwable.getMessage());
    }
}
