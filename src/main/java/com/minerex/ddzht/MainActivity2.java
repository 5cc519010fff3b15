/*
 * Builds the home screen: it binds views, shows a one-time policy dialog, and requests headlines,
 * banner photos and a shop list through one HttpManager. The results fill a banner, two icon grids
 * and a horizontal shop list. Every network reply arrives in onNext, which tells replies apart by
 * comparing each stored API object's method name with the one reported. Most taps start another
 * screen, some passing an id, type, title or web address as an extra; tapping a shop first sends a
 * store request whose reply picks the store screen. Permission results and activity results can
 * lead to an update check, and banner auto-turning follows pause and resume.
 */
package com.minerex.ddzht;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.adapter.IndustryChainAdapter;
import com.minerex.ddzht.adapter.ServiceAdapter;
import com.minerex.ddzht.adapter.YXCenter_Shop_Adapter;
import com.minerex.ddzht.bean.HomeBean;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.community.BbsListActivity;
import com.minerex.ddzht.community.CommunityHomeActivity;
import com.minerex.ddzht.community.DownloadListActivity;
import com.minerex.ddzht.community.ExerciseListActivity;
import com.minerex.ddzht.community.HeadlinesActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.ddzht.entity.HeadLineEntity;
import com.minerex.ddzht.entity.HomePhotoEntity;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.ddzht.entity.api.HomePhotosApi;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.ggfwpt.GCCListActivity;
import com.minerex.ddzht.ggfwpt.GgfwptCenterActivity;
import com.minerex.ddzht.ggfwpt.HKWListActivity;
import com.minerex.ddzht.ggfwpt.JRFWListActivity;
import com.minerex.ddzht.ggfwpt.JobsListActivity;
import com.minerex.ddzht.ggfwpt.KJSCListActivity;
import com.minerex.ddzht.ggfwpt.PPBHListActivity;
import com.minerex.ddzht.ggfwpt.SJCYListActivity;
import com.minerex.ddzht.ggfwpt.ServiceNeedsListActivity;
import com.minerex.ddzht.ggfwpt.ServiceProductListActivity;
import com.minerex.ddzht.ggfwpt.WJWMListActivity;
import com.minerex.ddzht.ggfwpt.WYSCListActivity;
import com.minerex.ddzht.ggfwpt.ZJFXListActivity;
import com.minerex.ddzht.health.HomeHealthActivity;
import com.minerex.ddzht.industrychain.IndustryChainCenterActivity;
import com.minerex.ddzht.leavemsg.LeaveMsgListActivity;
import com.minerex.ddzht.community.LiveHomeActivity;
import com.minerex.ddzht.originality.OriginalityDesignActivity;
import com.minerex.ddzht.update.UpdateManager;
import com.minerex.ddzht.utils.permission.EasyPermission;
import com.minerex.ddzht.utils.permission.PermissionUtils;
import com.minerex.ddzht.yxzx.HomeGoodsListActivity2;
import com.minerex.ddzht.yxzx.StoreActivity;
import com.minerex.ddzht.yxzxcenter.YxPersonalActivity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own HTTP listener and permission callback, so replies and permission results
 * for the requests it starts come back to methods of this class.
 */
public class MainActivity2 extends BaseActivity implements EasyPermission.PermissionCallback, HttpOnNextListener {
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_personal_center)
    ImageView ivPersonalCenter;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_xiazai)
    ImageView ivXiazai;
    @BindView(R.id.iv_luntan)
    ImageView ivLuntan;
    @BindView(R.id.iv_zhibo)
    ImageView ivZhibo;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    @BindView(R.id.iv_rczp)
    ImageView ivRczp;
    @BindView(R.id.tv_fzcl)
    TextView tvFzcl;
    @BindView(R.id.tv_qfyl)
    TextView tvQfyl;
    @BindView(R.id.tv_wjsb)
    TextView tvWjsb;
    @BindView(R.id.tv_wzcp)
    TextView tvWzcp;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.tv_mall_more)
    TextView tvMallMore;
    @BindView(R.id.rcv_mall)
    RecyclerView rcvMall;
    @BindView(R.id.convenientbanner)
    ConvenientBanner cbanner;
    @BindView(R.id.tv_ggfupt)
    TextView tvGgfupt;
    @BindView(R.id.tv_ggfwpt_more)
    TextView tvGgfwptMore;
    @BindView(R.id.tv_cyl)
    TextView tvCyl;
    @BindView(R.id.tv_cyl_more)
    TextView tvCylMore;
    @BindView(R.id.rcv_cyl)
    RecyclerView rcvCyl;
    @BindView(R.id.iv_sjzx)
    ImageView ivSjzx;
    @BindView(R.id.iv_cysj)
    ImageView ivCysj;
    @BindView(R.id.iv_sqtt)
    ImageView ivSqtt;
    @BindView(R.id.iv_fwxq)
    ImageView ivFwxq;
    @BindView(R.id.iv_fwcp)
    ImageView ivFwcp;
    @BindView(R.id.tv_wysq)
    TextView tvWysq;
    @BindView(R.id.tv_wysq_more)
    TextView tvWysqMore;
    @BindView(R.id.tv_wyzk)
    TextView tvWyzk;
    /**
     * Refreshed from SPUtils each time the personal-center or health icon is tapped; onResume
     * reads the same flag into a local variable instead.
     */
    boolean isLogin;
    @BindView(R.id.rcv_fwpt)
    RecyclerView rcvFwpt;
    /**
     * Backing list for the banner. It holds one empty bean until the photo reply replaces its
     * contents in place.
     */
    private List<HomePhotoEntity.ListopAdlbBean> localImages = new ArrayList<>();
    /**
     * Each request object is kept in a field so onNext can match a reply to it by method name; a
     * null field is skipped in that matching.
     */
    private HeadLineApi headLineApi;
    private HomePhotosApi homePhotosApi;
    private MarketCenterApi homeApi;
    /**
     * Recreated on every shop tap, so only the newest store request is matched in onNext.
     */
    private MarketCenterApi toStoreApi;

    private SDKOptions config;
    /**
     * Parallel to iconName: index i of both arrays forms grid item i. The click handler in initRCV
     * relies on this order, with index 9 being the last ("more") entry.
     */
    private int[] icon = {R.mipmap.home_cyl_gongchang, R.mipmap.home_cyl_dingdan, R.mipmap.home_cyl_channeng, R.mipmap.home_cyl_jiagong, R.mipmap.home_cyl_zhuanche, R.mipmap.home_cyl_kucun, R.mipmap.home_cyl_yuanliao, R.mipmap.home_cyl_fuliao, R.mipmap.home_cyl_shebei, R.mipmap.home_cyl_gengduo};
    private String[] iconName = {"共享工厂", "共享订单", "闲置产能", "后道加工", "专车拼单", "共享库存", "共享原料", "共享辅料", "设备买卖", "更多"};
    private YXCenter_Shop_Adapter shopAdapter;
    /**
     * Starts empty and is handed to shopAdapter; the home reply later swaps in its own list
     * through setNewData.
     */
    private List<HomeBean.ShoShopListBean> datas = new ArrayList<>();
    /**
     * Parallel to serviceIconName, nine entries each; position i in the service grid opens the
     * i-th list activity in initRCV's switch.
     */
    private int[] serviceIcon = {R.mipmap.gonggong_fangzhi, R.mipmap.gonggong_sheji, R.mipmap.gonggong_pinpai, R.mipmap.gonggong_waijing, R.mipmap.gonggong_keji, R.mipmap.gonggong_jinrong, R.mipmap.gonggong_hulianwang, R.mipmap.gonggong_rencai, R.mipmap.gonggong_shuangchuang};
    private String[] serviceIconName = {"浙江袜业纺织研究院", "世界创意设计中心", "品牌保护提升中心", "外经外贸服务中心", "科技大市场大唐分中心", "金融服务中心", "互联网+服务中心", "高层次人才服务中心", "袜业双创空间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the inherited flag already holds when the base class runs
        // its own creation.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Views must be bound before any init step below touches cbanner, rcvCyl, rcvMall or
        // rcvFwpt.
        ButterKnife.bind(this);
        initFirstDialog();
        // Requests are sent before the banner and lists are set up; the replies later update
        // shopAdapter and cbanner, which initVctb and initRCV create.
        initData();
        initVctb();
        initRCV();
    }

    /**
     * The policy dialog appears only while the stored "first_install" flag is true or absent
     * (default true). Agreeing clears it, so later launches skip the dialog.
     */
    private void initFirstDialog() {
        boolean isFirstInstall = (boolean) SPUtils.get("first_install", true);
        if (isFirstInstall) {
            showPolicyDialog();
        }
    }

    private void showPolicyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user has to press one
        // of the two buttons.
        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_with_href, null);
        AlertDialog dialog = builder.setView(view).create();

        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_message = view.findViewById(R.id.message);
        // The button bound as btnNo comes from the view with id yes and is labelled
        // agree-and-continue; btnYes comes from id no and is labelled disagree. The listeners
        // below follow the labels.
        Button btnNo = view.findViewById(R.id.yes);
        Button btnYes = view.findViewById(R.id.no);

        // Lets links inside the message text be tapped.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());

        btnNo.setText("同意并继续");
        btnYes.setText("不同意");
        // Disagreeing closes the dialog and finishes the activity without saving anything, so the
        // dialog shows again on the next launch.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only this path sets the flag that stops the dialog from showing again.
                SPUtils.put("first_install", false);

            }
        });
        dialog.show();
    }

    /**
     * Builds the three lists on the home screen: a five-column industry-chain grid, a horizontal
     * shop strip, and a two-column service grid.
     */
    private void initRCV() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rcvCyl.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off so the grid scrolls with the enclosing page instead of on
        // its own.
        rcvCyl.setHasFixedSize(true);
        rcvCyl.setNestedScrollingEnabled(false);
        IndustryChainAdapter adapter = new IndustryChainAdapter(R.layout.adapter_item_industry_chain, getAdapterData("CYL"));
        rcvCyl.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 8 open the share list with the position as its type, for example
                // position 3 sends type 3. Position 9, the last icon, opens the industry-chain
                // center instead.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        toShareListActivity(position);
                        break;
                    case 9:
                        startActivity(new Intent(MainActivity2.this, IndustryChainCenterActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvMall.setLayoutManager(linearLayoutManager);
        shopAdapter = new YXCenter_Shop_Adapter(R.layout.adapter_yxzxcenter_dian_item, datas);
        rcvMall.setAdapter(shopAdapter);

        // A shop tap does not open a screen directly. It sends a store request whose reply,
        // handled in onNext, decides between StoreActivity and HomeGoodsListActivity2.
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request mode 4 carries the user id and the tapped shop's id as a string, read
                // from the adapter's current data so it matches the list shown after setNewData.
                toStoreApi = new MarketCenterApi(4, getMyUserId(), "" + shopAdapter.getData().get(position).id);
                httpManager.doHttpDeal(toStoreApi);
            }
        });

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rcvFwpt.setLayoutManager(gridLayoutManager1);
        ServiceAdapter serviceAdapter = new ServiceAdapter(R.layout.adapter_item_service, getAdapterData("FWPT"));
        rcvFwpt.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps each of the nine service positions, in serviceIcon order, to its own list
                // screen; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(ZJFXListActivity.class);
                        break;
                    case 1:
                        startActivity(SJCYListActivity.class);
                        break;
                    case 2:
                        startActivity(PPBHListActivity.class);
                        break;
                    case 3:
                        startActivity(WJWMListActivity.class);
                        break;
                    case 4:
                        startActivity(KJSCListActivity.class);
                        break;
                    case 5:
                        startActivity(JRFWListActivity.class);
                        break;
                    case 6:
                        startActivity(HKWListActivity.class);
                        break;
                    case 7:
                        startActivity(GCCListActivity.class);
                        break;
                    case 8:
                        startActivity(WYSCListActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 展示分享列表
     *
     * @param position
     */
    private void toShareListActivity(int position) {
        // The position from the industry-chain grid is passed unchanged as the int extra "type".
        Intent intent = new Intent(this, ShareListActivity.class);
        intent.putExtra("type",position);
        startActivity(intent);
    }


    /**
     * Returns a new list of IconBean built from one pair of parallel arrays: "CYL" yields the ten
     * industry-chain items and "FWPT" the nine service items. Any other flag gives an empty list.
     * Each loop runs over the icon array's length, so the matching name array must be at least as
     * long.
     */
    public List<IconBean> getAdapterData(String flag) {
        List<IconBean> list = new ArrayList();
        switch (flag) {
            case "CYL":
                for (int i = 0; i < icon.length; i++) {
                    IconBean iconBean = new IconBean();
                    iconBean.icon = icon[i];
                    iconBean.iconName = iconName[i];
                    list.add(iconBean);
                }
                break;
            case "FWPT":
                for (int i = 0; i < serviceIcon.length; i++) {
                    IconBean iconBean = new IconBean();
                    iconBean.icon = serviceIcon[i];
                    iconBean.iconName = serviceIconName[i];
                    list.add(iconBean);
                }
                break;
        }

        return list;
    }

    private void initData() {
        showLoadingUtil();
        // The activity passes itself twice, as context and as listener, so every reply comes back
        // to onNext or onError below.
        httpManager = new HttpManager(this, this);
        // The loading indicator shown above is hidden by the first reply or error, whichever
        // arrives first.
        headLineApi = new HeadLineApi("1", "");
        homePhotosApi = new HomePhotosApi();
        httpManager.doHttpDeal(headLineApi);
        httpManager.doHttpDeal(homePhotosApi);
        // Mode 0 asks for the home data whose shop list fills rcvMall.
        homeApi = new MarketCenterApi(0);
        httpManager.doHttpDeal(homeApi);
    }

    private void initVctb() {
        // Puts one empty placeholder bean in place so the banner has a page before the photo reply
        // arrives; its empty cover makes LocalImageHolderView show the default banner drawable.
        if (localImages.size() == 0) {
            localImages.add(new HomePhotoEntity.ListopAdlbBean());
        }
        cbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);

        // The two drawables are the indicator dot for unselected and selected pages.
        cbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        cbanner.setManualPageable(true);
        cbanner.setCanLoop(true);//是否能循环
        cbanner.setScrollDuration(600);//切换速度
        // Auto-turns every 4000 ms; onPause and onResume stop and restart it with the same
        // interval.
        cbanner.startTurning(4000);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The banner height is 38% of the screen width, truncated to int. For example, a width of
        // 1080 px gives 1080 × 0.38 = 410.4, so the height is 410 px.
        int height_image = (int) (screenWidth * 0.38);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height_image);

        cbanner.setLayoutParams(layoutParams);
    }

    /**
     * Runs once per reply from any request. Branches are tried in order, so a reply goes to the
     * first stored API whose method name equals mothed; unmatched replies are ignored except for
     * hiding the loading indicator.
     */
    @Override
    public void onNext(String resulte, String info, String mothed, int code) {
        hideLoadingUtil();
        if (headLineApi != null && headLineApi.getMothed().equals(mothed)) {
            if (!TextUtils.isEmpty(resulte)) {
                HeadLineEntity headLineEntity = JsonBinder.paseJsonToObj(resulte, HeadLineEntity.class);
                // Needs at least one headline. With exactly one, the second line is hidden, and
                // nothing here makes it visible again.
                if (headLineEntity != null && headLineEntity.getList() != null && headLineEntity.getList().size() > 0) {
                    tvOne.setText("· " + headLineEntity.getList().get(0).getTitle());
                    if (headLineEntity.getList().size() > 1) {
                        tvTwo.setText("· " + headLineEntity.getList().get(1).getTitle());
                    } else {
                        tvTwo.setVisibility(View.GONE);
                    }
                }
            }
        } else if (homePhotosApi != null && homePhotosApi.getMothed().equals(mothed)) {
            if (!TextUtils.isEmpty(resulte)) {
                HomePhotoEntity homePhotoEntity = JsonBinder.paseJsonToObj(resulte, HomePhotoEntity.class);
                if (homePhotoEntity != null && homePhotoEntity.getListopAdlb() != null && homePhotoEntity.getListopAdlb().size() > 0) {
                    // The list given to setPages is changed in place rather than replaced, and
                    // then the banner is told to refresh its pages. An empty or missing photo list
                    // keeps the current pages.
                    localImages.clear();
                    localImages.addAll(homePhotoEntity.getListopAdlb());
                    cbanner.notifyDataSetChanged();
                }
            }
        } else if (homeApi != null && homeApi.getMothed().equals(mothed)) {
            // Unlike the branches above, there is no empty-text check here; only a null parse
            // result is skipped.
            HomeBean bean = JsonBinder.paseJsonToObj(resulte, HomeBean.class);
            if (bean != null) {
                shopAdapter.setNewData(bean.shoShopList);
            }
        } else if (toStoreApi != null && toStoreApi.getMothed().equals(mothed)) {
            // The store reply's page and pageStyle fields pick the screen. A null page or style
            // "1" opens StoreActivity with the raw reply text; style "2" opens the goods list with
            // the shop id and name. Any other style opens nothing.
            StoreGoodsBean storeGoodsBean = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
            if (storeGoodsBean == null) {
                return;
            }
            if (storeGoodsBean.page == null || storeGoodsBean.pageStyle.equals("1")) {
                Intent intent = new Intent(this, StoreActivity.class);
                intent.putExtra("bean", resulte);
                startActivity(intent);
            } else if (storeGoodsBean.pageStyle.equals("2")) {
                Intent intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("ID", ("" + storeGoodsBean.shopid));
                intent.putExtra("name", storeGoodsBean.shopName);
                startActivity(intent);
            }

        }
    }

    @Override
    public void onError(Throwable e, String errorCode) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    /**
     * One click handler for all listed ids; each case either starts a screen directly, passes
     * extras first, or checks the login flag.
     */
    @OnClick({R.id.cl_toutiao, R.id.iv_msg, R.id.iv_xiazai, R.id.iv_luntan, R.id.iv_zhibo, R.id.iv_huodong, R.id.iv_rczp,
            R.id.tv_fzcl, R.id.tv_qfyl, R.id.tv_wjsb, R.id.tv_wzcp, R.id.tv_mall_more, R.id.tv_ggfwpt_more, R.id.tv_cyl_more,
            R.id.iv_sjzx, R.id.iv_cysj, R.id.iv_fwxq, R.id.iv_fwcp, R.id.tv_wysq_more, R.id.iv_personal_center, R.id.iv_wyc, R.id.iv_fwdt,R.id.iv_health})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(this, LeaveMsgListActivity.class));
                break;
            case R.id.iv_xiazai:
                startActivity(DownloadListActivity.class);
                break;
            case R.id.iv_luntan:
                startActivity(BbsListActivity.class);
                break;
            case R.id.iv_zhibo:
                startActivity(LiveHomeActivity.class);
                break;
            case R.id.iv_huodong:
                startActivity(ExerciseListActivity.class);
                break;
            case R.id.iv_rczp:
                startActivity(JobsListActivity.class);
                break;
            case R.id.cl_toutiao:
                startActivity(HeadlinesActivity.class);
                break;
            case R.id.tv_mall_more:
                startActivity(YxzxCenterActivity.class);
                break;
            case R.id.tv_ggfwpt_more:
                startActivity(new Intent(this, GgfwptCenterActivity.class));
                break;
            case R.id.tv_cyl_more:
                startActivity(new Intent(this, IndustryChainCenterActivity.class));
                break;
            case R.id.tv_wysq_more:
                startActivity(new Intent(this, CommunityHomeActivity.class));
                break;
            case R.id.iv_sjzx:
                // The web screens receive a page address under "content" and a heading under
                // "title".
                intent = new Intent(this, DsjzxActivity.class);
                intent.putExtra("content", "https://portal.example/weChat/f/zht/index");
                intent.putExtra("title", "大数据中心");
                startActivity(intent);
                break;
            case R.id.iv_cysj:
                startActivity(new Intent(this, OriginalityDesignActivity.class));
                break;
            case R.id.iv_fwxq:
                startActivity(ServiceNeedsListActivity.class);
                break;
            case R.id.iv_fwcp:
                startActivity(ServiceProductListActivity.class);
                break;
            case R.id.tv_wjsb:
                // The four goods-category texts open the same list screen and differ only in the
                // "id" extra.
                intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("id", "2");
                startActivity(intent);
                break;
            case R.id.tv_qfyl:
                intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("id", "3");
                startActivity(intent);
                break;
            case R.id.tv_fzcl:
                intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("id", "4");
                startActivity(intent);
                break;
            case R.id.tv_wzcp:
                intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("id", "1");
                startActivity(intent);
                break;
            case R.id.iv_wyc:
                intent = new Intent(this, DsjzxActivity.class);
                intent.putExtra("content", "https://portal.example/f/vsc/weChatIndex");
                intent.putExtra("title", "虚拟袜业城");
                startActivity(intent);
                break;
            case R.id.iv_fwdt:
                intent = new Intent(this, DsjzxActivity.class);
                intent.putExtra("content", "http://203.0.113.10:8080/zhuji/zhujif3/pc.html");
                intent.putExtra("title", "虚拟服务大厅");
                startActivity(intent);
                break;
            case R.id.iv_personal_center:
                // The login state comes from SPUtils at tap time, so a login made elsewhere takes
                // effect without restarting this screen.
                isLogin = (boolean) SPUtils.get("isLogin", false);
                if (isLogin) {
                    intent = new Intent(this, YxPersonalActivity.class);
                    intent.putExtra("persontype", "0");
                    // Started with request 10 so onActivityResult can finish this activity when
                    // the personal screen replies with result code 10.
                    startActivityForResult(intent,10);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_health:
                // The health screen needs login as well, but when logged out it shows a toast
                // instead of opening the login screen.
                isLogin = (boolean) SPUtils.get("isLogin", false);
                if (isLogin) {
                    startActivity(HomeHealthActivity.class);
                } else {
                    showToast("请先登录!");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded to EasyPermission, which reports them through onPermissionGranted
        // and onPermissionDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Only request RC_SD_PERM_FILE leads to the update check. When
        // PermissionUtils.isCanRequestPackageInstalls() holds, the app must also be allowed to
        // install packages. If it is not, the settings page for this package opens under request 7
        // instead.
        if (requestCode == PermissionUtils.RC_SD_PERM_FILE) {
            if (PermissionUtils.isCanRequestPackageInstalls()) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    upDataAPK();
                } else {
                    // The settings screen is opened for this package only; onActivityResult checks
                    // request 7 again and starts the update once installs are allowed.
                    Uri uri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                    startActivityForResult(intent, 7);
                }
            } else {
                upDataAPK();
            }
        }
    }

    /**
     * Lets EasyPermission deal with permissions the user blocked for good, using the rationale
     * text and the settings and cancel labels.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check guards against a missing bound banner; turning stops while the screen is
        // not in front.
        if (cbanner != null)

            cbanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cbanner != null)
            cbanner.startTurning(4000);
        // Reloads the avatar on every resume, so a login or avatar change made in another screen
        // shows when the user returns.
        boolean isLogin = (boolean) SPUtils.get("isLogin", false);
        if (isLogin) {
            SPUtils.getInstance(this);
            String aString = (String) SPUtils.get("loginjson", "");
            if (!TextUtils.isEmpty(aString)) {
                // The saved login JSON supplies the avatar file name; if the text is empty, does
                // not parse, or has no user, the icon is left as it is.
                LoginBean loginBean = JsonBinder.paseJsonToObj(aString, LoginBean.class);
                if (loginBean != null && loginBean.getEcUser() != null) {
                    // skipMemoryCache keeps the in-memory cache from returning an old avatar for
                    // the same address; the placeholder and error image are both the default
                    // avatar.
                    Glide.with(this).load("https://portal.example/profile/avatar/" + loginBean.getEcUser().getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true)
                            .transform(new GlideCircleTransform(this))
                            .into(ivPersonalCenter);
                }
            }
        }
    }

    /**
     * Starts the update check; reached from the storage-permission grant or after returning from
     * the install-permission settings screen.
     */
    public void upDataAPK() {
        UpdateManager manager = new UpdateManager(this, false, false);
        manager.checkUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result 10 from request 10, the personal screen, closes this home screen.
        if (requestCode == 10 && resultCode == 10) {
            finish();
        }
        // Returning from the install-sources settings screen starts the update only if installs
        // are now allowed; otherwise nothing happens.
        if (requestCode == 7 && PermissionUtils.isCanRequestPackageInstalls()
                && getPackageManager().canRequestPackageInstalls()) {
            upDataAPK();
        }
        // The base class still receives every result after the checks above.
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * One holder per banner page. It creates a full-bleed ImageView and loads the page's cover
     * into it.
     */
    public class LocalImageHolderView implements Holder<HomePhotoEntity.ListopAdlbBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the banner, whose height initVctb set from the
            // screen width.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final HomePhotoEntity.ListopAdlbBean newsListDataEntity) {
            // A non-empty cover is appended to the host prefix; an empty cover, like the
            // placeholder bean's, is not joined to it. Both the placeholder and the error image
            // are the default banner drawable.
            Glide.with(MainActivity2.this).load(TextUtils.isEmpty(newsListDataEntity.getCover()) ? "aa" : "https://portal.example" + newsListDataEntity.getCover()).placeholder(R.mipmap.home_news_banner).error(R.mipmap.home_news_banner).into(imageView);
        }
    }
}
