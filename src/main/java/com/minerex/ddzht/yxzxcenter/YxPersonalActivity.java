/*
 * Shows the personal-center screen: a header with the stored user's avatar and name, three account
 * figures fetched from the server, and a set of entries that open other screens. onCreate binds
 * the views and calls initData. initData adjusts the layout by the persontype extra, sends one
 * OrderApi request whose reply arrives in onNext or onError, and fills the header from stored
 * preferences through setDatatoView. The persontype value is kept in personType and read again on
 * clicks. setDatatoView runs again when the info screen returns result 10.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.MainActivity2;
import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.YxPersonInfoBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.ddzht.personalcenter.AboutActivity;
import com.minerex.ddzht.personalcenter.ChangePswActivity;
import com.minerex.ddzht.personalcenter.InformationActivity;
import com.minerex.ddzht.personalcenter.SettingsActivity;
import com.minerex.ddzht.yxzx.AddressListActivity;
import com.minerex.module.app.ExitApplication;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bumptech.glide.Glide;

/**
 * 个人中心界面
 */
public class YxPersonalActivity extends BaseActivity implements HttpOnNextListener
{
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_circle_icon)
    ImageView ivCircleIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_income_key)
    TextView  tvIncomeKey;
    @BindView(R.id.tv_income_value)
    TextView  tvIncomeValue;
    @BindView(R.id.tv_expend_key)
    TextView  tvExpendKey;
    @BindView(R.id.tv_expend_value)
    TextView  tvExpendValue;
    @BindView(R.id.tv_money_key)
    TextView  tvMoneyKey;
    @BindView(R.id.tv_money_value)
    TextView  tvMoneyValue;
    @BindView(R.id.cl_money)
    ConstraintLayout clMoney;
    @BindView(R.id.tv_order)
    TextView         tvOrder;
    @BindView(R.id.tv_all_points)
    TextView         tvAllPoints;
    @BindView(R.id.tv_collections)
    TextView         tvCollections;
    @BindView(R.id.tv_tickets)
    TextView         tvTickets;
    @BindView(R.id.tv_password)
    TextView         tvPassword;
    @BindView(R.id.tv_comment)
    TextView         tvComment;
    @BindView(R.id.tv_address)
    TextView         tvAddress;
    @BindView(R.id.tv_status)
    TextView         tv_status;
    @BindView(R.id.tv_setting)
    TextView         tvSetting;
    @BindView(R.id.tv_about)
    TextView         tvAbout;
    @BindView(R.id.tv_info)
    TextView         tvInfo;
    @BindView(R.id.tv_exit)
    TextView         tvExit;

    /**
     * Kept after the request is sent so onNext can pick out its reply by comparing the method
     * name.
     */
    private OrderApi personInfoApi;
    private boolean isHomeType;
    /**
     * Holds the persontype extra from the starting intent. The value "0" both reveals the extra
     * entries in initData and picks ChangePswActivity over ForgetPayPwdActivity on the password
     * entry. It is null when the extra is absent, a case each check covers through
     * TextUtils.isEmpty.
     */
    private String personType;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so any read of it inside the base onCreate already sees
        // false.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yx_personal);
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initData();
    }

    private void initData()
    {
        personType = getIntent().getStringExtra("persontype");
        // Only "0" reveals these four entries and changes the password label and the background.
        // Any other or missing value leaves them as the layout defines them.
        if(!TextUtils.isEmpty(personType) && personType.equals("0")){
            tvSetting.setVisibility(View.VISIBLE);
            tvAbout.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvExit.setVisibility(View.VISIBLE);
            tvPassword.setText("修改密码");
            ivBg.setImageResource(R.mipmap.me_bg);
        }
        // The loading indicator is hidden again in onNext or onError, whichever the request ends
        // in.
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        personInfoApi = new OrderApi(10, getMyUserId());
        // The request runs asynchronously. The figures appear later through onNext, while the
        // header below fills at once from local data.
        httpManager.doHttpDeal(personInfoApi);
        setDatatoView();

        // Gives the tv_status spacer full width and exactly the status bar's height, so the
        // content below starts under the bar. These new params replace whatever params the view
        // had from the layout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
        tv_status.setLayoutParams(params);
    }

    /**
     * Fills the avatar and name from the login JSON stored in preferences. Nothing changes when
     * the isLogin flag is false, the JSON is empty, or it parses without an ecUser, so the header
     * keeps its earlier or layout content.
     */
    private void setDatatoView()
    {
        boolean isLogin = (boolean) SPUtils.get("isLogin", false);
        if (isLogin)
        {
            SPUtils.getInstance(this);
            String loginJson = (String) SPUtils.get("loginjson", "");
            if (!TextUtils.isEmpty(loginJson))
            {
                LoginBean loginBean = JsonBinder.paseJsonToObj(loginJson, LoginBean.class);
                if (loginBean != null && loginBean.getEcUser() != null)
                {
                    // The memory cache is skipped so an avatar changed elsewhere is fetched again
                    // when this runs after the info screen returns. The same avatar image serves
                    // as placeholder while loading and on failure.
                    Glide.with(this).load("https://app-server.example/profile/avatar/" + loginBean.getEcUser().getAvatar())
                            .placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true) // 不使用内存缓存
                            .transform(new GlideCircleTransform(this)).into(ivCircleIcon);
                    tvUsername.setText(loginBean.getEcUser().getUserName());
                }
            }
        }
    }


    /**
     * Called for each successful reply on this listener. The loader is hidden first, and the
     * figures are filled only when the reply's method matches personInfoApi.
     */
    @Override
    public void onNext(String json, String url, String method, int requestCode)
    {
        hideLoadingUtil();
        if(personInfoApi != null && personInfoApi.getMothed().equals(method)){
            YxPersonInfoBean yxPersonInfoBean = JsonBinder.paseJsonToObj(json, YxPersonInfoBean.class);
            // A reply that does not parse, or that lacks the ua block, leaves the three figures as
            // they were.
            if (yxPersonInfoBean == null || yxPersonInfoBean.ua == null)
            {
                return;
            }
            // Appending "" turns each figure into a string, so setText receives text whatever
            // numeric type the field has.
            tvIncomeValue.setText(yxPersonInfoBean.ua.income + "");
            tvExpendValue.setText(yxPersonInfoBean.ua.expenditure + "");
            tvMoneyValue.setText(yxPersonInfoBean.ua.cashBalance + "");
        }
    }

    /**
     * A failure only hides the loader and shows the exception message, and the figures stay
     * unfilled.
     */
    @Override
    public void onError(Throwable e, String tag)
    {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    /**
     * One handler serves the twelve ids listed here. Every branch except back and exit opens
     * another screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_order, R.id.tv_all_points, R.id.tv_collections, R.id.tv_tickets, R.id.tv_password, R.id.tv_comment, R.id.tv_address, R.id.tv_setting, R.id.tv_about, R.id.tv_info, R.id.tv_exit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order:

                startActivity(OrderListActivity.class);
                break;
            case R.id.tv_all_points:

                startActivity(MyPointsActivity.class);
                break;
            case R.id.tv_collections:

                startActivity(CollectionsListActivity.class);
                break;
            case R.id.tv_tickets:

                startActivity(TicketsListActivity.class);
                break;
            case R.id.tv_password:
                // Uses the same test as initData, so the entry's target matches the label set
                // there: "0" opens ChangePswActivity and every other value opens
                // ForgetPayPwdActivity.
                if(!TextUtils.isEmpty(personType) && personType.equals("0")){
                    startActivity(ChangePswActivity.class);
                }else{
                    startActivity(ForgetPayPwdActivity.class);

                }
                break;
            case R.id.tv_comment:

                startActivity(CommentsListActivity.class);
                break;
            case R.id.tv_address:

                Intent intent = new Intent(this,AddressListActivity.class);
                // Passes type "2" to the address list, which decides how to use it.
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.tv_setting:
                startActivity(SettingsActivity.class);
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_info:
                Intent intent1 = new Intent(this,InformationActivity.class);
                // Request code 10 pairs with the check in onActivityResult.
                startActivityForResult(intent1,10);
                break;
            case R.id.tv_exit:
                // Only the confirm callback below logs out, and nothing here runs on cancel.
                showDialog("","确定退出登录?","取消",new MyDialog.onYesOnclickListener()
                {
                    @Override
                    public void onYesClick(MyDialog dialog)
                    {
                        // Clears the login flag. setDatatoView reads this flag first, so later
                        // calls stop filling the header even though the stored login JSON is left
                        // in place.
                        SPUtils.put("isLogin", false);
                        Intent intent = new Intent(YxPersonalActivity.this, MainActivity2.class);
                        startActivity(intent);
                        // Result 10 reaches whichever activity started this one for a result. It
                        // is set before ExitApplication closes its tracked activities and this one
                        // finishes.
                        setResult(10);
                        ExitApplication.getInstance().exit();
                        finish();
                        showToast("已退出登录!");
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // Only request 10 (the info screen) with result 10 reloads the header from preferences.
        // Every result is still passed on to the base class.
        if(requestCode == 10 && resultCode == 10){
            setDatatoView();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
