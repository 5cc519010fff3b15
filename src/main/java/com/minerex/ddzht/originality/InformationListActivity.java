/*
 * Builds the information screen's tabs from the server's category list. onCreate sends the
 * category request. Only when a non-empty response arrives does onNext parse it and call init,
 * which makes one InformationFragment per named category and gives it that category's "type" and
 * "class" as arguments.
 */
package com.minerex.ddzht.originality;

import android.os.Bundle;
import android.text.TextUtils;

import com.minerex.ddzht.entity.InformationTypeEntity;
import com.minerex.ddzht.entity.api.InformationTypeApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

//资讯
public class InformationListActivity extends BaseIndicatorActivity implements HttpOnNextListener {

    private List<InformationTypeEntity> entity;
    private InformationTypeApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("资讯");
        // The activity serves both as the response listener and as the lifecycle host for the
        // request.
        HttpManager httpManager = new HttpManager(this, this);
        api = new InformationTypeApi();
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String result, String mothead, String parasms, int return_code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToList(result, InformationTypeEntity.class);
            init();
        }
    }

    @Override
    protected void init() {

        List<BaseFragment> list = new ArrayList();
        ArrayList<String> categoryList = new ArrayList<>();
        // types kept in step with the categories that are shown
        ArrayList<String> typeList = new ArrayList<>();
        // An entry with an empty classification is skipped together with its type, so index i
        // names the same entry in both lists. For entries A/t1, empty/t2 and B/t3, the tabs are A
        // and B, with types t1 and t3.
        for (int i = 0; i < entity.size(); i++) {
            if (!TextUtils.isEmpty(entity.get(i).getClassification())) {
                categoryList.add(entity.get(i).getClassification());
                typeList.add(entity.get(i).getType());
            }
        }
        String[] categoryNames = categoryList.toArray(new String[categoryList.size()]);
        for (int i = 0; i < categoryNames.length; i++) {
            InformationFragment mFragment = new InformationFragment();
            Bundle bundle = new Bundle();
            // InformationFragment reads these two keys to build its request and its adapter.
            bundle.putString("type", typeList.get(i));
            bundle.putString("class", categoryNames[i]);
            mFragment.setArguments(bundle);
            list.add(mFragment);
        }

        initFragments(list, categoryNames, categoryNames.length, 2); //添加子view
    }

    /**
     * A failed request builds no tabs, since init is only reached from onNext.
     */
    @Override
    public void onError(Throwable e, String errMsg) {

    }
}
