/*
 * Shows the detail of one new-release item whose id arrives as the "id" intent extra, and lets a
 * logged-in user like it or add it to favourites. onCreate binds the views and builds one
 * HttpManager with this activity as its listener. It then wires the like and favourite buttons,
 * and requests the detail only when the network is up and the id is non-empty. Replies are handled
 * in onNext, which tells the three request kinds apart by the method name string. The detail reply
 * is parsed into the entity field and pushed to the views by initData, and the tv_look click reads
 * that same field, so it does nothing until the detail has loaded.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ReleaseAdapter;
import com.minerex.ddzht.entity.NewReleaseDianZanApi;
import com.minerex.ddzht.entity.NewReleaseShouCangApi;
import com.minerex.ddzht.entity.ReleaseDetailEntity;
import com.minerex.ddzht.entity.api.ReleaseDetailApi;
import com.minerex.ddzht.utils.MyListView;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

/**
 * 新品详情
 */

public class NewReleaseDetailActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.img_user)
    ImageView img_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_contant)
    TextView tv_contant;
    private ReleaseDetailApi api;
    private String city1 = "";
    private String city2 = "";
    /**
     * Set only when a non-empty detail reply is parsed and null until then, which the tv_look
     * handler checks before using it.
     */
    private ReleaseDetailEntity entity;
    @BindView(R.id.tv_source)
    TextView tv_source;
    /**
     * Each like or favourite click builds a fresh request object and replaces the previous one in
     * these fields.
     */
    private NewReleaseDianZanApi dianzanApi;
    private NewReleaseShouCangApi shoucangApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_detail);
        ButterKnife.bind(this);
        // Local, but captured by both button lambdas, so every request from this screen goes
        // through one manager that reports back to this activity.
        HttpManager httpManager = new HttpManager(this, this);
        initTitleDianZan("新品详情");
        // May be null if the extra is missing. The like and favourite lambdas send it as is, while
        // the detail request below is skipped when it is empty.
        final String stringExtra = getIntent().getStringExtra("id");

        // The like bar is not declared in this class, so it is inherited from the base activity
        // and made visible here.
        ll_dianzan.setVisibility(View.VISIBLE);
        iv_dianzan.setOnClickListener(v -> {
            // The login flag is read through SPUtils on every click, with false as the default, so
            // a missing flag counts as logged out and a login made after the screen opened is
            // honoured.
            if (!(Boolean) SPUtils.get("isLogin", false)) {
                showToast("请先登录");
            } else {
                // The loading indicator shown here is hidden again in onNext or onError.
                showLoadingUtil();

                dianzanApi = new NewReleaseDianZanApi(stringExtra, getMyUserId());
                httpManager.doHttpDeal(dianzanApi);
            }
        });

        iv_shoucang.setOnClickListener(v -> {
            if (!(Boolean) SPUtils.get("isLogin", false)) {
                showToast("请先登录");
            } else {
                showLoadingUtil();

                shoucangApi = new NewReleaseShouCangApi(stringExtra, getMyUserId());
                httpManager.doHttpDeal(shoucangApi);
            }
        });

        // With no network only a toast is shown. The buttons stay wired and can still send
        // requests later.
        if (isNetwork()) {
            if (!TextUtils.isEmpty(stringExtra)) {
                api = new ReleaseDetailApi(stringExtra);
                httpManager.doHttpDeal(api);
            }
        } else {
            showToast("网络异常");
        }
    }


    @Override
    public void onNext(String resulte, String message, String method, int code) {
        hideLoadingUtil();
        // A reply whose method string matches none of the three names only hides the loading
        // indicator.
        if (method.equals("ReleaseDetailApi")) {
            if (!TextUtils.isEmpty(resulte)) {
                entity = JsonBinder.paseJsonToObj(resulte, ReleaseDetailEntity.class);
                initData(entity);
            }
        } else if (method.equals("NewReleaseDianZanApi")) {
            // The like reply shows the server message whatever the result value is.
            showToast(message);
        } else if (method.equals("NewReleaseShouCangApi")) {
            // An empty result or "0" shows nothing. "1" reports a successful add to favourites,
            // "2" a successful removal, and any other value shows the server message.
            if (!TextUtils.isEmpty(resulte) && !resulte.equals("0")) {
                if (resulte.equals("1")) {
                    showToast("收藏成功");
                } else if (resulte.equals("2")) {
                    showToast("取消收藏成功");
                } else {
                    showToast(message);
                }
            }
        }
    }

    /**
     * Opens FindDesignerAddActivity for the product's owner, passing the user id as a string extra
     * named "id". It needs a login and a loaded detail with a product, otherwise it returns or
     * does nothing.
     */
    @OnClick(R.id.tv_look)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_look:
                if (!(Boolean) SPUtils.get("isLogin", false)) {
                    showToast("请先登录！");
                    return;
                }
                if (entity != null) {
                    if (entity.getProduct() != null) {
                        Intent intent = new Intent(this, FindDesignerAddActivity.class);
                        intent.putExtra("id", "" + entity.getProduct().getUserId());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Failures only hide the loading indicator. No message is shown and the views keep what they
     * had.
     */
    @Override
    public void onError(Throwable t, String method) {
        hideLoadingUtil();
    }

    /**
     * Reads the designer and product parts of the parsed detail directly, so the reply must
     * contain both.
     */
    private void initData(ReleaseDetailEntity entity) {
        // The avatar URL is a fixed media host prefix joined to the designer's head portrait path.
        // Glide crops it to a circle and shows the avatar image while loading and on failure.
        String head = "https://media.example" + entity.getDesigner().getHeadPortrait();
        Glide.with(this).load(head)
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar).into(img_user);
        tv_contant.setText(entity.getProduct().getProductDesc());
        tv_name.setText(entity.getDesigner().getDesignerName());
        tv_address.setText(entity.getDesigner().getCity());
        tv_title.setText(entity.getProduct().getProductTitle());
        tv_time.setText(entity.getProduct().getCreateTime());
        // Source type "0" is shown as original work and any other value as reposted.
        if (entity.getProduct().getSourceType().equals("0")) {
            tv_source.setText("原创");
        } else {
            tv_source.setText("转载");
        }
        // Categories "0" to "3" show sock design, packaging design, logo design and other. Any
        // other value leaves tv_type unchanged.
        if (entity.getProduct().getCategoryType().equals("0")) {
            tv_type.setText("袜子设计");
        } else if (entity.getProduct().getCategoryType().equals("1")) {
            tv_type.setText("包装设计");
        } else if (entity.getProduct().getCategoryType().equals("2")) {
            tv_type.setText("LOGO设计");
        } else if (entity.getProduct().getCategoryType().equals("3")) {
            tv_type.setText("其他");
        }
        // The product's attachment list is shown in the MyListView through ReleaseAdapter.
        ReleaseAdapter adapter = new ReleaseAdapter(this, entity.getProduct().getProductAttaches());
        listview.setAdapter(adapter);
    }
}
