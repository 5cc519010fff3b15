/*
 * Shows the user's invoice titles in a refreshable list, with a delete button on each row and a
 * button that opens AddHeadActivity. One BuyerlistApi request fetches the list and another
 * deletes; both go through the same HttpManager, and onNext tells their responses apart by the
 * method name each request reports. The row being deleted is held in a field between confirmation
 * and response. A return from the add screen with result code 10 reloads the list.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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

/**
 * Describe:抬头管理
 */
public class AppraiseManageActivity extends BaseRecycleActivity implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private TicketsListAdapter orderListAdapter;
    private BuyerlistApi orderListApi;
    private MenuItem editItem;
    private BuyerlistApi delApi;
    /**
     * Index of the row whose delete request is in flight; set on confirmation and used in onNext
     * to remove that row.
     */
    private int position=0;
    @Override
    public void initParams() {
        isTranslation=false;
        isGrayStatus=true;
        super.initParams();
        initToorBarBackGray("抬头管理");
        initView();
    }

    private void initView() {
        httpManager=new HttpManager(this,this);
        delApi=new BuyerlistApi(3);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // data is the base class's list handed to the adapter, so notifyDataChange and the removal
        // in onNext act on the rows shown.
        orderListAdapter = new TicketsListAdapter(R.layout.adapter_tickets_item, data,this,3);
        initAdapter(orderListAdapter);
        isNeedEmtpy=true;
        orderListAdapter.setOnItemChildClickListener(this);
        // The adapter's own load-more is switched off even though this class still registers as
        // the load-more listener.
        orderListAdapter.setEnableLoadMore(false);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        getRefreshData();
        TextView tv_xz= (TextView) findViewById(R.id.tv_xz);
        tv_xz.setVisibility(View.VISIBLE);
        tv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppraiseManageActivity.this,AddHeadActivity.class);
                startActivityForResult(intent,10);
            }
        });
    }

    private void getRefreshData() {
        // Posting defers the work to the swipe layout's message queue, so setRefreshing(true) runs
        // on it after the current pass.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshMode = RefreshMode.RERRESH;
                mSwipeRefreshLayout.setRefreshing(true);
                // A new request object each time starts from its initial page, whereas
                // onRcvRefresh resets the existing one to page 1.
                orderListApi=new BuyerlistApi(1,getMyUserId());
                httpManager.doHttpDeal(orderListApi);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_del:
                // While the loading indicator is showing, further delete taps are ignored.
                if (isShowLoadingUtil()) return;
                showDialog("温馨提示", "确定删除抬头发票", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog mDialog) {
                        mDialog.dismiss();
                        // The field must be qualified because the parameter of the same name
                        // shadows it. For example, confirming on row 2 stores 2, sends row 2's id
                        // as a string, and a success response removes row 2.
                        AppraiseManageActivity.this.position=position;
                        delApi.setId(""+((TicketsBean)orderListAdapter.getData().get(position)).getId());
                        httpManager.doHttpDeal(delApi);
                        showLoadingUtil();
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onNext(String json, String status, String mothead, int type) {
        hideLoadingUtil();
        // A list response with empty json leaves the rows unchanged, while a body that parses to
        // null clears them.
        if (mothead.equals(orderListApi.getMothed())){
            if (!TextUtils.isEmpty(json)) {
                TicketsResultModel orderListResultModel= JsonBinder.paseJsonToObj(json, TicketsResultModel.class);
                if (orderListResultModel!=null){
                    notifyDataChange(JsonBinder.paseJsonToList(orderListResultModel.getRows(),TicketsBean.class));
                }else {
                    notifyDataChange(new ArrayList<>());
                }
            }
        }else if (mothead.equals(delApi.getMothed())){
            // A non-zero type means the delete failed; the status text is shown and the row stays.
            if (type != 0) {
                showErrorLoading(status);
                return;
            }
            orderListAdapter.getData().remove(position);
            orderListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(Throwable e, String s) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }


    @Override
    public void onLoadMore() {
        // Advances the page on the existing request and sends it again; the response takes the
        // same notifyDataChange path as a refresh.
        orderListApi.setCurrentPage(orderListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(orderListApi);
    }

    @Override
    public void onRcvRefresh() {
        orderListApi.setCurrentPage(1);
        httpManager.doHttpDeal(orderListApi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 10, set by the add screen on success, reloads; backing out leaves the
        // list as it is.
        if (requestCode==10&&resultCode==10){
            getRefreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
