/*
 * Shows a multi-select list of rows and returns them with their select flags to the caller. A
 * non-empty "datas" extra is shown as it is. Otherwise the adapter starts on the base class's data
 * and a first request, built from the intent's "type", is posted. HttpManager delivers replies to
 * onNext and onError, which compare them with the current request's method before filling the
 * list. Tapping a row flips its flag, and the "确定" menu item sends back the whole adapter list
 * with result code 10.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.KcMSelectListAdapter;
import com.minerex.ddzht.bean.KcMSelectListBean;
import com.minerex.ddzht.bean.apibean.KcMSelectApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlMSelectListActivity extends BaseRecycleActivity implements HttpOnNextListener,OnRcvRefreshListener, OnLoadMoreListener ,OnRcvItemClickListener {
    private KcMSelectApi serviceNeedsApi;
    private KcMSelectListAdapter serviceNeedsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray(getIntent().getStringExtra("title"));

        // The activity is both context and listener here, so replies arrive in onNext and onError
        // below.
        httpManager = new HttpManager(this, this);

        setOnRcvItemClickListener(this);
        List datas= (List) getIntent().getSerializableExtra("datas");
        if(datas!=null&&datas.size()>0){
            serviceNeedsListAdapter = new KcMSelectListAdapter(datas);
        }else{
            serviceNeedsListAdapter = new KcMSelectListAdapter(data);
            // Posted to the layout's queue, so the spinner and first request start after
            // initParams returns and after initAdapter below has set the adapter.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    getRefreshData();
                }
            });
        }
        initAdapter(serviceNeedsListAdapter);
    }

    private void getRefreshData() {


        // Stored so the callbacks can match this request's reply by its method name, and so
        // refresh and load-more can reuse and re-page it.
        serviceNeedsApi=new KcMSelectApi(getIntent().getIntExtra("type",0));
        httpManager.doHttpDeal(serviceNeedsApi);

    }
    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Only a failure of this list request clears the list; errors from other requests just
        // hide the loading view.
        if(serviceNeedsApi!=null&&serviceNeedsApi.getMothed().equals(method)){
            notifyDataChange(null);
        }
    }

    @Override
    public void onNext(String result, String mothead, String oNumber, int status) {
        hideLoadingUtil();
        // The request's method name is compared with the oNumber argument, not with mothead.
        if(serviceNeedsApi!=null&&serviceNeedsApi.getMothed().equals(oNumber)){
            KcMSelectListBean kcMSelectListBean= JsonBinder.paseJsonToObj(result, KcMSelectListBean.class);
            if(kcMSelectListBean!=null&&kcMSelectListBean.getRows()!=null){
                notifyDataChange(kcMSelectListBean.getRows());
            }else {
                // A reply that does not parse or has no rows shows an empty list and only then
                // turns on pull-to-refresh, which re-sends page 1 through onRcvRefresh.
                notifyDataChange(new ArrayList());
                setOnRefreshListener(this);
            }
        }
    }

    @Override
    public void onRcvRefresh() {
        if(serviceNeedsApi!=null){
            serviceNeedsApi.setCurrentPage(1);
            httpManager.doHttpDeal(serviceNeedsApi);
        }
    }

    @Override
    public void onLoadMore() {

            // Advances the page on the existing request, so getRefreshData must have created
            // serviceNeedsApi first.
            serviceNeedsApi.setCurrentPage(serviceNeedsApi.getCurrentPage() + 1);
            httpManager.doHttpDeal(serviceNeedsApi);

    }


    @Override
    public void onItemClick(View view, int position) {
        KcMSelectListBean.RowsBean rowsBean = (KcMSelectListBean.RowsBean) adapter.getData().get(position);
        // Only the bean's flag changes, and the whole list is redrawn so the row shows its new
        // state.
        rowsBean.setSelect(!rowsBean.isSelect());
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kc_select, menu);
        MenuItem item= menu.findItem(R.id.menu_submit);
        item.setTitle("确定");
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                List datas=adapter.getData();
                Intent intent=new Intent();
                intent.putExtra("datas", (Serializable) datas);
                // The result code is 10 rather than RESULT_OK, so the caller has to check for 10;
                // the list goes back with every row's flag, ticked or not.
                setResult(10 ,intent);
                finish();
                return false;
            }
        });
        return true;
    }
}
