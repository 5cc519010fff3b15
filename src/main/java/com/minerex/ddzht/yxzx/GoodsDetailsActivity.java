/*
 * Shows one goods item to a shopper: it loads the item's details and pictures over HTTP, then
 * fills a picture carousel, price labels and a two-tab pager with info and comment fragments.
 * Every server reply arrives in onNext, which works out which request it answers by comparing the
 * returned method name with each stored request object. Only after the detail reply sets goodsBean
 * can the spec popup, the item-collect action or the shop-collect menu action do anything. Buying,
 * adding to cart and picking a spec all open a GoodsSpecPopupWindow that shares this activity's
 * httpManager, so its replies also come back through onNext.
 */
package com.minerex.ddzht.yxzx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.MainApplication;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MyFragmentPagerAdapter;
import com.minerex.ddzht.bean.BuyNowBean;
import com.minerex.ddzht.bean.CollectionGoodsBean;
import com.minerex.ddzht.bean.CollectionResultModel;
import com.minerex.ddzht.bean.GoodsBean;
import com.minerex.ddzht.bean.GoodsPicBean;
import com.minerex.ddzht.bean.GoodsSpecBean;
import com.minerex.ddzht.bean.SpecCountBean;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.entity.api.CollectionApi;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.yxzxcenter.YxzxCenterActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The activity is its own listener for pager scrolling, tab selection and HTTP results, so every
 * callback below runs on this one instance and shares its fields.
 */
public class GoodsDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, HttpOnNextListener {
    @BindView(R.id.cLayout)
    CollapsingToolbarLayout cLayout;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.tv_spec_key)
    TextView tvSpecKey;
    @BindView(R.id.tv_spec_value)
    TextView tvSpecValue;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    /**
     * Each request object is kept in a field because onNext tells replies apart by comparing the
     * reply's method name with getMothed() of these objects; a field left null never matches.
     */
    private MarketCenterApi goodsDetailApi;//商品详情
    private MarketCenterApi goodsPicApi;
    private MarketCenterApi goodsSpecApi;
    private MarketCenterApi goodsAccountApi;
    private MarketCenterApi toStoreApi;
    private CollectionApi collectionGoodsApi;
    private CollectionApi collectionListApi;
    private CollectionApi collectionShopApi;
    private CollectionApi collectionShopListApi;
    /**
     * Stays null until the detail reply parses; the click handlers and the menu action check it
     * and do nothing while it is null.
     */
    private GoodsBean goodsBean;
    private ArrayList<Fragment> fragmentList;
    /**
     * Filled with full image URLs by the picture reply; the banner is given this same list in
     * initVctb.
     */
    private List<String> localImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so any base-class setup that reads them during
        // that call sees these values.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // initData starts the network requests, so the views must already be bound by ButterKnife
        // before it runs.
        initData();
        setBackgroundAlpha(1f);
        MainApplication.addDestoryActivity(this, "GoodsDetailActivity");


    }

    /**
     * Unlike darkenBackground, this also adds FLAG_DIM_BEHIND; called with 1f it leaves the window
     * fully opaque.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;       //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private String getTypeId() {
        String typeId = getIntent().getStringExtra("typeId");
        // A missing or empty "typeId" extra is sent as "0", so the detail request always gets a
        // value.
        return TextUtils.isEmpty(typeId) ? "0" : typeId;
    }

    private void initData() {
        // Both requests below send their replies to onNext, and every reply hides the loader, so
        // the first reply to arrive hides it.
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // Request code 5 takes the user id, the "id" extra and the type id; its reply drives
        // initView and initViewPager.
        goodsDetailApi = new MarketCenterApi(5, getMyUserId(), getIntent().getStringExtra("id"), getTypeId());
        // Request code 40 takes only the "id" extra; its reply fills localImages and starts the
        // carousel.
        goodsPicApi = new MarketCenterApi(40, getIntent().getStringExtra("id"));
        httpManager.doHttpDeal(goodsDetailApi);
        httpManager.doHttpDeal(goodsPicApi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.nav_back_black));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader is hidden before finishing, because a request may still be running
                // when the user backs out.
                hideLoadingUtil();
                finish();
            }
        });

    }

    /**
     * Runs only after onNext has checked that goodsBean and goodsBean.enterpriseGoods are
     * non-null. The old-price label is filled but kept hidden, and the spec label starts as "请选择",
     * which later code treats as "nothing chosen" because it has no colon.
     */
    private void initView() {

        tvGoodsTitle.setText(goodsBean.enterpriseGoods.goodsId);
        tvPrice.setText("￥" + goodsBean.enterpriseGoods.goodsPrice);
        tvOldPrice.setVisibility(View.GONE);
        tvOldPrice.setText("￥" + goodsBean.enterpriseGoods.goodsId);
        tvSaleNumber.setText("已售" + goodsBean.enterpriseGoods.goodsSalecount + "件");
        tvSpecKey.setText("商品规格");
        tvSpecValue.setText("请选择");
    }

    private void initViewPager() {
        // The same Bundle, holding the whole goods bean and its id as text, is given to both
        // fragments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", goodsBean);
        bundle.putString("id", goodsBean.enterpriseGoods.id + "");
        GoodsInfoFragment goodsInfoFragment = new GoodsInfoFragment();
        goodsInfoFragment.setArguments(bundle);
        GoodsCommentFragment goodsCommentFragment = new GoodsCommentFragment();
        goodsCommentFragment.setArguments(bundle);
        fragmentList = new ArrayList<>();
        fragmentList.add(goodsInfoFragment);
        fragmentList.add(goodsCommentFragment);
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards
        // by index. strArr has two entries, one for each of the two fragments in fragmentList.
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.addOnTabSelectedListener(this);
        tab.setupWithViewPager(viewPager);
        String[] strArr = {"商品消息", "商品评价"};
        for (int i = 0; i < fragmentList.size(); i++) {
            tab.getTabAt(i).setText(strArr[i]);
        }
    }

    public CommonNavigator commonNavigator;
    public List<String> mDataList;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        MenuItem editItem = menu.findItem(R.id.menu_edit);
        // The menu action asks whether this shop is already collected. It sends request code 3
        // with type "2", and onNext either shows "already collected" or goes on to add the shop.
        editItem.setTitle("收藏店铺");
        editItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (!isLogin()) {
                    showToast("请先登录");
                    // Returning false leaves the click unconsumed, so the normal menu handling
                    // still runs after this listener.
                    return false;
                }
                if (goodsBean != null) {
                    showLoadingUtil();
                    collectionShopListApi = new CollectionApi(3, "2", goodsBean.enterpriseGoods.shopId + "", goodsBean.enterpriseGoods.id + "", getMyUserId());
                    httpManager.doHttpDeal(collectionShopListApi);
                }
                return false;
            }
        });
        return true;
    }

    private void initVctb() {
        // The carousel reads localImages, so this runs only after the picture reply has filled the
        // list; an empty or missing reply still reaches here with an empty list.
        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);
        //设置指示器图标
        banner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        //设置是否能手指拨动
        banner.setManualPageable(true);
        //设置是否循环
        banner.setCanLoop(true);
        //设置翻页动画时长
        banner.setScrollDuration(600);
        //设置轮播间隔时间
        banner.startTurning(4000);

        ScreenUtils.getScreenWidth(this);


    }


    /**
     * Each holder keeps the ImageView it built in createView, and UpdateUI loads the page's URL
     * into that same view with corner radius 10 and a fallback image.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideUtils.loadRoundCorner(GoodsDetailsActivity.this, data, imageView, 10
                    , R.mipmap.yingxiao_banner);
        }
    }

    @Override
    public void onPause() {
        //停止轮播
        super.onPause();
        // The null check protects against the lifecycle running without bound views;
        // auto-scrolling pauses while the activity is hidden.
        if (banner != null) {
            banner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        //开始轮播
        super.onResume();
        if (banner != null) {
            //设置轮播间隔时间
            banner.startTurning(4000);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tapping a tab moves the pager to the same index; the two page lists share indexes 0 and
        // 1.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.iv_shopping_cart, R.id.iv_goods_collection, R.id.tv_spec_value, R.id.tv_purchase, R.id.tv_add, R.id.iv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shopping_cart:
                if (!isLogin()) {
                    showToast("请先登录");
                    return;
                }
                startActivity(new Intent(GoodsDetailsActivity.this, ShoppingCartActivity.class));
                break;
            case R.id.tv_spec_value:
                // The spec label, buy button and add button open the same popup and pass "2", "1"
                // and "0" in turn, so the popup can act differently for each.
                showGoodsSpecPopupWindow("2");
                break;
            case R.id.tv_purchase:
                showGoodsSpecPopupWindow("1");
                break;
            case R.id.tv_add:
                showGoodsSpecPopupWindow("0");
                break;
            case R.id.iv_goods_collection:
                if (!isLogin()) {
                    showToast("请先登录");
                    return;
                }
                if (goodsBean != null) {
                    showLoadingUtil();
                    // The item's collect button first asks for the item's collection record with
                    // request code 3 and type "1"; onNext decides whether to add it.
                    collectionListApi = new CollectionApi(3, "1", goodsBean.enterpriseGoods.shopId + "", goodsBean.enterpriseGoods.id + "", getMyUserId());
                    httpManager.doHttpDeal(collectionListApi);
                }

                break;
            case R.id.iv_home:
                startActivity(YxzxCenterActivity.class);
                break;
            default:
                break;
        }


    }

    private GoodsSpecPopupWindow goodsSpecPopupWindow;

    /**
     * Requires a logged-in user and a loaded goodsBean. A new popup is built on every call, and
     * the field is replaced so that onNext's stock replies reach the newest popup.
     */
    private void showGoodsSpecPopupWindow(String type) {
        if (!isLogin()) {
            showToast("请先登录");
            return;
        }
        if (goodsBean == null) return;
        String show = tvSpecValue.getText().toString();
        goodsSpecPopupWindow = new GoodsSpecPopupWindow(this, goodsBean, type, httpManager, show);
        goodsSpecPopupWindow.getContentView();
        // Passes on the spec the user chose before. For example, the label "已选:红色" splits on ":"
        // into ["已选", "红色"] and passes "红色", while "请选择" has no colon and passes "". Only the part
        // between the first and second colon is passed on.
        goodsSpecPopupWindow.setSpec(tvSpecValue.getText().toString().contains(":") ? tvSpecValue.getText().toString().split(":")[1] : "");
        goodsSpecPopupWindow.showAtLocation(clLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed to 0.8 while the popup is open, and the dismiss listener sets it
        // back to 1.0.
        darkenBackground(0.8f);
        goodsSpecPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
                // The label keeps the "已选:" prefix so the next call to this method can split the
                // chosen spec back out of it.
                tvSpecValue.setText(TextUtils.isEmpty(goodsSpecPopupWindow.getShowSpec()) ? "请选择" : "已选:" + goodsSpecPopupWindow.getShowSpec());
            }
        });
    }

    private void darkenBackground(float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().setAttributes(lp);
    }

    private GoodsSpecBean goodsSpecBean;

    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        // Branches are checked in order, and the last three are not keyed on a method name. Any
        // reply that matches none of the stored requests is judged by its content: result "1"
        // means added to cart, a checkout message starts an order, and anything else is read as a
        // spec stock reply.
        hideLoadingUtil();
        MyLog.d("--", "mothoud=" + mothead);
        if (goodsDetailApi != null && goodsDetailApi.getMothed().equals(mothead)) {

            goodsBean = JsonBinder.paseJsonToObj(resulte, GoodsBean.class);
            if (goodsBean != null && goodsBean.enterpriseGoods != null) {
                initView();
                initViewPager();
            }
        } else if (goodsPicApi != null && goodsPicApi.getMothed().equals(mothead)) {
            if (!TextUtils.isEmpty(resulte)) {
                GoodsPicBean goodsPicBean = JsonBinder.paseJsonToObj(resulte, GoodsPicBean.class);
                // Each picture path gets a fixed image-host prefix and is added to localImages, so
                // a second picture reply would add to the list rather than replace it.
                for (int i = 0; i < goodsPicBean.pictruePath.size(); i++) {
                    localImages.add("https://shop.example/profile/avatar/" + goodsPicBean.pictruePath.get(i));
                }
            }
            initVctb();
        } else if (goodsSpecApi != null && goodsSpecApi.getMothed().equals(mothead)) {
            goodsSpecBean = JsonBinder.paseJsonToObj(resulte, GoodsSpecBean.class);


        } else if (collectionListApi != null && mothead.equals(collectionListApi.getMothed())) {
            // Only a code 0 with a body is handled. If the first row's favorite type is "1", the
            // item is already collected; if not, or if there are no rows, request code 1 is sent
            // to add it, using the shop's seller id.
            if (code == 0 && !TextUtils.isEmpty(resulte)) {
                CollectionResultModel<CollectionGoodsBean> goodsAccountModel = JsonBinder.paseJsonToObj(resulte, CollectionResultModel.class);

                if (goodsAccountModel != null && goodsAccountModel.getRows().size() > 0) {
                    if ("1".equals(goodsAccountModel.getRows().get(0).getFavoritiesType())) {
                        showToast("宝贝已收藏!");
                    } else {
                        if (goodsBean != null && goodsBean.shoShop != null) {
                            showLoadingUtil();
                            collectionGoodsApi = new CollectionApi(1, goodsBean.shoShop.sellerId + "", "1", goodsBean.enterpriseGoods.shopId + "", goodsBean.enterpriseGoods.id + "", getMyUserId());
                            httpManager.doHttpDeal(collectionGoodsApi);
                        }
                    }
                } else {
                    if (goodsBean != null && goodsBean.shoShop != null) {
                        showLoadingUtil();
                        collectionGoodsApi = new CollectionApi(1, goodsBean.shoShop.sellerId + "", "1", goodsBean.enterpriseGoods.shopId + "", goodsBean.enterpriseGoods.id + "", getMyUserId());
                        httpManager.doHttpDeal(collectionGoodsApi);
                    }
                }
            }
        } else if (collectionShopListApi != null && mothead.equals(collectionShopListApi.getMothed())) {
            // Same flow for the shop: a first row of type "2" means already collected; otherwise
            // request code 1 is sent with type "2". If rows exist, the goods id is sent as "", and
            // if there are none it is sent with the goods id.
            if (code == 0 && !TextUtils.isEmpty(resulte)) {
                CollectionResultModel<CollectionGoodsBean> goodsAccountModel = JsonBinder.paseJsonToObj(resulte, CollectionResultModel.class);

                if (goodsAccountModel != null && goodsAccountModel.getRows().size() > 0) {
                    if ("2".equals(goodsAccountModel.getRows().get(0).getFavoritiesType())) {
                        showToast("店铺已收藏!");
                    } else {
                        if (goodsBean != null && goodsBean.shoShop != null) {

                            showLoadingUtil();
                            collectionShopApi = new CollectionApi(1, goodsBean.shoShop.sellerId + "", "2", goodsBean.enterpriseGoods.shopId + "", "", getMyUserId());
                            httpManager.doHttpDeal(collectionShopApi);
                        }
                    }
                } else {
                    if (goodsBean != null && goodsBean.shoShop != null) {

                        showLoadingUtil();
                        collectionShopApi = new CollectionApi(1, goodsBean.shoShop.sellerId + "", "2", goodsBean.enterpriseGoods.shopId + "", goodsBean.enterpriseGoods.id + "", getMyUserId());
                        httpManager.doHttpDeal(collectionShopApi);
                    }
                }
            }
        } else if (collectionGoodsApi != null && mothead.equals(collectionGoodsApi.getMothed())) {
            // The reply to the add request only shows a toast on code 0; other codes show nothing.
            if (code == 0) {
                showToast("收藏商品成功!");

            }
        } else if (collectionShopApi != null && mothead.equals(collectionShopApi.getMothed())) {
            if (code == 0) {
                showToast("收藏店铺成功!");
            }
        } else if (toStoreApi != null && toStoreApi.getMothed().equals(mothead)) {
            // This local StoreGoodsBean hides the goodsBean field inside this branch. A null page,
            // or pageStyle "1", opens StoreActivity with the raw JSON; "2" opens the shop list by
            // id and name; any other style does nothing.
            StoreGoodsBean goodsBean = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
            if (goodsBean == null) {
                return;
            }
            if (goodsBean.page == null || goodsBean.pageStyle.equals("1")) {
                Intent intent = new Intent(GoodsDetailsActivity.this, StoreActivity.class);
                intent.putExtra("bean", resulte);
                startActivity(intent);
            } else if (goodsBean.pageStyle.equals("2")) {
                Intent intent = new Intent(GoodsDetailsActivity.this, HomeGoodsListActivity2.class);
                intent.putExtra("ID", goodsBean.shopid + "");
                intent.putExtra("name", goodsBean.shopName);
                startActivity(intent);
            }

        } else if (resulte.equals("1")) {
            showToast("已加入购物车");
        } else if (message.contains("进入结算流程")) {
            // The checkout reply is parsed and sent to ConfirmOrderActivity with type 2 and
            // payType 3.
            BuyNowBean data = JsonBinder.paseJsonToObj(resulte, BuyNowBean.class);
            Intent intent = new Intent(GoodsDetailsActivity.this, ConfirmOrderActivity.class);
            intent.putExtra("list", data);
            intent.putExtra("type", 2);
            intent.putExtra("payType", 3);
            startActivity(intent);
        } else {


            // Any other reply is treated as stock for the chosen spec, and the newest popup is
            // updated with the first entry's sale count, picture and id. An empty specList shows
            // an out-of-stock toast instead.
            SpecCountBean specCountBean = JsonBinder.paseJsonToObj(resulte, SpecCountBean.class);
            if (specCountBean.specList.size() != 0) {
                goodsSpecPopupWindow.refreshCount(specCountBean.specList.get(0).saleCount + "", specCountBean.specList.get(0).salesPicture);
                Log.d("GoodsDetail", "setSkuId=" + specCountBean.specList.get(0).id);
                goodsSpecPopupWindow.setSkuId(specCountBean.specList.get(0).id + "");
            } else {
                showToast("此规格商品库存不足");
            }
        }
    }

    List<String> goodsSpecType = new ArrayList<>();
    List<String> goodsSpecTypeID = new ArrayList<>();

    private HashMap<String, List<String>> spcData = new HashMap<>();
    private HashMap<String, List<String>> spcDataID = new HashMap<>();


    private String getSelectSpec() {
        return null;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }
}
