/*
 * Drives the app's home screen: a looping image banner, two headline rows, a grid of entries into
 * other screens, and the flow that leads into the app-update check. onCreate binds the views, sets
 * up the banner with one placeholder page, starts the player SDK and sends a headline request and
 * a banner-image request. onNext handles both responses and tells them apart by path, then fills
 * the headline rows or swaps in the banner list. The update path goes from the permission
 * callbacks to an optional unknown-sources settings screen, then back through onActivityResult,
 * and ends in upDataAPK. onPause and onResume stop and restart the banner's auto-paging, and
 * onResume also refreshes the stored user's avatar.
 */
package com.minerex.ddzht;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.community.CommunityHomeActivity;
import com.minerex.ddzht.community.HeadlinesActivity;
import com.minerex.ddzht.entity.HeadLineEntity;
import com.minerex.ddzht.entity.HomePhotoEntity;
import com.minerex.ddzht.entity.HomePhotoEntity.ListopAdlbBean;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.ddzht.entity.api.HomePhotosApi;
import com.minerex.ddzht.ggfwpt.GgfwptCenterActivity;
import com.minerex.ddzht.industrychain.IndustryChainCenterActivity;
import com.minerex.ddzht.leavemsg.LeaveMsgListActivity;
import com.minerex.ddzht.originality.OriginalityDesignActivity;
import com.minerex.ddzht.personalcenter.PersonalCenterActivity;
import com.minerex.ddzht.update.UpdateManager;
import com.minerex.ddzht.utils.permission.EasyPermission;
import com.minerex.ddzht.utils.permission.PermissionUtils;
import com.minerex.ddzht.yxzxcenter.YxzxCenterActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own permission callback and HTTP listener, so initNews can pass this as the
 * listener to HttpManager.
 */
public class MainActivity extends BaseActivity implements EasyPermission.PermissionCallback, HttpOnNextListener {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_personal_center)
    ImageView ivPersonalCenter;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.convenientbanner)
    ConvenientBanner cbanner;
    @BindView(R.id.iv_yxzx)
    RelativeLayout ivYxzx;
    @BindView(R.id.iv_dsjzx)
    RelativeLayout ivDsjzx;
    @BindView(R.id.iv_cylzx)
    RelativeLayout ivCylzx;
    @BindView(R.id.iv_wysq)
    RelativeLayout ivWysq;
    @BindView(R.id.iv_cysj)
    RelativeLayout ivCysj;
    @BindView(R.id.iv_fwzx)
    RelativeLayout ivFwzx;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_news_more)
    TextView tvNewsMore;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;

    /**
     * The banner keeps a reference to this exact list, given to it in initVctb, so onNext refills
     * it in place instead of replacing it.
     */
    private List<ListopAdlbBean> localImages = new ArrayList<>();

    /**
     * 网易云信
     */
    private SDKOptions config;
    /**
     * Both request objects are kept as fields so that onNext can compare the incoming path with
     * each one's getMothed() value.
     */
    private HeadLineApi headLineApi;//新闻标题接口
    private HomePhotosApi homePhotosApi;//首页顶部滚动图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to happen before initVctb, because that method configures cbanner right
        // away.
        ButterKnife.bind(this);
        initVctb();
        initPlayer();
        initNews();
    }

    /**
     * 初始化新闻
     * 请求新闻标题
     */
    private void initNews() {
        // The loading indicator is hidden by whichever of onNext or onError runs first.
        showLoadingUtil();
        // The activity is passed both as the context and as the listener, so results come back to
        // onNext and failures come back to onError.
        httpManager = new HttpManager(this, this);

        headLineApi = new HeadLineApi("1", "");
        homePhotosApi = new HomePhotosApi();

        // Both requests go out one after the other and share the same listener, and onNext routes
        // each response by its path.
        httpManager.doHttpDeal(headLineApi);
        httpManager.doHttpDeal(homePhotosApi);
    }

    private void initPlayer() {
        config = new SDKOptions();
        // The private config is set before init, so the SDK starts with it in place.
        config.privateConfig = new NEPlayerConfig();
        // 初始化SDK
        PlayerManager.init(this, config);
    }

    /**
     * 初始化viewpager
     * */
    private void initVctb() {
        // A single empty bean gives the banner a page to show before the image response arrives;
        // its empty cover takes the fallback branch in UpdateUI.
        if (localImages.size() == 0) {
            localImages.add(new ListopAdlbBean());
        }

        cbanner.setPages(new CBViewHolderCreator<MainActivity.LocalImageHolderView>() {
            @Override
            public MainActivity.LocalImageHolderView createHolder() {
                return new MainActivity.LocalImageHolderView();
            }
        }, localImages);
        cbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        // The banner can be swiped by hand, loops, animates each page change over 600 ms and
        // advances itself every 4000 ms; onResume restarts it with the same interval.
        cbanner.setManualPageable(true);
        cbanner.setCanLoop(true);
        cbanner.setScrollDuration(600);
        cbanner.startTurning(4000);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The height is 38% of the screen width, truncated to an int. For example, a 1080 px wide
        // screen gives 1080 × 0.38 = 410.4, so the banner is 410 px tall.
        LinearLayout.LayoutParams linearParams =      new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (screenWidth * 0.38));//线性布局参数
        cbanner.setLayoutParams(linearParams);
    }

    @Override
    public void onNext(String string, String url, String path, int flag) {
        hideLoadingUtil();
        // The null check covers responses that arrive before the request fields are set; a path
        // matching neither request is ignored.
        if (headLineApi != null && headLineApi.getMothed().equals(path)) {
            if (!TextUtils.isEmpty(string)) {
                HeadLineEntity entity = JsonBinder.paseJsonToObj(string, HeadLineEntity.class);
                // With two or more items, the first two titles are shown; with exactly one, the
                // second row is hidden; with a null or empty list, the whole news block is hidden.
                // An empty response body changes nothing.
                if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                    tvOne.setText("· " + entity.getList().get(0).getTitle());
                    if (entity.getList().size() > 1) {
                        tvTwo.setText("· " + entity.getList().get(1).getTitle());
                    } else {
                        tvTwo.setVisibility(View.GONE);
                    }
                } else {
                    rlNews.setVisibility(View.GONE);
                }
            }
        }

        // The banner list is replaced only when the response has at least one image, so otherwise
        // the placeholder page stays.
        if (homePhotosApi != null && homePhotosApi.getMothed().equals(path)) {
            if (!TextUtils.isEmpty(string)) {
                HomePhotoEntity entity = JsonBinder.paseJsonToObj(string, HomePhotoEntity.class);
                if (entity != null && entity.getListopAdlb() != null && entity.getListopAdlb().size() > 0) {
                    // The list is cleared and refilled in place, then notifyDataSetChanged makes
                    // the banner rebuild its pages from the same list instance.
                    localImages.clear();
                    localImages.addAll(entity.getListopAdlb());
                    cbanner.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String url) {
        hideLoadingUtil();
        // The throwable's message is what the error view shows.
        showErrorLoading(e.getMessage());
    }

    /**
     * One handler serves every listed id; iv_msg and tv_news_more are bound here even though no
     * view field is kept for them.
     */
    @OnClick({R.id.iv_personal_center, R.id.iv_fwzx, R.id.iv_wysq, R.id.iv_cylzx, R.id.iv_dsjzx, R.id.iv_yxzx, R.id.iv_cysj, R.id.iv_scan, R.id.iv_msg,R.id.tv_news_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_center:
                //判断是否已经登录
                boolean isLogin = (boolean) SPUtils.get("isLogin", false);
                if (isLogin) {
                    startActivity(PersonalCenterActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_scan:
                break;
            case R.id.iv_yxzx:
                startActivity(new Intent(this, YxzxCenterActivity.class));
                break;
            case R.id.iv_dsjzx:
                //大数据中心页面
                Intent intent = new Intent(this, DsjzxActivity.class);
                intent.putExtra("content", "https://portal.example/weChat/f/zht/index");
                intent.putExtra("title", "大数据中心");
                startActivity(intent);
                break;
            case R.id.iv_cylzx:
                //产业链中心
                startActivity(new Intent(this, IndustryChainCenterActivity.class));
                break;
            case R.id.iv_cysj:
                //产业设计
                startActivity(new Intent(this, OriginalityDesignActivity.class));
                break;
            case R.id.iv_fwzx:
                //公共服务中心
                startActivity(new Intent(this, GgfwptCenterActivity.class));
                break;
            case R.id.iv_wysq:
                //我有社区
                startActivity(new Intent(this, CommunityHomeActivity.class));
                break;
            case R.id.tv_news_more:
                //更多资讯
                startActivity(HeadlinesActivity.class);
                break;
            case R.id.iv_msg:
                //留言页面入口
                startActivity(new Intent(this, LeaveMsgListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // The method walks every installed package and returns true at the first name that
        // matches; a null package list, or no match, gives false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 动态权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermission turns the raw result into calls to onPermissionGranted or
        // onPermissionDenied below.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Only RC_SD_PERM_FILE is acted on; any other granted request code is ignored.
        switch (requestCode) {
            // Request code RC_SD_PERM_FILE covers installing the downloaded update.
            case PermissionUtils.RC_SD_PERM_FILE:
                //安装未知来源应用权限处理
                if (PermissionUtils.isCanRequestPackageInstalls()) {
                    if (getPackageManager().canRequestPackageInstalls()) {
                        upDataAPK();
                    } else {
                        Uri uri = Uri.parse("package:" + getPackageName());
                        Intent packageURI = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        // The request code 0x07 is matched in onActivityResult to resume the
                        // update once the user comes back.
                        startActivityForResult(packageURI, 0x07);
                    }
                } else {
                    upDataAPK();
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {

        // The denied permissions are handed to EasyPermission together with the rationale text and
        // the settings and cancel labels, so it can prompt for permissions the user has refused
        // permanently.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);

    }


    /**
     * 自动更新
     */
    public void upDataAPK() {
        // A new UpdateManager is built on each call, and checkUpdate starts the check.
        UpdateManager updateManager = new UpdateManager(this, false, false);
        updateManager.checkUpdate();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings does not mean the permission was granted, so it is checked
        // again; resultCode is ignored.
        if (requestCode == 0x07 && PermissionUtils.isCanRequestPackageInstalls()
                && getPackageManager().canRequestPackageInstalls()) {
            upDataAPK();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //控制自动翻页时停止接口
        if (cbanner != null) {
            cbanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //控制自动翻页时继续接口
        if (cbanner != null) {
            cbanner.startTurning(4000);
        }
        //获取登录后用户信息
        //判断是否已经登录
        boolean isLogin = (boolean) SPUtils.get("isLogin", false);
        if (isLogin) {
            SPUtils.getInstance(MainActivity.this);
            String loginjson = (String) SPUtils.get("loginjson", "");
            if (!TextUtils.isEmpty(loginjson)) {
                // The avatar is loaded only when the stored JSON parses and holds a user. Skipping
                // the memory cache means a changed avatar is fetched again rather than served from
                // memory, and the default avatar covers loading and failure.
                LoginBean loginBean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
                if (loginBean != null && loginBean.getEcUser() != null) {
                    //显示头像
                    Glide.with(this)
                            .load("https://portal.example/profile/avatar/" + loginBean.getEcUser().getAvatar())
                            .placeholder(R.mipmap.avatar)
                            .error(R.mipmap.avatar)
                            .skipMemoryCache(true)
                            .transform(new GlideCircleTransform(this))
                            .into(ivPersonalCenter);
                }
            }

        }
    }

    /**
     * 轮播图片
     */
    public class LocalImageHolderView implements Holder<ListopAdlbBean> {
        /**
         * Each holder owns one ImageView; createView has to run before UpdateUI, which loads into
         * that view.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the banner's fixed width-to-height ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ListopAdlbBean data) {

            // A non-empty cover is treated as a path and appended to the portal host. An empty
            // cover passes a fixed literal instead, and the banner placeholder and error drawable
            // fill the view during loading or on failure.
            Glide.with(MainActivity.this)
                    .load(TextUtils.isEmpty(data.getCover()) ? "aa" : "https://portal.example" + data.getCover())
                    .placeholder(R.mipmap.home_news_banner)
                    .error(R.mipmap.home_news_banner)
                    .into(imageView);
        }

    }
}
