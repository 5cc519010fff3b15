/*
 * Loads the science-park list once, with no paging. initParams creates a single PpbhApi(7) and the
 * HttpManager, registers the refresh and click callbacks, then posts the first request. onNext
 * fills the list through notifyDataChangeDetail and switches off the swipe layout. onLoadMore and
 * onRcvRefresh are left empty, so neither paging nor a later pull ever sends a request.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.KJSCkjcjAdapter;
import com.minerex.ddzht.bean.GccFwxmResultBean;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.bean.apibean.PpbhApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述: 科技园列表，只加载一次，不分页
 */
public class WYSCkjyFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {

    private KJSCkjcjAdapter adapter;
    private PpbhApi ppbhApi;
    private HttpManager httpManager;

    @Override
    public void initParams() {
        super.initParams();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView .setLayoutManager(layoutManager);

        adapter = new KJSCkjcjAdapter(data,1);
        initAdapter(adapter);

        // The request object is created once here, so every call to getRefreshData resends that
        // same object.
        ppbhApi = new PpbhApi(7);

        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());

        // setOnLoadMoreListener is not called here, unlike in the paged service-item list.
        setOnRefreshListener(this);
        setOnRcvItemClickListener(this);

        mSwipeRefreshLayout .post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout .setRefreshing(true);
                getRefreshData();
            }
        });

    }

    private void getRefreshData(){
        httpManager.doHttpDeal(ppbhApi);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(),GgfwptCenterDetailActivity.class);
        // Unlike the paged list, the detail screen takes the tapped item's own title as its
        // heading and receives type 7.
        intent.putExtra("title",adapter.getData().get(position).title);
        intent.putExtra("type",7);
        intent.putExtra("id",adapter.getData().get(position).id);
        // The item is cast to Serializable, so its type must implement it or the cast throws.
        intent.putExtra("bean",(Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {

    }

    @Override
    public void onNext(String resulte, String method, String mMessage, int CurrentPage) {
        // Only a CurrentPage of 0 is parsed. A null body, a failed parse, a null Siplist or any
        // other CurrentPage all show an empty list.
        if(CurrentPage==0){
            if(resulte!=null){
                GccFwxmResultBean gccFwxmResultBean  = JsonBinder.paseJsonToObj(resulte, GccFwxmResultBean.class) ;
                if(gccFwxmResultBean!=null&&gccFwxmResultBean.Siplist!=null)notifyDataChangeDetail(gccFwxmResultBean.Siplist);
                else notifyDataChangeDetail(new ArrayList<KjsckjfwResultBean>());
            }else{
                notifyDataChangeDetail(new ArrayList<KjsckjfwResultBean>());
            }

        }else{
            notifyDataChangeDetail(new ArrayList<KjsckjfwResultBean>());
        }
        // This runs after every reply, even an empty one, so pull-to-refresh is off from the first
        // reply onward. onError does not do this, so a failed load leaves it enabled.
        mSwipeRefreshLayout.setEnabled(false);

    }

    @Override
    public void onError(Throwable e, String method) {
        notifyDataChangeDetail(null);
    }

    }
