/*
 * Shows a horizontal row of labels loaded through PpbhApi, above a WebView holding fixed HTML.
 * onCreateView inflates the layout and calls initData, which creates the api and HttpManager,
 * posts the single request and binds the adapter to the datas list. onNext refills that same list
 * in place and notifies the adapter, and both onNext and onError stop the refresh spinner. No
 * other code in this class sends another request.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.LableAdapter;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.bean.apibean.PpbhApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PPBHYwlyFragment extends BaseFragment implements HttpOnNextListener{
    private List<KjsckjfwResultBean> datas = new ArrayList<>();
    private HttpManager httpManager;
    private RecyclerView rv_lable;
    private LableAdapter lableAdapter;
    private View view;
    private PpbhApi workTaskApi;
    private SwipeRefreshLayout swipeLayout;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ppbh_ywly, container,false);
        // initData runs before ButterKnife.bind and finds its views with findViewById, so it does
        // not depend on bound fields.
        initData();
        ButterKnife.bind(this,view);
        return view;
    }
    private void initData(){
        swipeLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipeLayout);
        workTaskApi = new PpbhApi(1);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        // Posted so the spinner and the request start once the layout is attached; httpManager is
        // already assigned by the time this runs.
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(true);
                httpManager.doHttpDeal(workTaskApi);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lable = (RecyclerView)view.findViewById(R.id.rv_lable);
        rv_lable.setLayoutManager(layoutManager);
        // datas is handed to the adapter here; onNext changes this same list and then notifies the
        // adapter.
        lableAdapter = new LableAdapter(datas);
        rv_lable.setAdapter(lableAdapter);
        String html = "<html><header>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<style type=\"text/css\"> </style>" +
                "</header><body>" + "<img src=\"https://portal.example/profile/avatar/2019/07/17/998d61832506327e9c8e29e3116776ab.png\" style=\"width:680px;height: " +
                "426px;\">" +
                "<p><img src=\"https://portal.example/profile/avatar/2019/07/17/952f40d64fe576bb2861db039b283498.png\" style=\"width:680px;height: 426px;\">" +
                "</body></html>";
        WebView webView = (WebView)view.findViewById(R.id.webview);
        // With a null base URL, only absolute image addresses in the markup can load; the viewport
        // tag fits the page to the device width and turns off zoom.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onNext(String resulte, String method, String mErrors, int code) {
        // The spinner stops before the code is checked, so it stops on a failed code or an empty
        // body as well.
        swipeLayout.setRefreshing(false);
        // A non-zero code or a null body leaves the earlier labels unchanged.
        if (code == 0) {
            if (resulte != null) {
                List<KjsckjfwResultBean> list = JsonBinder.paseJsonToList(resulte, KjsckjfwResultBean.class);
                datas.clear();
                datas.addAll(list);
                lableAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Left empty; the only load is the one posted from initData.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        swipeLayout.setRefreshing(false);
    }
}
