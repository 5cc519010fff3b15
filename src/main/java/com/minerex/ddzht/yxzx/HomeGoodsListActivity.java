/*
 * Lists the goods for a category passed in the launching intent as a two-column grid, with sort
 * tabs, a keyword search and a right-side filter popup. One shared goodsHomeApi request object
 * collects the sort code, name, brand and category choices, and each action changes some of these
 * fields and sends the same object again. The filter popup fills in stages: first brands and
 * categories from the filter request, then subtypes after a category tap, then spec values after a
 * subtype tap. Every response returns through onNext, which routes it by comparing the response's
 * method name with each request object.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HomeGoodsListAdapter;
import com.minerex.ddzht.adapter.RecyclerAdapter;
import com.minerex.ddzht.bean.GoodsFilterBean;
import com.minerex.ddzht.bean.GoodsFilterSpecBean;
import com.minerex.ddzht.bean.GoodsSubTypeBean;
import com.minerex.ddzht.bean.GridItem;
import com.minerex.ddzht.bean.HomeGoodsListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.utils.view.GridItemDecoration;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the HTTP callback, the click handler for the popup's confirm and reset buttons, and
 * the item-click listener of the popup grid.
 */
public class HomeGoodsListActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener, RecyclerAdapter.AdapterListener<GridItem> {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_by_sales)
    TextView tvBySales;
    @BindView(R.id.tv_by_evaluate)
    TextView tvByEvaluate;
    @BindView(R.id.tv_by_price)
    TextView tvByPrice;
    @BindView(R.id.tv_by_filter)
    TextView tvByFilter;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HomeGoodsListAdapter homeGoodsListAdapter;
    /**
     * Backing list handed to homeGoodsListAdapter; later results replace the adapter's data
     * through setNewData rather than this field.
     */
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();
    /**
     * goodsHomeApi is kept for the activity's life and re-sent with its accumulated settings; the
     * other three are created when their request is first needed and stay null until then, which
     * onNext checks before matching.
     */
    private MarketCenterApi goodsHomeApi, filterTypeApi, subTypeApi, goodsSpecApi;
    private GoodsFilterBean goodsFilterBean;
    private PopupWindow mPopupWindow;
    /**
     * Becomes true only when the filter request returns a non-empty body, so goodsFilterBean is
     * non-null whenever the popup can be opened.
     */
    private boolean canFilter;
    private RecyclerAdapter<GridItem> popRCVAdapter;
    /**
     * Popup grid items in display order: all brands, then all categories, then optionally subtypes
     * and spec values; positions in this order are mapped back to the source lists in onItemClick.
     */
    private List<GridItem> values;
    private GridItemDecoration itemDecoration;
    private GoodsSubTypeBean goodsSubTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are assigned before super.onCreate so they are already set when the base
        // class's onCreate runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_goods);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        String Tid = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        httpManager = new HttpManager(this, this);
        // A missing "id" extra becomes an empty string, so the request is still built and sent
        // without a category id.
        goodsHomeApi = new MarketCenterApi(1, TextUtils.isEmpty(Tid) ? "" : Tid);
        // Starts with sort code "0", the same code the tv_sort tab sends, in ascending order.
        goodsHomeApi.setSalesVolume("0");
        goodsHomeApi.setIsAsc("asc");
        goodsHomeApi.setName(TextUtils.isEmpty(name) ? "" : name);
        httpManager.doHttpDeal(goodsHomeApi);
        filterTypeApi = new MarketCenterApi(43, "1");
        // Without an id the filter request asks for parent "00" instead of an empty value.
        filterTypeApi.setParentId(TextUtils.isEmpty(Tid) ? "00" : Tid);
        httpManager.doHttpDeal(filterTypeApi);
        // The spinner is hidden when the goods list response arrives or when any request fails.
        showLoadingUtil();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        homeGoodsListAdapter = new HomeGoodsListAdapter(R.layout.adapter_store_item, data, this);
        recyclerview.setAdapter(homeGoodsListAdapter);
        homeGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Looks the goods up in the adapter's current data, so the position stays correct
            // after setNewData has replaced the list.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(),GoodsDetailsActivity.class);
                intent.putExtra("typeId","0");
                intent.putExtra("id",""+homeGoodsListAdapter.getData().get(position).id);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_search, R.id.tv_by_sales, R.id.tv_by_evaluate, R.id.tv_by_price, R.id.tv_by_filter, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Only the name changes; sort code, brand and category chosen earlier stay on the
            // shared request.
            case R.id.img_search:
                String name = etSearch.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入搜索内容!");
                    return;
                }
                goodsHomeApi.setName(name);
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_sales:
                initFilterTextColor();
                tvBySales.setTextColor(getResources().getColor(R.color.red));
                // Each sort tab gives the request its own code ("1" sales, "5" evaluation, "3"
                // price, "0" default) and then resends it.
                goodsHomeApi.setSalesVolume("1");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_evaluate:
                initFilterTextColor();
                tvByEvaluate.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("5");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_price:
                initFilterTextColor();
                tvByPrice.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("3");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_filter:
                initFilterTextColor();
                tvByFilter.setTextColor(getResources().getColor(R.color.red));
                // Opening the popup before the filter response has arrived, or after an empty one,
                // shows a toast instead.
                if (canFilter) showRightPopupWindows();
                else showToast("没有筛选分类");
                break;
            case R.id.tv_sort:
                initFilterTextColor();
                tvSort.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("0");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
        }
    }

    /**
     * Resets all five tabs to black before the caller marks one red. Clearing the name when the
     * search box is empty also drops the name passed in the intent, so sorting with an empty box
     * requests goods without a name filter.
     */
    private void initFilterTextColor() {
        tvBySales.setTextColor(getResources().getColor(R.color.black_text));
        tvByEvaluate.setTextColor(getResources().getColor(R.color.black_text));
        tvByPrice.setTextColor(getResources().getColor(R.color.black_text));
        tvByFilter.setTextColor(getResources().getColor(R.color.black_text));
        tvSort.setTextColor(getResources().getColor(R.color.black_text));
        if (TextUtils.isEmpty(etSearch.getText())) goodsHomeApi.setName("");
    }

    /**
     * Builds a new popup each time it is opened; initRCVData rebuilds values from goodsFilterBean,
     * so subtypes or specs loaded during an earlier opening are not shown again.
     */
    private void showRightPopupWindows() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_right_popupwindow, null);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);//声明一个layoutmanager,每行展示3个item
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//方向设置为垂直方向
        gridLayoutManager.setSpanSizeLookup(new SpecialSpanSizeLookup());//设置SpanSizeLookup
        recyclerView.setLayoutManager(gridLayoutManager);
        //创建Adapter
        initRCVData();
        // values is created by the initRCVData call just before this, so the adapter, the span
        // lookup and the item decoration all start from the same brand-and-category list.
        popRCVAdapter = new RecyclerAdapter<GridItem>(values, this) {
            @Override
            public ViewHolder<GridItem> onCreateViewHolder(View root, int viewType) {
                return new LabelHolder(root);
            }

            //设置item的布局
            @Override
            public int getItemLayout(GridItem data, int viewType) {
                return R.layout.lable_grid_recycle_item;
            }
        };
        recyclerView.setAdapter(popRCVAdapter);
        //添加ItemDecoration
        itemDecoration = new GridItemDecoration.Builder(this, values, spanCount).setTitleTextColor(R.color.red)//间隔块标题字体颜色
                .setTitleFontSize(16)//标题字体大小
                .setTitleHeight(20)//间隔块高度
                .build();
        // The decoration is kept in a field so onNext can hand it the enlarged item lists.
        recyclerView.addItemDecoration(itemDecoration);

        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The popup covers four fifths of the screen width and the full height; the final true
        // makes it focusable.
        mPopupWindow = new PopupWindow(view, width * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT, true);
        final int measuredW = view.getMeasuredWidth();
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Dims the activity window to 0.8 alpha while the popup is up; the dismiss listener below
        // restores 1.0.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        View rootview = getLayoutInflater().inflate(R.layout.activity_list_goods, null);
        //从右边拉出
        mPopupWindow.showAtLocation(rootview, Gravity.RIGHT, location[0] - measuredW, location[1]);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Confirm and reset both land in this activity's onClick.
        tvCommit.setOnClickListener(this);
        tvReset.setOnClickListener(this);
    }

    /**
     * The trailing argument of each GridItem matches the type code onItemClick tests: 1 for
     * brands, 2 for categories. The fourth argument is the group title shown by the item
     * decoration.
     */
    private void initRCVData() {
        values = new ArrayList<>();
        for (int i = 0; i < goodsFilterBean.brandList.size(); i++) {
            values.add(new GridItem(goodsFilterBean.brandList.get(i).name, "", 0, "品牌", 1, 1));
        }
        for (int i = 0; i < goodsFilterBean.CatItemList.size(); i++) {
            values.add(new GridItem(goodsFilterBean.CatItemList.get(i).name, "", 0, "商品大分类", 1, 2));
        }
    }


    /**
     * Turns a layout position back into an index in its source list by subtracting the sizes of
     * the groups before it. Example: with 3 brands and 4 categories, position 5 is a category at
     * index 5 − 3 = 2, and position 8 is a subtype at index 8 − 3 − 4 = 1. Spec items (type 4)
     * match no branch and change nothing.
     */
    @Override
    public void onItemClick(RecyclerAdapter.ViewHolder<GridItem> holder, GridItem data) {
        TextView tvLabel = (TextView) holder.itemView.findViewById(R.id.tv_label);
        Log.d("devuser", "POS=" + holder.getLayoutPosition());
        Log.d("devuser", "values size=" + values.size());
        if (data.getType() == 1) {//brand
            goodsHomeApi.setBrandId("" + goodsFilterBean.brandList.get(holder.getLayoutPosition()).id);
        } else if (data.getType() == 2) {//category
            // A category choice sets the list request's id and asks for that category's subtypes,
            // whose response appends them to the grid.
            goodsHomeApi.setId("" + goodsFilterBean.CatItemList.get(holder.getLayoutPosition() - goodsFilterBean.brandList.size()).id);
            subTypeApi = new MarketCenterApi(44, "" + goodsFilterBean.CatItemList.get(holder.getLayoutPosition() - goodsFilterBean.brandList.size()).id);
            httpManager.doHttpDeal(subTypeApi);
        } else if (data.getType() == 3) {//subtype
            // A subtype choice puts the subtype's parentId into the list request and also requests
            // specs with that parentId.
            goodsHomeApi.setId("" + goodsSubTypeBean.listC.get(holder.getLayoutPosition() - goodsFilterBean.brandList.size() - goodsFilterBean.CatItemList.size()).parentId);
            Log.d("devuser", "subtype POS=" + (holder.getLayoutPosition() - goodsFilterBean.brandList.size() - goodsFilterBean.CatItemList.size()));
            goodsSpecApi = new MarketCenterApi(45, "" + goodsSubTypeBean.listC.get(holder.getLayoutPosition() - goodsFilterBean.brandList.size() - goodsFilterBean.CatItemList.size()).parentId);
            httpManager.doHttpDeal(goodsSpecApi);
        }
    }

    @Override
    public void onItemLongClick(RecyclerAdapter.ViewHolder<GridItem> holder, GridItem data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm closes the popup and resends the list request with the brand and category
            // chosen in the popup.
            case R.id.tv_confirm:
                showToast("commit");
                mPopupWindow.dismiss();
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_reset:
                showToast("reset");

                break;
        }
    }

    /**
     * Lets each popup item take as many of the three columns as its GridItem's span size; it reads
     * values, so it indexes by the same order the adapter was built from.
     */
    class SpecialSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            //spanSize值表示item所占的比例
            int spanSize = values.get(position).getSpanSize();
            return spanSize;
        }
    }

    //item的ViewHolder
    class LabelHolder extends RecyclerAdapter.ViewHolder<GridItem> {
        /**
         * Only tvLabel is used; onBind sets it from the item's name.
         */
        private TextView tvLabel;
        private List<Boolean> isClicks = new ArrayList<>();

        LabelHolder(View itemView) {
            super(itemView);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
        }

        @Override
        protected void onBind(GridItem data, int pos) {
            tvLabel.setText(data.getName());
        }

    }

    /**
     * The request objects are checked in a fixed order and the first whose method name equals the
     * response's handles it.
     */
    @Override
    public void onNext(String response, String url, String mothed, int flag) {
        // Only the goods list response hides the loading indicator and replaces the grid contents
        // with the parsed list.
        if (goodsHomeApi != null && goodsHomeApi.getMothed().equals(mothed)) {
            hideLoadingUtil();
            HomeGoodsListBean homeGoodsListBean = JsonBinder.paseJsonToObj(response, HomeGoodsListBean.class);
            homeGoodsListAdapter.setNewData(homeGoodsListBean.list);
        } else if (filterTypeApi != null && filterTypeApi.getMothed().equals(mothed)) {
            // An empty body leaves canFilter and goodsFilterBean untouched, so the filter tab
            // keeps showing the toast.
            if (!TextUtils.isEmpty(response)) {
                canFilter = true;
                goodsFilterBean = JsonBinder.paseJsonToObj(response, GoodsFilterBean.class);
            }
        } else if (subTypeApi != null && subTypeApi.getMothed().equals(mothed)) {
            // Builds a new item list from values and then removes every entry past the brand and
            // category groups, from the adapter as well, so subtypes of a previously tapped
            // category are replaced. Example: 3 brands, 4 categories and 10 items present trims
            // positions 9 down to 7, leaving 7.
            goodsSubTypeBean = JsonBinder.paseJsonToObj(response, GoodsSubTypeBean.class);
            List<GridItem> subTypes = new ArrayList<>();

            subTypes.addAll(values);
            int valSize = values.size();
            int mustSize = goodsFilterBean.brandList.size() + goodsFilterBean.CatItemList.size();
            if (valSize > mustSize) {
                while (valSize > mustSize) {
                    subTypes.remove(valSize - 1);
                    popRCVAdapter.removePos(valSize - 1);
                    valSize--;
                }
            }
            // Subtypes are appended with type code 3 under a shared group title.
            for (int i = 0; i < goodsSubTypeBean.listC.size(); i++) {
                subTypes.add(new GridItem(goodsSubTypeBean.listC.get(i).name, "", 0, "商品小分类", 1, 3));
            }
            // The adapter and the decoration get the same list so the group titles line up with
            // the items.
            popRCVAdapter.replace(subTypes);
            itemDecoration.replace(subTypes);//设置分隔器
        } else if (goodsSpecApi != null && goodsSpecApi.getMothed().equals(mothed)) {
            // Works like the subtype branch but also keeps the current subtypes, trimming only
            // earlier spec values before appending new ones.
            GoodsFilterSpecBean goodsSpecBean = JsonBinder.paseJsonToObj(response, GoodsFilterSpecBean.class);
            List<GridItem> specs = new ArrayList<>();

            specs.addAll(values);
            int valSize = values.size();
            int mustSize = goodsFilterBean.brandList.size() + goodsFilterBean.CatItemList.size() + goodsSubTypeBean.listC.size();
            if (valSize > mustSize) {
                while (valSize > mustSize) {
                    specs.remove(valSize - 1);
                    popRCVAdapter.removePos(valSize - 1);
                    valSize--;
                }
            }
            // Flattens every spec group's values into single items, each titled with its group's
            // name and tagged type 4.
            for (int i = 0; i < goodsSpecBean.list.size(); i++) {
                for (int j = 0; j < goodsSpecBean.list.get(i).catProList.size(); j++) {
                    specs.add(new GridItem(goodsSpecBean.list.get(i).catProList.get(j).pronValue, "", 0, goodsSpecBean.list.get(i).pronName, 1, 4));
                }
            }
            popRCVAdapter.replace(specs);
            itemDecoration.replace(specs);//设置分隔器
        }
    }

    @Override
    public void onError(Throwable e, String errorMessage) {
        // Any failed request hides the spinner and shows the exception's message.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
