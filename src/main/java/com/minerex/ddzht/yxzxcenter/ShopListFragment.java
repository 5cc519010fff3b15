/*
 * A RecyclerView fragment meant to list shop entries for one category. initParams sets a vertical
 * layout manager and the adapter, turns off load-more and pull-to-refresh, registers this fragment
 * for refresh, load-more and item clicks, and creates an HttpManager that reports back to this
 * fragment. It then posts a task that shows the refresh spinner and hands the entitys list to the
 * base class through notifyDataChange. On a network error, null is handed to notifyDataChange
 * instead.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ShopListAdapter;
import com.minerex.ddzht.bean.HomeMallBean;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseRecycleFragment<HomeMallBean.ShopsBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener
        {
    private HttpManager httpManager;
    private static String TAG = "商城列表的fragment";
    private ShopListAdapter adapter;
    /**
     * The list that is passed to notifyDataChange on every refresh.
     */
    private List<HomeMallBean.ShopsBean> entitys=new ArrayList<>();
    /**
     * The list the adapter is built on; it is a separate object from entitys.
     */
    private List<HomeMallBean.ShopsBean> data=new ArrayList<HomeMallBean.ShopsBean>();
    /**
     * 传参初始化数据
     */
    @Override
    public void initParams(){
        super.initParams();
        Log.d(TAG, "initParams:初始化 ");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);//设置viewpager里面的recycleview方向
        mRecyclerView.setLayoutManager(layoutManager);//设置到recyclerview
        // Each row uses the adapter_home_goods_item layout.
        adapter = new ShopListAdapter(R.layout.adapter_home_goods_item, data);
        //进行初始化
        initAdapter(adapter);//快速适配器
        // With load-more and pull-to-refresh both off, the first data arrives through the posted
        // task below.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        // The cast requires the host activity to be an RxAppCompatActivity, or a
        // ClassCastException is thrown here.
        httpManager = new HttpManager(this,(RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);//下拉刷新的接口
        setOnLoadMoreListener(this);//加载更多的接口
        setOnRcvItemClickListener(this);

        // Posting to the layout puts the spinner and the first load off until the view has been
        // attached and laid out.
        mSwipeRefreshLayout.post(new Runnable() {//直接进行初始化数据
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();//重新获取数据
            }
        });
    }
    /**
     * 添加数据显示
     */
            private void initdata() {
                Log.d(TAG, "initParams:添加条数 ");
                // Hands the current contents of entitys to the base class to display.
                notifyDataChange(entitys);
            }

    /**
     * 获取请求数据
     */
    private void getRefreshData() {
        initdata();
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onLoadMore() {
        //上拉翻页
    }

    @Override
    public void onRcvRefresh() {
        //下拉刷新

    }

    /**
     * 请求结果
     */
    @Override
    public void onNext(String resulte, String method, String mark, int totalPage) {
        // Only the loading indicator is hidden; the result string is not read.
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        // The failure is passed on as a null list.
        notifyDataChange(null);
    }
}
