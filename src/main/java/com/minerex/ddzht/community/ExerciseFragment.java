/*
 * Shows one tab of exercise listings and runs sign-up from the list. The "position" argument picks
 * the mode: tab "0" loads newExerciseApi once with no paging or sub-types, while any other tab
 * loads a paged ExerciseApi for the first id in "ID" and shows a sub-type row from "types". Every
 * reply arrives in onNext, which tells requests apart by matching the reply code against each
 * request's getMothed(). Sign-up takes two calls: tapping tv_signup sends a verify request and
 * records the row, and only a verify status of "0" that passes local checks sends the real
 * sign-up.
 */
package com.minerex.ddzht.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ExerciseListAdapter;
import com.minerex.ddzht.adapter.ExerciseTypeAdapter;
import com.minerex.ddzht.entity.ExerciseListEntity;
import com.minerex.ddzht.entity.api.ExerciseApi;
import com.minerex.ddzht.entity.api.SignupApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.DateUtils;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExerciseFragment extends BaseRecycleFragment implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {


    private ExerciseListAdapter exerciseListAdapter;
    private HttpManager httpManager;
    private ExerciseApi newExerciseApi;

    /**
     * The paged request for non-zero tabs. onLoadMore and onRcvRefresh reuse it, and a sub-type
     * tap replaces it, so paging continues in the sub-type picked last.
     */
    private ExerciseApi api;
    private SignupApi signupApi;
    /**
     * verifyApi asks whether the user may sign up; signupApi is the actual sign-up, sent after a
     * passing check.
     */
    private SignupApi verifyApi;
    private ExerciseTypeAdapter exerciseTypeAdapter;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        exerciseListAdapter = new ExerciseListAdapter(R.layout.adapter_exercise_item, data);
        initAdapter(exerciseListAdapter);
        exerciseListAdapter.setOnItemChildClickListener(this);
        // Load-more and pull-to-refresh start off, so the first load comes from the posted
        // runnable below.
        exerciseListAdapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        // The host activity must be an RxAppCompatActivity or this cast throws.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the spinner and the first load until the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);  // 开始刷新，设置当前为刷新状态
                //进入页面自动加载刷新一次数据
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
        showHorizontalRCV();
        // The "position" argument must be present; a missing one throws here and in onLoadMore and
        // onRcvRefresh.
        if (getArguments().getString("position").equals("0")) {
            newExerciseApi = new ExerciseApi("3");
            httpManager.doHttpDeal(newExerciseApi);
            rcvHorizontal.setVisibility(View.GONE);
        } else {
            // The first sub-type id is the default filter, so for non-zero tabs "ID" must hold at
            // least one entry.
            String s = getArguments().getStringArrayList("ID").get(0);
            api = new ExerciseApi("1", s);
            httpManager.doHttpDeal(api);
            initHorizontalData();
        }
    }

    private void initHorizontalData() {
        // "types" and "ID" are parallel lists, so tapping sub-type n loads with the nth id.
        exerciseTypeAdapter = new ExerciseTypeAdapter(R.layout.adapter_exercise_type_item, getArguments().getStringArrayList("types"));
        rcvHorizontal.setAdapter(exerciseTypeAdapter);
        exerciseTypeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onLoadMore() {
        if (!getArguments().getString("position").equals("0")) {
            // Moves to the next page of the current request; onError steps back with previousPage
            // if this page fails.
            api.setCurrentPage(api.getCurrentPage() + 1);
            httpManager.doHttpDeal(api);
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(getActivity(), ExerciseDetailActivity.class);
        intent.putExtra("id", "" + ((ExerciseListEntity) exerciseListAdapter.getData().get(position)).id);
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        if (!getArguments().getString("position").equals("0")) {
            // Refresh restarts the current request from page 1; tab "0" has no paging, so it
            // ignores refresh.
            api.setCurrentPage(1);
            httpManager.doHttpDeal(api);
        }
    }

    /**
     * Row index of the last sign-up tap, read when the verify reply returns so the checks use that
     * row's data.
     */
    private int cliskPositon;

    @Override
    public void onNext(String resulte, String mothead, String code, int id) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            if (api != null && api.getMothed().equals(code)) {
                List<ExerciseListEntity> exerciseListEntities = JsonBinder.paseJsonToList(resulte, ExerciseListEntity.class);
                notifyDataChange(exerciseListEntities);

            }else if (newExerciseApi != null && newExerciseApi.getMothed().equals(code)){
                List<ExerciseListEntity> exerciseListEntities = JsonBinder.paseJsonToList(resulte, ExerciseListEntity.class);
                notifyDataChange(exerciseListEntities);
            } else {
                notifyDataChange(new ArrayList<ExerciseListEntity>());
            }
        }
        if (verifyApi != null && verifyApi.getMothed().equals(code)) {
            // mothead carries the verify status. "0" lets the local checks run, "1", "2" and "3"
            // have fixed messages, and any other value is shown as the message itself.
            if (mothead.equals("0")) {
                // Checks run in order and the first failing one shows its toast: cancelled
                // (cancelStatus not "0"), sign-up not started, sign-up ended, then full.
                if (!((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).cancelStatus.equals("0")) {
                    showToast("该活动已取消，看看其他活动吧!");
                } else if (DateUtils.compareTime(((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).signUpStartTime, DateUtils.getNowDate()) > 0) {
                    showToast("报名还未开始!");
                } else if (DateUtils.compareTime(((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).signUpEndTime, DateUtils.getNowDate()) < 0) {
                    showToast("报名已结束!");
                } else if (((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).scale != null && !TextUtils.isEmpty(((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).scale) && isNumeric(((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).scale) && ((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).signUpNum >= Integer.parseInt(((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).scale)) {
                    showToast("报名人数已满!");
                } else {
                    // Every check passed, so the real sign-up is sent with status "1" for the row
                    // recorded at tap time.
                    signupApi = new SignupApi("1", getMyUserId(), "" + ((ExerciseListEntity) exerciseListAdapter.getData().get(cliskPositon)).id);
                    httpManager.doHttpDeal(signupApi);
                }
            } else if (mothead.equals("1")) {
                showToast("您已报名，请勿重复报名!");
            } else if (mothead.equals("2")) {
                showToast("请勿报名自己发布的活动!");
            } else if (mothead.equals("3")) {
                showToast("请先登录!");
            } else {
                showToast(mothead);
            }
        }
        // The sign-up reply's text arrives in mothead and is shown as-is.
        if (signupApi != null && signupApi.getMothed().equals(code)) {
            showToast(mothead);
        }
    }

    @Override
    public void onError(Throwable e, String code) {
        hideLoadingUtil();
        if (api != null && api.getMothed().equals(code)) {
            api.previousPage();
        }
        notifyDataChange(null);
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public boolean isNumeric(String str) {
        // The pattern must match the whole string, so "123" passes, "12a" and "-3" fail, and an
        // empty string passes, which is why the capacity check tests for emptiness first.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters report child clicks here, told apart by view id: tv_type comes from the
        // sub-type row and tv_signup from a list row.
        switch (view.getId()) {
            case R.id.tv_type:
                // Switching sub-type builds a fresh request for that id and highlights the tapped
                // item before loading.
                api = new ExerciseApi("1", getArguments().getStringArrayList("ID").get(position));
                exerciseTypeAdapter.setSelectPos(position);
                exerciseTypeAdapter.notifyDataSetChanged();
                httpManager.doHttpDeal(api);
                break;
            case R.id.tv_signup:
                // Sends only the verify step; the row is remembered so the reply can be judged
                // against that row's data.
                verifyApi = new SignupApi("0", getMyUserId(), "" + ((ExerciseListEntity) exerciseListAdapter.getData().get(position)).id);
                httpManager.doHttpDeal(verifyApi);
                cliskPositon = position;
                break;
        }
    }
}
