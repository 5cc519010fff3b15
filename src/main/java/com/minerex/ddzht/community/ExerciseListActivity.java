/*
 * Builds the tabbed exercise screen from a category list. onCreate requests the categories with
 * ExerciseApi("0"). onNext parses the matching reply into entity and calls init, which makes a
 * fixed "latest" tab plus one tab per category of grade "0", and sorts categories with sno "001",
 * "002" and "003" into three sub-type lists. Each tab gets an ExerciseFragment whose arguments
 * carry its position and, for non-zero tabs, one of those lists with its ids.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ExerciseTypeAdapter;
import com.minerex.ddzht.entity.ExerciseTypeEntity;
import com.minerex.ddzht.entity.api.ExerciseApi;
import com.minerex.ddzht.entity.api.ExerciseHomeListEntity;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class ExerciseListActivity extends BaseIndicatorActivity implements HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {

    private ExerciseApi api;
    private ExerciseApi homeListApi;
    private ExerciseHomeListEntity exerciseHomeListEntity;
    private ExerciseTypeEntity entity;
    /**
     * Kept as a field because initHorizontalData builds its sub-type row from it.
     */
    private ArrayList<String> industry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("活动");
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        api = new ExerciseApi("0");
        httpManager.doHttpDeal(api);
    }

    private void initHorizontalData() {
        ExerciseTypeAdapter exerciseTypeAdapter = new ExerciseTypeAdapter(R.layout.adapter_exercise_type_item, industry);
        rcvHorizontal.setAdapter(exerciseTypeAdapter);
        exerciseTypeAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void init() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        industry = new ArrayList<>();
        ArrayList<String> industryID = new ArrayList<String>();
        ArrayList<String> xingzhi = new ArrayList<>();
        ArrayList<String> xingzhiID = new ArrayList<>();
        ArrayList<String> other = new ArrayList<>();
        ArrayList<String> otherID = new ArrayList<>();
        ArrayList<String> titleIDs = new ArrayList<>();
        titles.add("最新活动");
        // The empty id keeps titleIDs aligned with titles for the fixed first tab.
        titleIDs.add("");

        for (int i = 0; i < entity.all.size(); i++) {
            // Entries without a name are dropped from both the tabs and the sub-type lists.
            if (!TextUtils.isEmpty(entity.all.get(i).name)) {
                if (entity.all.get(i).grade.equals("0")) {
                    titles.add(entity.all.get(i).name);
                    titleIDs.add("" + entity.all.get(i).id);
                }
                if (!TextUtils.isEmpty(entity.all.get(i).sno)) {
                    // Each sno code fills a name list and a parallel id list; other codes are
                    // ignored.
                    switch (entity.all.get(i).sno) {
                        case "001":
                            industry.add(entity.all.get(i).name);
                            industryID.add("" + entity.all.get(i).id);
                            break;
                        case "002":
                            xingzhi.add(entity.all.get(i).name);
                            xingzhiID.add("" + entity.all.get(i).id);
                            break;
                        case "003":
                            other.add(entity.all.get(i).name);
                            otherID.add("" + entity.all.get(i).id);
                            break;
                    }
                }
            }
        }

        String[] tabTitles = titles.toArray(new String[titles.size()]);

        for (int i = 0; i < tabTitles.length; i++) {
            ExerciseFragment indicatorFragment = new ExerciseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", titleIDs.get(i));
            // Stored as a string because ExerciseFragment compares it with "0".
            bundle.putString("position", "" + i);
            // Tab index picks the sub-type lists: 1 gets industry, 2 gets xingzhi, and 3 and every
            // later tab get other. Tab 0 gets null, which ExerciseFragment never reads for
            // position "0".
            bundle.putStringArrayList("types", i == 0 ? null : i == 1 ? industry : i == 2 ? xingzhi : other);
            bundle.putStringArrayList("ID", i == 0 ? null : i == 1 ? industryID : i == 2 ? xingzhiID : otherID);
            indicatorFragment.setArguments(bundle);
            fragmentList.add(indicatorFragment);
        }
        initFragments(fragmentList, tabTitles, tabTitles.length, 3);
    }

    @Override
    public void onNext(String resulte, String mothead, String code, int id) {
        hideLoadingUtil();
        // Only a non-empty reply to the category request is parsed; anything else leaves the tabs
        // unbuilt.
        if (!TextUtils.isEmpty(resulte) && api != null && api.getMothed().equals(code)) {
            entity = JsonBinder.paseJsonToObj(resulte, ExerciseTypeEntity.class);
            init();
        }

    }

    @Override
    public void onError(Throwable e, String code) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Shows the tapped sub-type index as a toast.
                showToast("小分类" + position);
                break;
        }
    }
}
