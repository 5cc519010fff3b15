/*
 * Shows a paged, refreshable list of service products, filtered by a category tab bar and a row of
 * subcategories. One ServiceNeedsApi object is reused for every list call: tab changes set its
 * superiorid, subcategory taps set its sercode, and refresh, load-more and error handling move its
 * page. Picking a category tab also sends a QueryServiceByTypeApi request, and its reply refills
 * the subcategory row. onNext tells the two kinds of reply apart by comparing each request's
 * method with the reply's method.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.minerex.ddzht.adapter.SProductsListAdapter;
import com.minerex.ddzht.adapter.TopClassifyAdapter;
import com.minerex.ddzht.bean.SProductsListBean;
import com.minerex.ddzht.bean.ServiceClassifyBean;
import com.minerex.ddzht.bean.apibean.QueryServiceByTypeApi;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceProductsListActivity extends BaseRecycleActivity implements HttpOnNextListener, OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private ServiceNeedsApi serviceNeedsApi;
    private SProductsListAdapter adapter;
    private String[] tabNames;
    private TopClassifyAdapter topClassfyAdapter;
    private QueryServiceByTypeApi queryServiceByTypeApi;
    /**
     * Subcategory names and IDs are kept parallel. After each category reply, index 0 holds "全部"
     * with an empty ID, so tapping it sends an empty sercode.
     */
    private List<String> classifyDatas = new ArrayList<>();
    private List<String> classifyDatasID = new ArrayList<>();

    @Override
    public void initParams() {
        super.initParams();
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        isNeedEmtpy = true;
        tabNames = new String[]{"全部", "信息服务", "投融资服务", "创业服务", "人才培训", "技术创新科技", "管理咨询", "市场开拓", "法律服务", "知识产权", "其它"};

        initTopFilterView();
        initTopFilterData();
        adapter = new SProductsListAdapter(data);
        initAdapter(adapter);
        // The first load is posted to the refresh layout's message queue, and serviceNeedsApi is
        // first created inside this Runnable, so it stays null until the Runnable runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                serviceNeedsApi = new ServiceNeedsApi("2");
                httpManager.doHttpDeal(serviceNeedsApi);
            }
        });

    }

    /**
     * 顶部状态分类数据
     */
    private void initTopFilterData() {

        // Tab positions follow the tabNames order, so position n is sent as superiorid n, and 0
        // means no category filter.
        for (int i = 0; i < tabNames.length; i++) {
            tabTopType.addTab(tabTopType.newTab().setText(tabNames[i]));
        }
        // The listener is added only after the tabs exist, so the automatic selection of the first
        // tab added does not reach onTabSelected.
        tabTopType.addOnTabSelectedListener(this);
        topClassfyAdapter = new TopClassifyAdapter(classifyDatas);
        rvTopClassify.setAdapter(topClassfyAdapter);
        topClassfyAdapter.setOnItemChildClickListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToorBarBackGray("服务产品");

    }

    @Override
    public void onLoadMore() {
        serviceNeedsApi.setSuperiorid(tabTopType.getSelectedTabPosition() == 0 ? "" : tabTopType.getSelectedTabPosition() + "");
        serviceNeedsApi.setCurrentPage(serviceNeedsApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(serviceNeedsApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's id becomes the "ID" extra that ServiceProductsDetailActivity reads.
        startActivity(new Intent(this, ServiceProductsDetailActivity.class).putExtra("ID", adapter.getItem(position).getId()));
    }

    @Override
    public void onRcvRefresh() {
        if (serviceNeedsApi != null) {
            serviceNeedsApi.setCurrentPage(1);
            httpManager.doHttpDeal(serviceNeedsApi);

        }
    }

    @Override
    public void onNext(String resulte, String errorCode, String mothead, int codes) {
        hideLoadingUtil();
        if (serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(mothead)) {
            SProductsListBean bean = JsonBinder.paseJsonToObj(resulte, SProductsListBean.class);
            if (bean != null && bean.getRows() != null) {
                notifyDataChange(bean.getRows());
            } else {
                notifyDataChange(new ArrayList<>());
            }
        } else if (queryServiceByTypeApi != null && queryServiceByTypeApi.getMothed().equals(mothead)) {
            List<ServiceClassifyBean> list = JsonBinder.paseJsonToList(resulte, ServiceClassifyBean.class);
            classifyDatas.clear();
            classifyDatasID.clear();
            classifyDatas.add("全部");
            classifyDatasID.add("");
            for (int i = 0; i < list.size(); i++) {
                classifyDatas.add(list.get(i).getName());
                classifyDatasID.add("" + list.get(i).getId());
            }
            topClassfyAdapter.notifyDataSetChanged(classifyDatas);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        if (serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(mothead)) {
            serviceNeedsApi.previousPage();
        }
        notifyDataChange(null);
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showLoadingUtil();
        // The subcategory row is hidden on the "全部" tab and shown for every category tab.
        rvTopClassify.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
        // A new tab starts again at page 1 with no subcategory selected.
        serviceNeedsApi.setSuperiorid(tab.getPosition() == 0 ? "" : tab.getPosition() + "");
        serviceNeedsApi.setSercode("");
        serviceNeedsApi.setCurrentPage(1);
        refreshMode = RefreshMode.RERRESH;
        httpManager.doHttpDeal(serviceNeedsApi);
        // For a category tab, a second request fetches that category's subcategories, and its
        // separate reply refills the row through onNext.
        if (tab.getPosition() != 0) {
            queryServiceByTypeApi = new QueryServiceByTypeApi(tab.getPosition());
            httpManager.doHttpDeal(queryServiceByTypeApi);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        showLoadingUtil();
        serviceNeedsApi.setSercode(classifyDatasID.get(position) + "");
        serviceNeedsApi.setCurrentPage(1);
        refreshMode = RefreshMode.RERRESH;
        httpManager.doHttpDeal(serviceNeedsApi);
        topClassfyAdapter.setSelectPos(position);
        topClassfyAdapter.notifyDataSetChanged();
    }
}
