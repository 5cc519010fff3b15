/*
 * Shows one service-demand record. onCreate sets two base-class flags, inflates the layout, binds
 * views and calls initView. When the intent's "type" extra is 0 or absent, initView sends one
 * ServiceNeedsApi request built from the "ID" extra. onNext accepts only a response whose tag
 * matches that request's method name, parses it into NeedsDetailsBean and copies its fields into
 * the bound views, with the HTML content going into a WebView. onError hides the loader and shows
 * the exception message.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.NeedsDetailsBean;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyItemTextView;
import com.bumptech.glide.Glide;

/**
 * 服务需求详情
 */
public class ServiceNeedsDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;//发布人LOGO
    @BindView(R.id.tv_state)
    TextView tv_state;//标签
    @BindView(R.id.tv_sh_title)
    TextView tv_sh_title;//标题
    @BindView(R.id.mt_zscqqk)
    MyItemTextView mtZscqqk;//公司
    @BindView(R.id.mt_lxr)
    MyItemTextView mt_lxr;//联系人
    @BindView(R.id.mt_lxdd)
    MyItemTextView mt_lxdd;//联系电话
    @BindView(R.id.mt_fbf)
    MyItemTextView mt_fbf;//发布方
    @BindView(R.id.tv_fwjs)
    TextView tv_fwjs;//服务介绍
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_qyrz)
    TextView ivQyrz;
    @BindView(R.id.tv_gwxx_value)
    WebView tvGwxxValue;
    private ServiceNeedsApi serviceNeedsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are assigned before super.onCreate, so any use the base class makes of them
        // during its own onCreate sees these values.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_products_detail);
        // Binding must follow setContentView, because the lookups search the layout just inflated;
        // initView and onNext rely on these fields.
        ButterKnife.bind(this);
        initToorBarBackGray("服务详情");
        initView();
    }

    private int type = 0;

    private void initView() {
        // A missing extra yields 0, so a launch that carries only "ID" (as the list screen sends)
        // still fetches; any other value leaves every view at its layout default.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            showLoadingUtil();
            httpManager = new HttpManager(this, this);
            String mId = getIntent().getStringExtra("ID");
            serviceNeedsApi = new ServiceNeedsApi("1", mId);
            httpManager.doHttpDeal(serviceNeedsApi);
        }
    }

    @Override
    public void onNext(String resulte, String mothead, String tag, int requestCode) {
        hideLoadingUtil();
        // The loader is hidden before this check, so even an unmatched response ends the spinner.
        if (serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(tag)) {
            NeedsDetailsBean bean = JsonBinder.paseJsonToObj(resulte, NeedsDetailsBean.class);
            // A null bean or a missing demand returns early and leaves the placeholders in place.
            if (bean == null || bean.getSpServiceDemand() == null) {
                return;
            }
            // The image name is appended to a fixed base path; the same drawable serves as
            // placeholder and error image, and the memory cache is skipped so the image is fetched
            // anew.
            Glide.with(this).load("https://portal.example/profile/avatar/" + bean.getSpServiceDemand().getImg()).placeholder(R.mipmap.loading_pic).error(R.mipmap.loading_pic).skipMemoryCache(true).into(iv_photo);
            tv_state.setText(bean.getSpServiceDemand().getBdosmName());
            tv_sh_title.setText(bean.getSpServiceDemand().getTitle());
            // The layout is the product-detail one, so the publisher row is hidden and the company
            // row is forced visible with its own label.
            mt_fbf.setVisibility(View.GONE);
            mt_lxr.setValue(bean.getSpServiceDemand().getContacts());
            mt_lxdd.setValue(bean.getSpServiceDemand().getTel());
            mtZscqqk.setVisibility(View.VISIBLE);
            mtZscqqk.setKey("公司名称:");
            mtZscqqk.setValue(bean.getSpServiceDemand().getFullName());
            tv_fwjs.setText("服务介绍");
            ShowWebViewUtil.initWebView(tvGwxxValue);
            // The WebView is configured before loading; the content is wrapped by
            // setFindTeacherDetail and loaded as UTF-8 HTML with a null base URL.
            tvGwxxValue.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(bean.getSpServiceDemand().getContent()), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // Unlike onNext, errors are not matched against the request's method.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
