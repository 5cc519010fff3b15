/*
 * Shows a horizontal row of selectable labels above a WebView and loads the entries with one
 * request when the view is created. initData starts the request through HttpManager with this
 * fragment as listener. onNext parses the reply and passes the list to initDataToView, which fills
 * the label row, preselects the first entry and shows its backupField1 HTML. Tapping a label moves
 * the selection there and loads that entry's backupField1 into the same WebView.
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
import com.minerex.ddzht.bean.WjwmFwxmResultBean;
import com.minerex.ddzht.bean.apibean.PpbhApi;
import com.minerex.ddzht.iface.OnRecyclerItemClickListener;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class HLWfwdtFragment extends BaseFragment implements HttpOnNextListener{

    private View view;
    private RecyclerView rv_lable;
    private LableAdapter lableAdapter;
    private SwipeRefreshLayout swipeLayout;

    private PpbhApi workTaskApi;
    private HttpManager httpManager;
    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ppbh_ywly, container, false);
        // Binding comes before initData, which looks up its own views by id.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }


    @Override
    protected void lazyLoad() {

    }

    private void initData() {
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        workTaskApi = new PpbhApi(4);
        // The host activity is cast to RxAppCompatActivity, so this fragment only works when
        // attached to one; any other host makes the cast throw.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        // Posting runs the spinner and the request on a later pass of the main loop, after
        // onCreateView has returned and the refresh layout is attached.
        swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(true);
                httpManager.doHttpDeal(workTaskApi);
            }
        });

    }


    @Override
    public void onNext(String resulte, String method, String mSubscriberOnNextListener, int requestCode) {
        swipeLayout.setRefreshing(false);
        // Every reply stops the spinner and disables pull-to-refresh, so the list is loaded only
        // once per view.
        swipeLayout.setEnabled(false);
        // Only request code 0 with a non-null body is parsed. A failed parse or a missing
        // spBsNscbdList1 leaves the label row and WebView empty.
        if (requestCode == 0 && resulte != null) {
            WjwmFwxmResultBean resultBean = JsonBinder.paseJsonToObj(resulte, WjwmFwxmResultBean.class);
            if (resultBean != null && resultBean.spBsNscbdList1 != null) {
                initDataToView(resultBean.spBsNscbdList1);
            }
        }
    }

    private void initDataToView(List<KjsckjfwResultBean> resultBeanList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lable = (RecyclerView) view.findViewById(R.id.rv_lable);
        rv_lable.setLayoutManager(mLayoutManager);
        // The first entry starts selected, matching the page loaded below; an empty list selects
        // nothing and loads an empty body.
        if (resultBeanList.size()>0){
            resultBeanList.get(0).isSelect = true;
        }
        lableAdapter = new LableAdapter(resultBeanList);
        rv_lable.setAdapter(lableAdapter);
        lableAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selection is exclusive: every item is reset and only the tapped index is set, so
                // exactly one label is marked after a tap.
                for (int i = 0; i < lableAdapter.getData().size(); i++) {
                    if (i == position) {
                        lableAdapter.getData().get(i).isSelect = true;
                    } else {
                        lableAdapter.getData().get(i).isSelect = false;
                    }
                }
                lableAdapter.notifyDataSetChanged();
                loadWebView(lableAdapter.getData().get(position).backupField1);
            }
        });
        String content = resultBeanList.size()>0?resultBeanList.get(0).backupField1: "";
        // webView is assigned after the click listener is registered but before the first load;
        // taps can only arrive after this method returns, so they find it set.
        webView = (WebView) view.findViewById(R.id.webview);
        loadWebView(content);
    }

    /**
     * 加载Html页面
     *
     * @param content
     */
    private void loadWebView(String content) {
        StringBuffer data = new StringBuffer();
        // Wraps the content in a minimal page whose viewport meta fixes the width to the device
        // width and blocks user zoom. A null content is appended as the text "null".
        data.append("<html><header><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">")
                .append("<style type=\"text/css\"> ")
                .append("</style>")
                .append("</header><body>")
                .append(content)
                .append("</body></html>");
        webView.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void onError(Throwable e, String code) {
        // On failure only the spinner stops; pull-to-refresh stays enabled and no retry is
        // scheduled here.
        swipeLayout.setRefreshing(false);
    }

}
