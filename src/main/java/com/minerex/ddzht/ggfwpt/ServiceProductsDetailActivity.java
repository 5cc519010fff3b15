/*
 * Shows the details of one service product. initView reads the "ID" extra from the launching
 * Intent and sends a ServiceNeedsApi request built from "3" and that ID. onNext then fills the
 * bound views from the parsed serviceDetail object: the photo through Glide, plus the state,
 * title, provider, contact and phone. ButterKnife binds the views in onCreate before the request
 * is sent, so the fields are set by the time a reply reaches onNext.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.SProductDetailsBean;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyItemTextView;
import com.bumptech.glide.Glide;

/**
* 服务产品详情
*/

public class ServiceProductsDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_sh_title)
    TextView tv_sh_title;
    @BindView(R.id.mt_lxr)
    MyItemTextView mt_lxr;
    @BindView(R.id.mt_lxdd)
    MyItemTextView mt_lxdd;
    @BindView(R.id.mt_fbf)
    MyItemTextView mt_fbf;
    @BindView(R.id.tv_fwjs)
    TextView tv_fwjs;
    @BindView(R.id.tv_gwxx_value)
    WebView tvGwxxValue;
    private ServiceNeedsApi serviceNeedsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(R.layout.activity_service_products_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("服务详情");
        initView();
    }

    private void initView() {
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // ServiceProductsListActivity supplies this extra as the id of the list row that was
        // tapped.
        String ID = getIntent().getStringExtra("ID");
        serviceNeedsApi = new ServiceNeedsApi("3",ID);
        httpManager.doHttpDeal(serviceNeedsApi);

    }

    @Override
    public void onNext(String resulte, String errorCode, String mothead, int codes) {
        hideLoadingUtil();
        // Empty replies and replies for another method are ignored, and the views stay as the
        // layout defines them.
        if (!TextUtils.isEmpty(resulte) && serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(mothead)) {
            SProductDetailsBean bean = JsonBinder.paseJsonToObj(resulte, SProductDetailsBean.class);
            SProductDetailsBean.ServiceDetailBean detailBean = bean.getServiceDetail();
            // Builds the image address by appending imgAdd to a fixed prefix. The loading picture
            // is shown both while the image loads and when loading fails, and Glide's in-memory
            // cache is bypassed for this request.
            Glide.with(this).load("https://service-platform.example/profile/avatar/" + detailBean.getImgAdd())
                    .placeholder(R.mipmap.loading_pic).error(R.mipmap.loading_pic)
                    .skipMemoryCache(true).into(iv_photo);
            tv_state.setText(detailBean.getBdosmName());
            tv_sh_title.setText(detailBean.getSerProductName());
            mt_fbf.setValue(detailBean.getProviderName());
            mt_lxr.setValue(detailBean.getContacts());
            mt_lxdd.setValue(detailBean.getContactsTel());

            // The WebView is set up through ShowWebViewUtil first, and then it renders, with a
            // null base URL, the HTML string that setFindTeacherDetail builds from
            // getContactsTel().
            ShowWebViewUtil.initWebView(tvGwxxValue);
            tvGwxxValue.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(detailBean.getContactsTel()), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {

        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
