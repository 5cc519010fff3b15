/*
 * Lists the current user's invoice headers in the base recycler screen and lets the user delete or
 * add them. One BuyerlistApi fetches the list, and a second one, reused for every deletion,
 * removes a row by id. A successful delete removes the row locally without reloading. The "add"
 * menu item opens AddHeadActivity for result, and a returned result code of 10 triggers a full
 * reload. Responses are routed in onNext by comparing method names.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.TicketsListAdapter;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.bean.TicketsResultModel;
import com.minerex.ddzht.entity.api.BuyerlistApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeadManageActivity extends BaseRecycleActivity implements OnLoadMoreListener, OnRcvRefreshListener
        , OnRcvItemClickListener, HttpOnNextListener,BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private BuyerlistApi orderListApi;
    private TicketsListAdapter orderListAdapter;
    private MenuItem editItem;
    /**
     * Built once in initView; only its id changes between deletions.
     */
    private BuyerlistApi delApi;
    /**
     * Index of the row whose deletion is in flight, saved at confirmation and used when the
     * success response arrives.
     */
    private int position=0;

    @Override
    public void initParams() {
        isTranslation = false;
        isGrayStatus=true;
        super.initParams();
        initToorBarBackGray("抬头管理");
        initView();
    }

    private void initView() {
        httpManager = new HttpManager(this, this);
        delApi=new BuyerlistApi(3);

        isNeedEmtpy = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        orderListAdapter = new TicketsListAdapter(R.layout.adapter_tickets_item, data, this,3);
        initAdapter(orderListAdapter);
        orderListAdapter.setOnItemChildClickListener(this);
        // Adapter-driven paging is switched off.
        orderListAdapter.setEnableLoadMore(false);

        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);

        getRefreshData();
    }


    /**
     * Posting defers the work until the swipe layout is attached, so setRefreshing(true) actually
     * shows the spinner. Each call builds a new list request, which starts paging from scratch.
     */
    private void getRefreshData() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshMode = RefreshMode.RERRESH;
                mSwipeRefreshLayout.setRefreshing(true);
                orderListApi = new BuyerlistApi(1, getMyUserId());
                httpManager.doHttpDeal(orderListApi);
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_del:
                // While a loading indicator is showing, a new deletion is refused, so at most one
                // delete is pending and the saved position cannot be overwritten.
                if (isShowLoadingUtil()) return;
                showDialog("温馨提示", "确定删除抬头发票", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog dialog) {
                        dialog.dismiss();
                        HeadManageActivity.this.position=position;

                        // The row's id is read at confirmation time from the adapter's current
                        // data.
                        delApi.setId(orderListAdapter.getData().get(position).getId()+"");
                        httpManager.doHttpDeal(delApi);
                        showLoadingUtil();
                    }
                });
                break;
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        hideLoadingUtil();
        if (mothead.equals(orderListApi.getMothed())) {
            if (!TextUtils.isEmpty(resulte)) {
                TicketsResultModel model = JsonBinder.paseJsonToObj(resulte, TicketsResultModel.class);
                if (model != null) {
                    List<TicketsBean> list = JsonBinder.paseJsonToList(model.getRows(), TicketsBean.class);
                    notifyDataChange(list);
                } else {
                    notifyDataChange(new ArrayList<TicketsBean>());
                }
            }
        }else if (mothead.equals(delApi.getMothed())){
            // On failure the row stays and the server message is shown.
            if (code != 0) {
                showErrorLoading(message);
                return;
            }
            // Removes the row at the saved index, followed by a full redraw.
            orderListAdapter.getData().remove(position);
            orderListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        editItem = menu.findItem(R.id.menu_edit);
        // The shared edit menu item is reused and retitled as the add action.
        editItem.setTitle("新增");
        editItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent=new Intent(HeadManageActivity.this,AddHeadActivity.class);
                startActivityForResult(intent,10);
                // Returning false leaves the click unconsumed after the activity is started.
                return false;
            }
        });
        return true;
    }

    @Override
    public void onError(Throwable e,String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onLoadMore() {
        orderListApi.setCurrentPage(orderListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(orderListApi);
    }

    @Override
    public void onRcvRefresh() {
        // Resets the page to 1 on the current request object and sends it again.
        orderListApi.setCurrentPage(1);
        httpManager.doHttpDeal(orderListApi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 10 with result 10 reloads; the super call still runs for every result.
        switch (requestCode){
            case 10:
                if (resultCode==10){
                    getRefreshData();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
