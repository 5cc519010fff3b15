/*
 * Shows the daily health check-in home screen: a looping two-image banner, links to info, report
 * and history pages, and a summary link that only some accounts see. onCreate binds the views and
 * calls initView, which sends one HealthApi request through HttpManager with this activity as
 * listener and shows a loader. The reply arrives in onNext or onError, and both hide the loader.
 * onNext stores the account type in accountType and shows or hides the summary link. onViewClicked
 * later passes accountType to HealthInfoActivity.
 */
package com.minerex.ddzht.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HomeHealthBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class HomeHealthActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.convenientbanner)
    ConvenientBanner convenientbanner;
    @BindView(R.id.tv_baseinfo)
    TextView tvBaseinfo;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * Kept so that onNext can match a reply's method name to this request.
     */
    private HealthApi healthApi;
    /**
     * Null until the first successful reply, then the server's type or "0" when that is empty. It
     * is forwarded to HealthInfoActivity as the "type" extra.
     */
    private String accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_home);
        ButterKnife.bind(this);
        initToorBarBackGray("每日健康打卡");
        initView();
    }


    private void initView() {
        // httpManager comes from the base class; this activity acts as both the context and the
        // result listener.
        httpManager = new HttpManager(this, this);
        // The request is built with the fixed argument 3 and the current user id. It starts before
        // the banner is set up, so the page is still loading while the request is out.
        healthApi = new HealthApi(3, getMyUserId());
        httpManager.doHttpDeal(healthApi);
        showLoadingUtil();

        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.jiankang_banner1);
        list.add(R.mipmap.jiankang_banner2);
        // Each banner page gets a new LocalImageHolderView that shows one drawable id from list.
        convenientbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list)
                //设置指示器的图标
                .setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        convenientbanner.setManualPageable(true);
        //设置循环播放
        convenientbanner.setCanLoop(true);
        convenientbanner.setScrollDuration(600);
        //启动轮播
        convenientbanner.startTurning(4000);
        // The banner height is 38% of the screen width. For a 1080-pixel screen, (int)(1080 *
        // 0.38) gives 410 pixels.
        int width = ScreenUtils.getScreenWidth(this);
        // These fresh LayoutParams carry only match-parent width and the computed height, with no
        // constraints from the layout file.
        ConstraintLayout.LayoutParams para = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (int) (width * 0.38));
        convenientbanner.setLayoutParams(para);
    }

    @OnClick({R.id.tv_all, R.id.tv_baseinfo, R.id.tv_report, R.id.tv_history})
    public void onViewClicked(View view) {
        // Routes by the id of the clicked view. Only the base-info link passes data; the others
        // open their screens without extras.
        switch (view.getId()) {
            case R.id.tv_all:
                startActivity(HealthTotalActivity.class);
                break;
            case R.id.tv_baseinfo:
                Intent intent = new Intent(this, HealthInfoActivity.class);
                intent.putExtra("type", accountType);
                startActivity(intent);
                break;
            case R.id.tv_report:
                startActivity(HealthReportActivity.class);
                break;
            case R.id.tv_history:
                startActivity(HealthHistoryActivity.class);
                break;
        }
    }

    @Override
    public void onNext(String resultTxt, String cmdTxt, String mothed, int showErrorDetial) {
        hideLoadingUtil();
        // A value of 0 means success. Any other value shows the cmdTxt error instead of parsing
        // the result.
        if (showErrorDetial == 0) {
            // Comparing method names skips replies meant for other requests on the same listener.
            if (null != healthApi && healthApi.getMothed().equals(mothed)) {
                // type：1 显示全局，0 不显示
                HomeHealthBean homeHealthBean = JsonBinder.paseJsonToObj(resultTxt, HomeHealthBean.class);
                // A null or empty type becomes "0". The summary link is visible only for exactly
                // "1", so "0" or "2" hides it.
                accountType = TextUtils.isEmpty(homeHealthBean.type) ? "0" : homeHealthBean.type;
                tvAll.setVisibility("1".equals(homeHealthBean.type) ? View.VISIBLE : View.GONE);
            }
        } else {
            showErrorLoading(cmdTxt);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }

    /**
     * Holder for one banner page: createView builds the ImageView, and UpdateUI fills it for each
     * position.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the banner's computed size, ignoring its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer data) {
            // data is a drawable resource id from the list given to setPages. imageView must
            // already exist, which createView ensures.
            imageView.setImageResource(data);
        }
    }
}
