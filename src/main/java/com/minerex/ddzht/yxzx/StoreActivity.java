/*
 * Shows a shop's page built from a StoreGoodsBean passed as JSON in the "bean" intent extra, in
 * one of two modes. When pageStyle is "1", it fills up to three two-column grids, one per floor of
 * the shop page, from data already in the bean. Otherwise it shows a filter bar and loads the
 * shop's goods through a single request object, getGoodsApi. The sort and search buttons change
 * that object and send it again, and each response arrives in onNext and replaces the filter
 * adapter's list. Clicking a goods item in either mode opens GoodsDetailsActivity with that item's
 * id.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.StoreAdapter;
import com.minerex.ddzht.adapter.StoreFilterAdapter;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.bean.StoreGoodsListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 *  店铺详情页面
*/
public class StoreActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Bound views must stay non-private, because the binding class assigns each one directly on
     * the activity and unbind sets them back to null.
     */
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_type_one)
    TextView tvTypeOne;
    @BindView(R.id.recyclerview_one)
    RecyclerView recyclerviewOne;
    /**
     * Adapter for the first floor grid. It is set only in floor mode, and only when the page has
     * at least one floor.
     */
    private StoreAdapter storeAdapter1;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;
    @BindView(R.id.recyclerview_two)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.recyclerview_three)
    RecyclerView recyclerviewThree;
    @BindView(R.id.abl_top)
    AppBarLayout ablTop;
    @BindView(R.id.group_twotype)
    Group groupTwotype;
    @BindView(R.id.group_threetype)
    Group groupThreetype;
    @BindView(R.id.group_filter)
    Group groupFilter;
    @BindView(R.id.tv_by_sales)
    TextView tvBySales;
    @BindView(R.id.tv_by_price)
    TextView tvByPrice;
    @BindView(R.id.tv_by_evaluate)
    TextView tvByEvaluate;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    private MarketCenterApi marketCenterApi;
    /**
     * Request for the shop's goods list. It is created only in filter mode, then reused by every
     * sort and search click, so its id, sort value and name carry over between requests.
     */
    private MarketCenterApi getGoodsApi;
    private StoreFilterAdapter storeFilterAdapter;
    /**
     * Backing list handed to storeFilterAdapter. It starts empty, and onNext swaps in each
     * response's list through setNewData.
     */
    private List<StoreGoodsListBean.ListBean> data = new ArrayList<>();

    /**
     * Set only when the page has at least two floors and at least three floors, respectively.
     */
    private StoreAdapter storeAdapter2;
    private StoreAdapter storeAdapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate so they already hold these values when the
        // base onCreate runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Passing this activity as the listener routes this manager's responses to onNext and its
        // failures to onError.
        httpManager = new HttpManager(this, this);
        Intent intent = getIntent();
        StoreGoodsBean goodsBean = JsonBinder.paseJsonToObj(intent.getStringExtra("bean"), StoreGoodsBean.class);

        // When the bean's own shopName is empty, the title falls back to the shop name of the
        // first goods item on the first floor.
        tvTitle.setText(!TextUtils.isEmpty(goodsBean.shopName) ? goodsBean.shopName : goodsBean.page.shoShopFpageFloorList.get(0).enterpriseGoodsParmsList.get(0).shopName);
        if (goodsBean.page != null && goodsBean.page.shopStyle != null) {
            // A shopStyle of "0" selects the third-party label, and any other value selects the
            // self-operated label. The background path is appended to a fixed host.
            tvType.setText(goodsBean.page.shopStyle.equals("0") ? "第三方商家店铺" : "市场自营店");
            GlideUtils.loadImage(getApplicationContext(), "https://mall.example" + goodsBean.page.bgPicture, ivBackground);
        } else {
            // Without page or shopStyle, the shop type, the top app bar and the first floor
            // heading are hidden.
            tvType.setVisibility(View.GONE);
            ablTop.setVisibility(View.GONE);
            tvTypeOne.setVisibility(View.GONE);
        }

        // With no page there is nothing to list, so the no-data image is shown and both modes are
        // skipped. No request is sent, and getGoodsApi stays null.
        if (goodsBean.page == null) {
            tvNodata.setVisibility(View.VISIBLE);
            return;
        }
        // Both modes use this two-column vertical grid for recyclerviewOne. Each further floor
        // grid gets its own manager, since one layout manager can be attached to only one
        // RecyclerView.
        GridLayoutManager gridLayoutManagerOne = new GridLayoutManager(this, 2);
        gridLayoutManagerOne.setOrientation(GridLayoutManager.VERTICAL);
        recyclerviewOne.setLayoutManager(gridLayoutManagerOne);
        // In floor mode, each of the first three floors gets a heading from its floorName and a
        // grid of its enterpriseGoodsParmsList, and floors after the third are not shown. For
        // example, with two floors the second group is made visible and the third group is left as
        // the layout defines it.
        if (goodsBean.pageStyle.equals("1")) {
            // A missing or empty floor list leaves every grid without an adapter.
            if (goodsBean.page.shoShopFpageFloorList == null || goodsBean.page.shoShopFpageFloorList.size() == 0) {
                return;
            }
            tvTypeOne.setText(" - - " + goodsBean.page.shoShopFpageFloorList.get(0).floorName + " - - ");
            storeAdapter1 = new StoreAdapter(R.layout.adapter_store_item, goodsBean.page.shoShopFpageFloorList.get(0).enterpriseGoodsParmsList, StoreActivity.this);
            recyclerviewOne.setAdapter(storeAdapter1);
            setAdapterItemClick(storeAdapter1);

            if (goodsBean.page.shoShopFpageFloorList.size() >= 2) {
                groupTwotype.setVisibility(View.VISIBLE);
                tvTypeTwo.setText(" - - " + goodsBean.page.shoShopFpageFloorList.get(1).floorName + " - - ");
                GridLayoutManager gridLayoutManagerTwo = new GridLayoutManager(this, 2);
                gridLayoutManagerTwo.setOrientation(GridLayoutManager.VERTICAL);
                recyclerviewTwo.setLayoutManager(gridLayoutManagerTwo);
                storeAdapter2 = new StoreAdapter(R.layout.adapter_store_item, goodsBean.page.shoShopFpageFloorList.get(1).enterpriseGoodsParmsList, StoreActivity.this);
                recyclerviewTwo.setAdapter(storeAdapter2);
                setAdapterItemClick(storeAdapter2);
            }
            if (goodsBean.page.shoShopFpageFloorList.size() >= 3) {
                groupThreetype.setVisibility(View.VISIBLE);
                tvTypeThree.setText(" - - " + goodsBean.page.shoShopFpageFloorList.get(2).floorName + " - - ");
                GridLayoutManager gridLayoutManagerThree = new GridLayoutManager(this, 2);
                gridLayoutManagerThree.setOrientation(GridLayoutManager.VERTICAL);
                recyclerviewThree.setLayoutManager(gridLayoutManagerThree);
                storeAdapter3 = new StoreAdapter(R.layout.adapter_store_item, goodsBean.page.shoShopFpageFloorList.get(2).enterpriseGoodsParmsList, StoreActivity.this);
                recyclerviewThree.setAdapter(storeAdapter3);
                setAdapterItemClick(storeAdapter3);
            }

        } else {
            // In filter mode, the filter bar and search toolbar are shown, and recyclerviewOne
            // holds the filtered list instead of the first floor.
            groupFilter.setVisibility(View.VISIBLE);
            clToolbar.setVisibility(View.VISIBLE);
            tvTypeOne.setVisibility(View.GONE);
            storeFilterAdapter = new StoreFilterAdapter(R.layout.adapter_store_item, data, StoreActivity.this);
            recyclerviewOne.setAdapter(storeFilterAdapter);
            storeFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                    intent.putExtra("typeId", "0");
                    // position indexes the adapter's current data, so after onNext replaces the
                    // list, a click resolves against the new items.
                    intent.putExtra("id", storeFilterAdapter.getData().get(position).id + "");
                    startActivity(intent);
                }
            });

            // The first load sends the shop id with sort value "0". The loading indicator is
            // hidden again in onNext or onError.
            showLoadingUtil();
            getGoodsApi = new MarketCenterApi(62);
            getGoodsApi.setId(goodsBean.shopid + "");
            getGoodsApi.setSalesVolume("0");
            httpManager.doHttpDeal(getGoodsApi);
        }
    }

    /**
     * Shared by the floor grids. An item click opens GoodsDetailsActivity with typeId "0" and the
     * item's id converted to a string.
     */
    private void setAdapterItemClick(StoreAdapter storeAdapter) {
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", "0");
                intent.putExtra("id", storeAdapter.getData().get(position).id + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothead, String result, int start) {
        hideLoadingUtil();
        // Only a response whose method name, passed in as result, matches getGoodsApi's is parsed,
        // and its list replaces the filter adapter's data. Any other response only hides the
        // loading indicator.
        if(getGoodsApi != null && getGoodsApi.getMothed().equals(result)){
            StoreGoodsListBean listBean = JsonBinder.paseJsonToObj(resulte, StoreGoodsListBean.class);
            storeFilterAdapter.setNewData(listBean.list);
        }
    }

    @Override
    public void onError(Throwable e, String msg) {
        // Any failure hides the loading indicator and shows the exception's message as a toast.
        hideLoadingUtil();
        showToast(e.getMessage());
    }


    /**
     * Each sort label resets all four labels to black and marks itself red. It then stores its own
     * value ("1", "3", "5" or "0") through setSalesVolume and resends getGoodsApi, which still
     * carries the name from the last search. The search icon keeps the current sort value and
     * changes only the name.
     */
    @OnClick({R.id.tv_details, R.id.iv_back, R.id.tv_sort, R.id.tv_by_sales, R.id.tv_by_price, R.id.tv_by_evaluate, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                // Opens the goods list with no extras, so nothing about this shop is passed along.
                startActivity(new Intent(StoreActivity.this, GoodsListActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_by_sales:
                initFilterTextColor();
                tvBySales.setTextColor(getResources().getColor(R.color.red));
                getGoodsApi.setSalesVolume("1");
                httpManager.doHttpDeal(getGoodsApi);
                break;
            case R.id.tv_by_price:
                initFilterTextColor();
                tvByPrice.setTextColor(getResources().getColor(R.color.red));
                getGoodsApi.setSalesVolume("3");
                httpManager.doHttpDeal(getGoodsApi);
                break;
            case R.id.tv_by_evaluate:
                initFilterTextColor();
                tvByEvaluate.setTextColor(getResources().getColor(R.color.red));
                getGoodsApi.setSalesVolume("5");
                httpManager.doHttpDeal(getGoodsApi);
                break;
            case R.id.tv_sort:
                initFilterTextColor();
                tvSort.setTextColor(getResources().getColor(R.color.red));
                getGoodsApi.setSalesVolume("0");
                httpManager.doHttpDeal(getGoodsApi);
                break;
            case R.id.img_search:
                String search = etSearch.getText().toString();
                // An empty search box shows a prompt and sends no request, and the name set by an
                // earlier search is kept.
                if (TextUtils.isEmpty(search)) {
                    showToast("请输入搜索内容!");
                } else {
                    getGoodsApi.setName(search);
                    httpManager.doHttpDeal(getGoodsApi);
                }
                break;
        }
    }

    /**
     * Called before each sort change. If the search box is empty, the name is cleared so an erased
     * search no longer filters the next sorted request. If the box still has text, the name from
     * the last search stays in place.
     */
    private void initFilterTextColor() {
        tvBySales.setTextColor(getResources().getColor(R.color.black_text));
        tvByPrice.setTextColor(getResources().getColor(R.color.black_text));
        tvByEvaluate.setTextColor(getResources().getColor(R.color.black_text));
        tvSort.setTextColor(getResources().getColor(R.color.black_text));
        if (TextUtils.isEmpty(etSearch.getText())) {
            getGoodsApi.setName("");
        }
    }
}
