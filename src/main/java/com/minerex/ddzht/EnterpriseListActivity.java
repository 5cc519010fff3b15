/*
 * Lets the user look up an enterprise by name and returns the chosen name to the caller. Text
 * changes in the search box, the keyboard search key and pull-to-refresh all go through
 * searchData, which either clears the list for empty input or sends EnterpriseListApi with the new
 * name. onNext parses the reply into ColumnViewEntity rows and replaces the list. Tapping a row
 * stores its position in the adapter, and the commit button then returns that row's full name, or
 * the typed text when nothing is selected, with result code 10.
 */
package com.minerex.ddzht;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.adapter.EnterpriseListAdapter;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.ddzht.entity.api.EnterpriseListApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends BaseRecycleActivity<ColumnViewEntity> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener {
    private EnterpriseListAdapter adapter;
    private List<ColumnViewEntity> entitys;
    private EnterpriseListApi api;
    private TextView tv_commit;
    private EditText et_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToorBarBackGray("企业全称");
    }


    @Override
    public void initParams() {
        super.initParams();
        isNeedEmtpy = true;
        this.httpManager = new HttpManager(this,this);
        // One API object is created with an empty name and reused; searchData overwrites the name
        // before each request.
        api = new EnterpriseListApi("");
        setOnRcvItemClickListener(this);
        setOnRefreshListener(this);
        adapter = new EnterpriseListAdapter(R.layout.item_enterprise_list, this.data, this);
        initAdapter(adapter);
        // Load-more is ended at once because each search replaces the whole list rather than
        // adding pages.
        adapter.loadMoreEnd();
        initHeadView();
        String name = getIntent().getStringExtra("name");
        if(!TextUtils.isEmpty(name)){
            // The box is prefilled in initHeadView before the TextWatcher is attached, so the
            // prefill starts no search by itself; this call runs the first search for a name
            // passed in by the caller.
            searchData(name);
        }
    }

    private void initHeadView() {
        ((LinearLayout) findViewById(R.id.ll_enterprise)).setVisibility(View.VISIBLE);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setText(getIntent().getStringExtra("name"));
        tv_commit.setOnClickListener(v -> {
            Intent intent = new Intent();
            // A selection of -1 means no row is chosen, so the typed text is returned instead; an
            // empty box shows a toast and keeps the screen open.
            if(adapter.getSelectPos()==-1){
                if(TextUtils.isEmpty(et_search.getText().toString())){
                    showToast("请输入企业名称");
                    return;
                }else {
                    intent.putExtra("name", et_search.getText().toString());
                }
            }else {
                intent.putExtra("name", adapter.getData().get(adapter.getSelectPos()).getFullName());
            }
            setResult(10,intent);
            finish();
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("--","s="+s.toString());
                // Searches on every change, including deletions; clearing the box reaches the
                // empty branch of searchData and empties the list without a request.
                searchData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData(et_search.getText().toString());
                // Returning false lets the editor's default handling of the action go on after the
                // search.
                return false;
            }
            return false;
        });
    }

    private void searchData(String content){
        // Empty input sends no request: it resets the selection and shows an empty list directly.
        if(TextUtils.isEmpty(content)){
            refreshMode= RefreshMode.RERRESH;
            adapter.setSelectPos(-1);
            notifyDataChange(new ArrayList<>());
            return;
        }
        api.setEnterpriseName(content);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mothed,String msg,int code) {
        hideLoadingUtil();
        // The selection is cleared before the list is replaced, so an old position cannot point
        // into the new rows.
        adapter.setSelectPos(-1);
        // A nonzero code, an empty body, or a reply that parses to null or to no items all end
        // with an empty list.
        if(code==0&&!TextUtils.isEmpty(resulte)){
            entitys = JsonBinder.paseJsonToList(resulte, ColumnViewEntity.class);
            if(entitys!=null&&entitys.size()>0){
                notifyDataChange(entitys);
            }else {
                notifyDataChange(new ArrayList<>());
            }
        }else {
            notifyDataChange(new ArrayList<>());
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        // On failure only the indicator is hidden; the current list and selection stay as they
        // were.
        hideLoadingUtil();
    }

    @Override
    public void onItemClick(View view, int position) {
        hide(tv_commit);
        adapter.setSelectPos(position);
        // All rows are redrawn so the adapter can show the newly selected position and drop the
        // mark from the old one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRcvRefresh() {
        // Refresh reruns the search with whatever text is currently in the box.
        searchData(et_search.getText().toString());
    }
}
