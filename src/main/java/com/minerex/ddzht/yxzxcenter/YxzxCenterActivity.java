/*
 * Runs the mall center home screen: a banner, a category grid, a shop strip, three product
 * sections, a category popup for search, and links to the cart, orders and addresses. init sends
 * the home request, and onNext tells each response apart by comparing its method with that of a
 * stored request object. The home response fills the banner, the shop strip and the popup rows,
 * and sends one page request per entry of homeBean.page. Each page response fills the section
 * whose position matches its page name, and a store response opens a store screen chosen by its
 * pageStyle. Clicks that read homeBean.page need the home response to have arrived with enough
 * pages.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.BubblePopRCVAdapter;
import com.minerex.ddzht.adapter.IndexGridAdapter;
import com.minerex.ddzht.adapter.YXCenter_Commodity_Adapter;
import com.minerex.ddzht.adapter.YXCenter_Shop_Adapter;
import com.minerex.ddzht.bean.HomeBean;
import com.minerex.ddzht.bean.IndexPageBean;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.utils.MyPhotoGridView;
import com.minerex.ddzht.utils.UserColumuUtils;
import com.minerex.ddzht.utils.view.BubblePopupWindow;
import com.minerex.ddzht.yxzx.AddressListActivity;
import com.minerex.ddzht.yxzx.GoodsDetailsActivity;
import com.minerex.ddzht.yxzx.HomeGoodsListActivity2;
import com.minerex.ddzht.yxzx.MallListActivity;
import com.minerex.ddzht.yxzx.ShoppingCartActivity;
import com.minerex.ddzht.yxzx.StoreActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the HTTP listener and the click listener, so onNext, onError and onClick are all
 * entry points driven from outside the activity.
 */
public class YxzxCenterActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.yxzxbanner)
    ConvenientBanner cbanner;
    @BindView(R.id.iv_dd)
    ImageView ivDd;
    @BindView(R.id.yx_gridview)
    MyPhotoGridView gridview;
    @BindView(R.id.recyclerview_one)
    RecyclerView recyclerview_one;
    @BindView(R.id.recyclerview_two)
    RecyclerView recyclerview_two;
    @BindView(R.id.recyclerview_three)
    RecyclerView recyclerview_three;
    @BindView(R.id.recyclerview_four)
    RecyclerView recyclerviewFour;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.yx_more_one)
    TextView yxMoreOne;
    @BindView(R.id.yx_more_two)
    TextView yxMoreTwo;
    @BindView(R.id.yx_more_three)
    TextView yxMoreThree;
    @BindView(R.id.yx_more_four)
    TextView yxMoreFour;

    private IndexGridAdapter gridAdapter;

    private YXCenter_Shop_Adapter shopAdapter;
    /**
     * One adapter per product section: zyzxAdapter fills section two, zdmAdapter section three and
     * cxAdapter section four, which match pages 0, 1 and 2 of homeBean.page.
     */
    private YXCenter_Commodity_Adapter zyzxAdapter, zdmAdapter, cxAdapter;
    private List<String> localImages = new ArrayList<>();
    /**
     * Kept as fields so that onNext can match a response's method against each of them; they stay
     * null until their first request is built.
     */
    private MarketCenterApi homeApi, indexPageApi, toStoreApi;
    // 页面数据
    private HomeBean homeBean;

    private List<HomeBean.ShoShopListBean> datas = new ArrayList<>();
    /**
     * Starts out as the data of all three commodity adapters until a page response gives each
     * adapter its own list.
     */
    private List<IndexPageBean.PageBean.ParmListBean> pageDatas = new ArrayList<>();
    /**
     * The 1-based position in homeBean.page of the page named by the latest page response: 1 means
     * section two, 2 section three and 3 section four.
     */
    private int index = 0;
    private BubblePopupWindow mPopupWindow;
    /**
     * Rows of the category popup, where row 0 is always the "请选择" placeholder added in onNext and
     * the rest are homeBean.catItem1 in order.
     */
    private List<HomeBean.CatItem1Bean> bubbleData = new ArrayList<>();

    /**
     * The category id picked in the popup, sent with a search; it is empty when no category is
     * picked.
     */
    private String parentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yx_center);
        // Must come after setContentView so the @BindView fields resolve against the inflated
        // layout before init uses them.
        ButterKnife.bind(this);
        init();
    }

    //可视菜单条
    private void initVctb() {
        // Fills the list only on its first call, so a later home response reuses the banner
        // entries of the first one.
        if (localImages.size() == 0) {
            if (homeBean.listopAdlb1.size() == 0) {
                // 默认图片
                localImages.add("2131624151");
            } else {
                for (int i = 0; i < homeBean.listopAdlb1.size(); i++) {
                    // Each cover path is appended to the fixed host to form a full URL.
                    localImages.add("https://mall.example" + homeBean.listopAdlb1.get(i).cover);
                }
            }
        }
        // 可视菜单条
        cbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);
        // The banner loops, can be swiped by hand, animates each scroll over 600 ms and turns on
        // its own every 4000 ms, the same interval that onResume restarts it with.
        cbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        cbanner.setManualPageable(true);
        cbanner.setCanLoop(true);
        cbanner.setScrollDuration(600);
        cbanner.startTurning(4000);
        ScreenUtils.getScreenWidth(this);
    }

    private void init() {
        tvType.setText("请选择");
        showLoadingUtil();
        // One HttpManager serves every request of the screen and reports each result back to this
        // activity's onNext or onError.
        httpManager = new HttpManager(this, this);
        // Code 0 selects the home data request, and its response is the one that drives everything
        // else in onNext.
        homeApi = new MarketCenterApi(0);
        httpManager.doHttpDeal(homeApi);
        gridAdapter = new IndexGridAdapter(this, UserColumuUtils.getyxzxIndex(this));
        gridview.setAdapter(gridAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(YxzxCenterActivity.this, HomeGoodsListActivity2.class);
                // The id passed on is the 1-based grid position as a string; for example, tapping
                // the first cell sends "1".
                intent.putExtra("id", (position + 1) + "");
                startActivity(intent);
            }
        });


        // 本店店铺
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_one.setLayoutManager(linearLayoutManager);
        shopAdapter = new YXCenter_Shop_Adapter(R.layout.adapter_yxzxcenter_dian_item, datas);
        recyclerview_one.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The store request carries the user id and the tapped shop's id, and the screen
                // opened afterwards is chosen in the toStoreApi branch of onNext.
                toStoreApi = new MarketCenterApi(4, getMyUserId(), shopAdapter.getData().get(position).id + "");
                httpManager.doHttpDeal(toStoreApi);
            }
        });

        LinearLayoutManager linearLayout_two = new LinearLayoutManager(this);
        linearLayout_two.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_two.setLayoutManager(linearLayout_two);
        zyzxAdapter = new YXCenter_Commodity_Adapter(R.layout.adapter_yxzxcenter_commodity_item, pageDatas);
        recyclerview_two.setAdapter(zyzxAdapter);
        zyzxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                // Section two is tied to the first page, so its type id comes from
                // homeBean.page.get(0); sections three and four below use pages 1 and 2 in the
                // same way.
                intent.putExtra("typeId", homeBean.page.get(0).id + "");
                intent.putExtra("id", zyzxAdapter.getData().get(position).id + "");
                startActivity(intent);
            }
        });


        LinearLayoutManager linearLayout_three = new LinearLayoutManager(this);
        linearLayout_three.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_three.setLayoutManager(linearLayout_three);
        zdmAdapter = new YXCenter_Commodity_Adapter(R.layout.adapter_yxzxcenter_commodity_item, pageDatas);
        recyclerview_three.setAdapter(zdmAdapter);
        zdmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", homeBean.page.get(1).id + "");
                intent.putExtra("id", zdmAdapter.getData().get(position).id + "");
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayout_four = new LinearLayoutManager(this);
        linearLayout_four.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewFour.setLayoutManager(linearLayout_four);
        cxAdapter = new YXCenter_Commodity_Adapter(R.layout.adapter_yxzxcenter_commodity_item, pageDatas);
        recyclerviewFour.setAdapter(cxAdapter);
        cxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", homeBean.page.get(2).id + "");
                intent.putExtra("id", cxAdapter.getData().get(position).id + "");
                startActivity(intent);
            }
        });

    }

    /**
     * Bound by ButterKnife to the listed views; img_back is not a field and is matched only by its
     * id.
     */
    @OnClick({R.id.img_back, R.id.img_search, R.id.tv_type, R.id.iv_dd, R.id.iv_shopping_cart, R.id.iv_address, R.id.yx_more_one, R.id.yx_more_two, R.id.yx_more_three, R.id.yx_more_four})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                String name = etSearch.getText().toString();
                // A search needs either text or a category. For example, empty text with parentId
                // "12" still goes through, and only when both are empty is it refused with a
                // toast.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(parentId)) {
                    showToast("请选择一个搜索分类或填写搜索内容!");
                    return;
                }
                Intent intent = new Intent(this, HomeGoodsListActivity2.class);
                intent.putExtra("name", name);
                intent.putExtra("id", parentId);
                startActivity(intent);
                break;
            case R.id.tv_type:
                showBubblePopupWindow();
                break;
            case R.id.iv_dd:
                // Orders and the cart both check login first and show a toast instead of opening
                // when the user is logged out.
                if (!isLogin()) {
                    showToast("请先登录");
                    return;
                } else {
                    Intent intent1 = new Intent(this, YxPersonalActivity.class);
                    intent1.putExtra("persontype", "1");
                    startActivity(intent1);
                }
                break;
            case R.id.iv_shopping_cart:
                if (!isLogin()) {
                    showToast("请先登录");
                    return;
                } else {
                    startActivity(new Intent(this, ShoppingCartActivity.class));
                }
                break;
            case R.id.iv_address:
                Intent intent1 = new Intent(this, AddressListActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            // The more links read pages 0, 1 and 2 of homeBean.page, so they need the home
            // response to have loaded at least that many pages. Only section two also passes
            // parentId "0".
            case R.id.yx_more_two:
                Intent two = new Intent(this, PageGoodsListActivity.class);
                two.putExtra("type", homeBean.page.get(0).pageName);
                two.putExtra("parentId", "0");
                two.putExtra("id", homeBean.page.get(0).id + "");
                startActivity(two);
                break;
            case R.id.yx_more_three:
                Intent three = new Intent(this, PageGoodsListActivity.class);
                three.putExtra("type", homeBean.page.get(1).pageName);
                three.putExtra("id", homeBean.page.get(1).id + "");
                startActivity(three);
                break;
            case R.id.yx_more_four:
                Intent four = new Intent(this, PageGoodsListActivity.class);
                four.putExtra("type", homeBean.page.get(2).pageName);
                four.putExtra("id", homeBean.page.get(2).id + "");
                startActivity(four);
                break;
            case R.id.yx_more_one:
                startActivity(MallListActivity.class);
                break;
        }
    }

    private void showBubblePopupWindow() {
        // A new popup and a new adapter are made on every tap, and both read the current
        // bubbleData. Before the home response arrives the list is empty.
        mPopupWindow = new BubblePopupWindow(this);
        //获取View对象
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        int Height = getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The popup is sized to half the screen in each direction; on a 1080×1920 display that is
        // 540 by 960.
        mPopupWindow.setParam(width / 2, Height / 2);
        RecyclerView popupRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupRecyclerView.setLayoutManager(linearLayoutManager);
        BubblePopRCVAdapter bubbleAdapter = new BubblePopRCVAdapter(bubbleData);
        popupRecyclerView.setAdapter(bubbleAdapter);
        mPopupWindow.setBubbleView(view);
        mPopupWindow.show(tvType, Gravity.BOTTOM, 0);
        bubbleAdapter.setonItemClickListener(new BubblePopRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is the placeholder, so picking it clears parentId and search runs without
                // a category. Any other row stores that category's id, and the label shows the
                // chosen row's name.
                parentId = position == 0 ? "" : bubbleData.get(position).id + "";
                tvType.setText(bubbleData.get(position).name);
                mPopupWindow.dismiss();
            }
        });
    }


    @Override
    public void onNext(String resulte, String mothead, String method, int id) {
        if (!TextUtils.isEmpty(resulte)) {
            if (homeApi != null && homeApi.getMothed().equals(method)) {
                homeBean = JsonBinder.paseJsonToObj(resulte, HomeBean.class);
                //可视区
                initVctb();
                //本店商铺
                shopAdapter.setNewData(homeBean.shoShopList);
                // Loading stays shown only when page requests were sent. With no pages it is
                // hidden here.
                if (homeBean.page.size() != 0) {
                    for (int i = 0; i < homeBean.page.size(); i++) {
                        // Code 41 asks for one page's products, and indexPageApi is overwritten on
                        // each pass, so the page branch below compares responses with the method
                        // of the last request built.
                        indexPageApi = new MarketCenterApi(41, "1", homeBean.page.get(i).id + "");
                        httpManager.doHttpDeal(indexPageApi);
                        Log.d("YxzxCenter", "api number" + i);
                    }
                    showLoadingUtil();
                } else {
                    hideLoadingUtil();
                }
                // Rebuilt on each home response with the placeholder first, which keeps position 0
                // meaning "no category" in showBubblePopupWindow.
                bubbleData.clear();
                HomeBean.CatItem1Bean catItem = new HomeBean.CatItem1Bean();
                catItem.name = "请选择";
                bubbleData.add(catItem);
                for (int i = 0; i < homeBean.catItem1.size(); i++) {
                    bubbleData.add(homeBean.catItem1.get(i));
                }
            } else if (indexPageApi != null && indexPageApi.getMothed().equals(method)) {
                // The first page response to arrive hides the loading indicator, even while other
                // page requests are still pending.
                hideLoadingUtil();
                IndexPageBean indexPageBean = JsonBinder.paseJsonToObj(resulte, IndexPageBean.class);
                if (indexPageBean.page.parmList.size() != 0) {
                    // Each non-empty page response fills the section of its place in homeBean.page,
                    // the one the section's clicks and more link read: the first page section two,
                    // the second section three, the third section four. Later pages are dropped.
                    for (int i = 0; i < homeBean.page.size(); i++) {
                        // The response is matched by page name, and the last match wins. For
                        // example, with pages [A, B, C] a response named B gives index 2, which
                        // fills section three.
                        if (homeBean.page.get(i).pageName.equals(indexPageBean.page.pageName)) {
                            index = i + 1;
                        }
                    }
                    if (index == 1) {
                        Log.d("YxzxCenter", "bean index" + index);
                        zyzxAdapter.setNewData(indexPageBean.page.parmList);
                        llTwo.setVisibility(indexPageBean.page.parmList.size() == 0 ? View.GONE : View.VISIBLE);
                        tvTitleTwo.setText(indexPageBean.page.pageName);
                    } else if (index == 2) {
                        Log.d("YxzxCenter", "bean index" + index);
                        zdmAdapter.setNewData(indexPageBean.page.parmList);
                        llThree.setVisibility(indexPageBean.page.parmList.size() == 0 ? View.GONE : View.VISIBLE);
                        tvTitleThree.setText(indexPageBean.page.pageName);
                    } else if (index == 3) {
                        Log.d("YxzxCenter", "bean index" + index);
                        cxAdapter.setNewData(indexPageBean.page.parmList);
                        llFour.setVisibility(indexPageBean.page.parmList.size() == 0 ? View.GONE : View.VISIBLE);
                        tvTitleFour.setText(indexPageBean.page.pageName);
                    }
                }
            } else if (toStoreApi != null && toStoreApi.getMothed().equals(method)) {
                StoreGoodsBean bean = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
                // A missing page or pageStyle "1" opens StoreActivity with the raw JSON, and
                // pageStyle "2" opens the goods list keyed by shop id under "ID". Any other style
                // opens nothing.
                if (bean.page == null || bean.pageStyle.equals("1")) {
                    Intent intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("bean", resulte);
                    startActivity(intent);
                } else if (bean.pageStyle.equals("2")) {
                    Intent intent = new Intent(this, HomeGoodsListActivity2.class);
                    intent.putExtra("ID", bean.shopid + "");
                    intent.putExtra("name", bean.shopName);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        // Every failed request ends the same way here, whichever call it came from: the loading
        // indicator is hidden and the error message is shown.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    /**
     * Banner page holder: createView builds a single stretched ImageView and UpdateUI loads that
     * page's string into it through Glide.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the banner page whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideUtils.loadImage(YxzxCenterActivity.this, data, imageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        if (null != cbanner) {
            // Auto-turning stops while the activity is paused and restarts in onResume with the
            // same 4000 ms interval.
            cbanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != cbanner) {
            cbanner.startTurning(4000);
        }
    }
}
