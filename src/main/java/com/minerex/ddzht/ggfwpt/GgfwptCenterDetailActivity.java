/*
 * Shows the detail of one service-platform item passed in the launching intent. The integer "type"
 * extra decides which header rows, labels and fallback texts appear. onCreate inflates the layout,
 * binds the annotated views and sets the toolbar from the "title" extra, then calls initView.
 * initView fills the views in one switch and finally renders an HTML body in the WebView. No
 * request is started in this class, so the listener callbacks matter only for errors, which hide
 * the loading indicator and show the message.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.minerex.module.utils.view.MyItemTextView;

/*
 *@description 公共服务平台详情
 */
public class GgfwptCenterDetailActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Header container; only page type 7 hides it.
     */
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    //认证
    @BindView(R.id.iv_qyrz)
    TextView iv_qyrz;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_sh_title)
    TextView tv_sh_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    //联系人
    @BindView(R.id.mt_lxr)
    MyItemTextView mt_lxr;
    //联系地点
    @BindView(R.id.mt_lxdd)
    MyItemTextView mt_lxdd;
    //发布方
    @BindView(R.id.mt_fbf)
    MyItemTextView mt_fbf;
    //知识产权情况
    @BindView(R.id.mt_zscqqk)
    MyItemTextView mt_zscqqk;
    //技术交易方式
    @BindView(R.id.mt_jsjyfs)
    MyItemTextView mt_jsjyfs;
    //交易价格
    @BindView(R.id.mt_yyjg)
    MyItemTextView mt_yyjg;
    //收费模式
    @BindView(R.id.tv_sfms)
    TextView tv_sfms;
    //详情标题
    @BindView(R.id.tv_fwjs)
    TextView tv_fwjs;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int type = 0;
    //内容
    @BindView(R.id.tv_gwxx_value)
    WebView tv_gwxx_value;
    /**
     * Item to display, read from the "bean" intent extra in initView; every branch reads its
     * fields without a null check, so the caller must supply this extra.
     */
    private KjsckjfwResultBean bean;
    private int needsId;
    private ServiceNeedsApi serviceNeedsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_products_detail);
        // Binding has to follow setContentView because the views are looked up in the layout just
        // inflated; binding earlier would make the required-view lookups fail.
        ButterKnife.bind(this);
        // The toolbar text comes from the caller's "title" extra, not from the bean.
        initToorBarBack(getIntent().getStringExtra("title"));
        initView();
    }

    private void initView() {
        bean = (KjsckjfwResultBean) getIntent().getSerializableExtra("bean");
        // A missing "type" extra gives 0, which matches no case, so the layout's default
        // visibilities and texts stay and only the WebView body is filled.
        int pageType = getIntent().getIntExtra("type", 0);
        // The photo fills the width and its height is 0.62 of the screen width, truncated to int;
        // on a 1080 px wide screen that is 669.6, giving 669 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth(GgfwptCenterDetailActivity.this) * 0.62));
        iv_photo.setLayoutParams(layoutParams);
        // Default HTML body for every type, and only case 5 replaces it. Null or empty content
        // becomes "" so the WebView always gets a string.
        String contentTxt = TextUtils.isEmpty(bean.content) ? "" : bean.content;
        switch (pageType) {
            // Types 1 to 4 share one shape: a remote image with corner radius 8 and the item
            // title, with the certification and state views hidden. mt_fbf is reused as the
            // contact row while mt_lxr is hidden, and the synopsis and charge line are made
            // visible.
            case 1:
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_lxdd.setVisibility(View.GONE);
                mt_fbf.setKey("联 系 人:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                mt_lxr.setVisibility(View.GONE);
                tv_des.setText(bean.synopsis);
                tv_des.setVisibility(View.VISIBLE);
                tv_fwjs.setText("详情描述");
                tv_sfms.setText("收费模式:" + (TextUtils.isEmpty(bean.charge) ? "" : bean.charge));
                tv_sfms.setVisibility(View.VISIBLE);
                break;
            case 2:
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_lxdd.setVisibility(View.GONE);
                mt_fbf.setKey("联 系 人:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                mt_lxr.setVisibility(View.GONE);
                tv_sfms.setText("收费模式: " + (TextUtils.isEmpty(bean.charge) ? "" : bean.charge));
                tv_sfms.setVisibility(View.VISIBLE);
                tv_des.setText(bean.synopsis);
                tv_des.setVisibility(View.VISIBLE);
                tv_fwjs.setText("详情描述");
                break;
            case 3:
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_fbf.setKey("联 系 人:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                mt_lxr.setVisibility(View.GONE);
                // Type 3 alone keeps mt_lxdd visible and reuses it for the creation date.
                mt_lxdd.setKey("发布时间:");
                mt_lxdd.setValue(bean.createDate);
                tv_des.setText(bean.synopsis);
                tv_des.setVisibility(View.VISIBLE);
                tv_fwjs.setText("详情描述");
                tv_sfms.setText("收费模式: " + (TextUtils.isEmpty(bean.charge) ? "" : bean.charge));
                tv_sfms.setVisibility(View.VISIBLE);
                break;
            // Same as type 3, except that mt_lxdd is neither hidden nor set, so it keeps whatever
            // the layout defines.
            case 4:
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_fbf.setKey("联 系 人:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                mt_lxr.setVisibility(View.GONE);
                tv_des.setText(bean.synopsis);
                tv_des.setVisibility(View.VISIBLE);
                tv_fwjs.setText("详情描述");
                tv_sfms.setText("收费模式: " + (TextUtils.isEmpty(bean.charge) ? "" : bean.charge));
                tv_sfms.setVisibility(View.VISIBLE);
                break;
            case 5://科技成果
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                // Type 5 titles the page with entryName rather than title and fills six key/value
                // rows. An empty trustee, manager or holder shows "无", while an empty ipr, trade
                // mode or price shows an empty value.
                tv_sh_title.setText(bean.entryName);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_fbf.setKey("委托机构:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.trustee)?"无":bean.trustee);
                mt_lxr.setKey("技术经理人:");
                mt_lxr.setValue(TextUtils.isEmpty(bean.temanager) ? "无" : bean.temanager);
                mt_lxdd.setKey("科技成果持有者:");
                mt_lxdd.setValue(TextUtils.isEmpty(bean.holder) ? "无" : bean.holder);
                mt_zscqqk.setKey("知识产权情况:");
                mt_zscqqk.setVisibility(View.VISIBLE);
                mt_zscqqk.setValue(TextUtils.isEmpty(bean.ipr) ? "" : bean.ipr);
                mt_jsjyfs.setKey("技术交易方式:" );
                mt_jsjyfs.setVisibility(View.VISIBLE);
                mt_jsjyfs.setValue(TextUtils.isEmpty(bean.tradeMode)?"":bean.tradeMode);
                mt_yyjg.setKey("交易价格(元):");
                mt_yyjg.setVisibility(View.VISIBLE);
                mt_yyjg.setValue(TextUtils.isEmpty(bean.tradePrice) ? "" : bean.tradePrice);
                // The synopsis line is hidden here; tv_sfms is not touched, so it keeps its layout
                // default.
                tv_des.setVisibility(View.GONE);
                tv_fwjs.setText("成果简介");
                mt_zscqqk.setVisibility(View.VISIBLE);
                mt_jsjyfs.setVisibility(View.VISIBLE);
                mt_yyjg.setVisibility(View.VISIBLE);
                // The only branch that changes the WebView body: achievements replaces content,
                // again defaulting to "".
                contentTxt=TextUtils.isEmpty(bean.achievements)? "":bean.achievements;
                break;
            case 6:
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_lxdd.setVisibility(View.GONE);
                // Type 6 differs from types 1 to 4 in its unspaced contact label, the "无" fallback
                // for an empty name, its null-checked synopsis and the "详情信息" heading.
                mt_fbf.setKey("联系人:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.name) ? "无" : bean.name);
                mt_lxr.setVisibility(View.GONE);
                tv_des.setVisibility(View.VISIBLE);
                tv_des.setText(TextUtils.isEmpty(bean.synopsis) ? "" : bean.synopsis);
                tv_fwjs.setText("详情信息");
                tv_sfms.setText("收费模式: " + (TextUtils.isEmpty(bean.charge) ? "" : bean.charge));
                tv_sfms.setVisibility(View.VISIBLE);
                break;
            case 7://园区介绍
                // Type 7 hides the whole header and the section heading, so the later setText on
                // tv_fwjs has no visible effect. The publisher and creation date go into mt_fbf
                // and mt_lxr, with "无" fallbacks.
                tv_fwjs.setVisibility(View.GONE);
                rl_head.setVisibility(View.GONE);
                GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_lxdd.setVisibility(View.GONE);
                mt_fbf.setKey("发布者:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.publisher)?"无":bean.publisher);
                mt_lxr.setKey("发布时间:");
                mt_lxr.setValue(TextUtils.isEmpty(bean.createDate)?"无":bean.createDate);
                tv_des.setVisibility(View.GONE);
                tv_fwjs.setText("园区介绍");
                break;
            case 8:
                // Type 8 alone checks the image name: an empty img loads the local placeholder
                // resource instead of building a remote path from it.
                if (TextUtils.isEmpty(bean.img)){
                    GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this,R.mipmap.loading_pic,iv_photo,8);
                }else {
                    GlideUtils.loadRoundCorner(GgfwptCenterDetailActivity.this, "https://service.example/profile/avatar/" + bean.img, iv_photo, 8);
                }
                tv_sh_title.setText(bean.title);
                iv_qyrz.setVisibility(View.GONE);
                tv_state.setVisibility(View.GONE);
                mt_lxdd.setVisibility(View.GONE);
                mt_fbf.setKey("来源于:");
                mt_fbf.setValue(TextUtils.isEmpty(bean.source)?"无":bean.source);
                mt_lxr.setKey("发布时间:");
                mt_lxr.setValue(TextUtils.isEmpty(bean.createDate)?"无":bean.createDate);
                tv_des.setVisibility(View.GONE);
                tv_fwjs.setText("详情信息");
                break;
        }
        // Runs after the switch for every type, unmatched ones included, so the WebView is set up
        // and loaded once per creation.
        ShowWebViewUtil.initWebView(tv_gwxx_value);
        // With a null base URL and explicit text/html and utf-8, the string returned by
        // ShowWebViewUtil.setFindTeacherDetail is rendered directly as the page.
        tv_gwxx_value.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(contentTxt), "text/html", "utf-8", null);
    }


    /**
     * Empty body: any result delivered to this listener is ignored.
     */
    @Override
    public void onNext(String resulte, String method, String mSubscriberOnNextListener, int requestCode) {
    }

    @Override
    public void onError(Throwable e, String code) {
        // Clears the loading indicator first, then shows the throwable's message through the
        // base-class error view.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
