/*
 * Loads health check-in records for one enterprise into a vertical list and reloads them on
 * request. The type argument decides both the request code sent with HealthApi and which list from
 * the response is shown. initData sends the first request and sets up the adapter. Then onNext or
 * onError hides the loading indicator and passes the result to notifyDataChange, or passes null on
 * error. healthApi and httpManager are created only in initData, so the refresh and load-more
 * callbacks depend on it having run.
 */
package com.minerex.ddzht.health;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HealthListAdapter;
import com.minerex.ddzht.bean.HealthListBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class HealthListFragment extends BaseRecycleFragment<HealthListBean.HealthyUnDoDoListBean>
        implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {


    private HealthApi healthApi;
    private HttpManager httpManager;
    private HealthListAdapter healthListAdapter;


    @Override
    public void initParams() {
        super.initParams();

        initData();

    }

    private void initData() {
        httpManager = new HttpManager(this, (RxAppCompatActivity) this.getActivity());

        String enterpriseId = getArguments().getString("enterpriseId");
        // Type 0 sends 10, and any other type, such as 1, sends 11.
        if (getArguments().getInt("type") == 0) {
            healthApi = new HealthApi(10, getMyUserId(), enterpriseId);
        } else {
            healthApi = new HealthApi(11, getMyUserId(), enterpriseId);
        }

        httpManager.doHttpDeal(healthApi);
        showLoadingUtil();


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        healthListAdapter = new HealthListAdapter(R.layout.adapter_health_list_item, data,0);
        initAdapter(healthListAdapter);
        healthListAdapter.setEnableLoadMore(false);


        setOnRcvItemClickListener(this);
    }


    @Override
    public void onLoadMore() {

        // Advances the page number stored inside healthApi and resends the same request, for
        // example from page 2 to page 3.
        healthApi.setCurrentPage(healthApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(healthApi);

    }

    @Override
    public void onRcvRefresh() {

        healthApi.setCurrentPage(1);
        httpManager.doHttpDeal(healthApi);

    }

    @Override
    public void onItemClick(View view, int position) {

    }


    @Override
    public void onNext(String resulte, String msg, String mothead, int id) {

        hideLoadingUtil();
        if (id == 0) {
            // The method-name check skips responses that belong to other requests reporting to
            // this listener.
            if (healthApi != null && healthApi.getMothed().equals(mothead)) {
                HealthListBean homeRecomBean = JsonBinder.paseJsonToObj(resulte, HealthListBean.class);
                // Type 0 shows healthyDoList and any other type shows healthyUnDoDoList, matching
                // the request code chosen in initData.
                notifyDataChange(getArguments().getInt("type") == 0 ? homeRecomBean.healthyDoList : homeRecomBean.healthyUnDoDoList);


            }
        } else {
            showToast(msg);
        }

    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        notifyDataChange(null);
        showToast(e.getMessage());

    }
}
