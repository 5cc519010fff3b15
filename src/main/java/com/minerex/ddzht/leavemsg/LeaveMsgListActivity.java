/*
 * Lists feedback messages page by page, with a header offering text search and a module filter,
 * and opens MesAddActivity to add a new message. initParams builds LeaveMsgApi, shows the add
 * icon, starts the first load, then builds the type list, adapter and header. Every filter change
 * goes through getRefreshData, which resets to page 1 and posts the request: the search action, a
 * module pick, or returning from a successful add. Load-more only bumps the page on the same api
 * object, so the search text and module code carry over between pages. onError only hides the
 * loading indicator.
 */
package com.minerex.ddzht.leavemsg;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.LeaveMsgAdapter;
import com.minerex.ddzht.entity.LeaveMsgEntity;
import com.minerex.ddzht.entity.api.LeaveMsgApi;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * @describe 意见反馈（留言列表）
 */
@SuppressWarnings("unused")
public class LeaveMsgListActivity extends BaseRecycleActivity<LeaveMsgEntity.RowsBean> implements HttpOnNextListener, OnRcvRefreshListener, OnLoadMoreListener {

    private LeaveMsgApi api;
    /**
     * Holds the module names from the msg_ssmk array with an extra entry at index 0. Picker
     * position 0 therefore means no filter, and position n maps to array entry n-1.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    private LeaveMsgAdapter adapter;


    EditText et_search;
    private String demandType = "0";
    private LinearLayout ll_search;


    @Override
    public void initParams() {
        super.initParams();
        initToorBarBack("意见反馈");
        api = new LeaveMsgApi();
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);

        iv_add.setVisibility(View.VISIBLE);
        iv_add.setImageResource(R.drawable.selector_leave_msg);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaveMsgListActivity.this, MesAddActivity.class);
                // Request code 1 is matched in onActivityResult, together with the result code 1
                // that MesAddActivity sets after a successful submit.
                startActivityForResult(intent, 1);
            }
        });
        // The request is posted rather than run at once, so it executes after the adapter and
        // header below have been created.
        getRefreshData();

        String[] stringArray = getResources().getStringArray(R.array.msg_ssmk);

        for (int i = 0; i < stringArray.length; i++) {
            typeList.add(stringArray[i]);
        }
        // Inserted after the loop so the catch-all entry sits at position 0, which the header
        // picker treats as clearing the module filter.
        typeList.add(0, "全部");
        adapter = new LeaveMsgAdapter(R.layout.item_leave_msg, data, this);

        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        // Switches the base class to its RERRESH mode and resets to page 1 before the request is
        // posted.
        refreshMode = RefreshMode.RERRESH;
        api.setCurrentPage(1);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                httpManager.doHttpDeal(api);
            }
        });
    }

    private void initHeadView() {
        // Inflated without a parent and added as the adapter's header at the end of this method,
        // so adapter must already exist when this runs.
        View headView = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        ll_search = (LinearLayout) headView.findViewById(R.id.ll_search);
        TextView tvSearch = (TextView) headView.findViewById(R.id.tv_search);
        final TextView tvScreen = (TextView) headView.findViewById(R.id.click_tv);
        tvScreen.setVisibility(View.GONE);
        et_search = (EditText) headView.findViewById(R.id.et_search);
        et_search.setVisibility(View.VISIBLE);

        /**
         * 点击搜索按钮刷新数据集合
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    api.setOpinion(et_search.getText().toString());
                    getRefreshData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hide(et_search);
                OptionsPickerUtils.optionPicker(typeList, LeaveMsgListActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        // Position 0 is the inserted catch-all entry, so an empty sys code is
                        // sent. Any other position sends the module's display name as the code.
                        if (position == 0) {
                            api.setSysCode("");
                        } else {
                            api.setSysCode(typeList.get(position));
                        }
                        getRefreshData();
                    }
                });
            }
        });
        adapter.addHeaderView(headView);
    }


    @Override
    public void onNext(String resulte, String method, String mothead, int requestCode) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            LeaveMsgEntity msgEntity = JsonBinder.paseJsonToObj(resulte, LeaveMsgEntity.class);
            // An empty page still notifies, with a fresh empty list, so old rows are replaced.
            if (msgEntity.rows.size() > 0) {
                notifyDataChange(msgEntity.rows);
            } else {
                notifyDataChange(new ArrayList());
            }

        }
    }


    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
    }


    @Override
    public void onLoadMore() {
        // The opinion and sys code already set on the api stay, so the next page is fetched with
        // the same filters.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        api.setCurrentPage(1);
        // Pull-to-refresh rereads the search box, so text typed without pressing search is applied
        // too.
        api.setOpinion(et_search.getText().toString());
        httpManager.doHttpDeal(api);
    }

    /**
     * 新增留言成功返回后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful add (result code 1) reloads the list; backing out of the add screen
        // leaves it as it was.
        if (requestCode == 1 && resultCode == 1) {
            getRefreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
