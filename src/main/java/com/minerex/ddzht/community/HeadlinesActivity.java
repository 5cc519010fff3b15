/*
 * Builds the tabbed headlines screen. onCreate requests the category list with HeadLineApi("0").
 * onNext parses it and calls init, which makes a fixed "recommended" tab with an empty type, then
 * one tab per non-blank classification. Each tab is a HeadlinesFragment whose "type" argument is
 * that category's id.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.text.TextUtils;

import com.minerex.ddzht.entity.HeadLineTypeEntity;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class HeadlinesActivity extends BaseIndicatorActivity implements HttpOnNextListener {
    private HeadLineApi headLineApi;
    private List<HeadLineTypeEntity> entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("头条");
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        headLineApi = new HeadLineApi("0");
        httpManager.doHttpDeal(headLineApi);
    }


    @Override
    protected void init() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        titles.add("推荐阅读");

        for (int i = 0; i < entity.size(); i++) {
            // Blank classifications are left out of both titles and types.
            if (!TextUtils.isEmpty(entity.get(i).getClassification())) {
                titles.add(entity.get(i).getClassification());
                types.add("" + entity.get(i).getId());
            }
        }

        String[] tabTitles = titles.toArray(new String[titles.size()]);


        for (int i =0; i<tabTitles.length; i++){
            HeadlinesFragment headlinesFragment = new HeadlinesFragment();
            Bundle bundle = new Bundle();
            if(i == 0){
                // The first tab passes an empty type.
                bundle.putString("type","");
            }else {
                // Tab i maps to the type collected at i - 1, which lines up with the titles
                // since blank entries are left out of both.
                bundle.putString("type", types.get(i - 1));
            }
            headlinesFragment.setArguments(bundle);
            fragmentList.add(headlinesFragment);
        }
        initFragments(fragmentList,tabTitles, tabTitles.length,3);
    }

    @Override
    public void onNext(String resulte, String mothead, String code, int id) {
        hideLoadingUtil();
        // Any non-empty reply is parsed as the category list, since this screen sends only one
        // request.
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToList(resulte, HeadLineTypeEntity.class);
            init();
        }
    }
    @Override
    public void onError(Throwable e, String code) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
