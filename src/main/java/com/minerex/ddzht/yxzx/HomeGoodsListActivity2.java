/*
 * Shows goods in a two-column grid from the market API and lets the user narrow the list by search
 * text, by one of four ordering tabs, or by a filter panel that slides in from the right. One
 * request object, goodsHomeApi, holds the whole query: name, ordering value, category id, brand id
 * and property ids. Each user action changes some of these and sends the same object again through
 * the shared HttpManager, so earlier choices stay in force until cleared. Filter options come from
 * separate requests, first filterTypeApi and then subTypeApi, sub2TypeApi and goodsSpecApi as the
 * user drills down, and are stacked into rcvData for the panel adapter. Every response returns
 * through onNext, which matches the mStudentNumber argument against each request's getMothed().
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.minerex.ddzht.adapter.PopRightRCVAdapter;
import com.minerex.ddzht.adapter.PopRightSpecRCVAdapter;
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
import java.util.HashMap;
import java.util.List;

/**
 * desc:跳转首页列表
 */
public class HomeGoodsListActivity2 extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_by_sales)
    TextView tvBySales;
    @BindView(R.id.tv_by_price)
    TextView tvByPrice;
    @BindView(R.id.tv_by_evaluate)
    TextView tvByEvaluate;
    @BindView(R.id.tv_by_filter)
    TextView tvByFilter;

    /**
     * The single goods-list request. Its setters collect the search, ordering and filter state,
     * and each refresh sends this same instance again.
     */
    private MarketCenterApi goodsHomeApi;
    private HomeGoodsListAdapter homeGoodsListAdapter;
    /**
     * Given to the adapter when it is built. Later results replace the adapter's list through
     * setNewData rather than filling this one.
     */
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();
    private MarketCenterApi filterTypeApi;
    /**
     * Set to true only when the filter-type response is non-empty. Until then the filter tab shows
     * a toast, which also keeps showRightPopupWindows from calling initRCVData before
     * goodsFilterBean exists.
     */
    private boolean canFilter;
    private PopupWindow mPopupWindow;
    private PopRightRCVAdapter popRightRCVAdapter;
    private PopRightSpecRCVAdapter popRightSpecRCVAdapter;
    private GoodsFilterBean goodsFilterBean;
    private MarketCenterApi subTypeApi;
    private MarketCenterApi sub2TypeApi;


    /**
     * Each of the four level maps holds at most one entry, keyed by its label: "品牌", "商品大分类",
     * "商品小分类" or "种类". The click handler uses these same labels to find the tapped item.
     */
    private HashMap<String, List<GoodsFilterBean.ListBean>> bandList = new HashMap<String, List<GoodsFilterBean.ListBean>>();
    private HashMap<String, List<GoodsFilterBean.ListBean>> bigTypeList = new HashMap<String, List<GoodsFilterBean.ListBean>>();
    private HashMap<String, List<GoodsFilterBean.ListBean>> smallTypeList = new HashMap<String, List<GoodsFilterBean.ListBean>>();
    private HashMap<String, List<GoodsFilterBean.ListBean>> smallSubTypeList = new HashMap<String, List<GoodsFilterBean.ListBean>>();

    /**
     * Filter levels in the order the panel shows them: index 0 brand, 1 big category, 2 small
     * category, 3 "种类". The panel's groupPosition is an index into this list, so each map must
     * stay in its own slot.
     */
    private List<HashMap<String, List<GoodsFilterBean.ListBean>>> rcvData = new ArrayList<>();

    private MarketCenterApi goodsSpecApi;
    private GoodsSubTypeBean goodsSubTypeBean;

    /**
     * Found inside the popup's inflated view, so it stays null until the panel is first opened.
     * Hence the null checks before hiding it.
     */
    RecyclerView rcvSpec;
    private RecyclerAdapter<GridItem> popRCVAdapter;
    private List<GridItem> values;
    private GridItemDecoration itemDecoration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so they already hold these values while the base class's
        // onCreate runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_goods);
        // Binding must come before initData, which reads etSearch and recyclerview right away.
        ButterKnife.bind(this);
        initData();
    }


    /**
     * Reads the optional "id" and "name" extras and starts two requests at once: the goods list,
     * ordered by "0" ascending with the name as search text, and the filter types. Both replies
     * arrive later in onNext.
     */
    private void initData() {
        String id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        etSearch.setText(!TextUtils.isEmpty(name) ? name : "");
        httpManager = new HttpManager(this, this);
        // A missing id becomes an empty string rather than null.
        goodsHomeApi = new MarketCenterApi(1, TextUtils.isEmpty(id) ? "" : id);
        goodsHomeApi.setSalesVolume("0");//筛选方式
        goodsHomeApi.setIsAsc("asc");
        goodsHomeApi.setName(TextUtils.isEmpty(name) ? "" : name);//商品搜索
        httpManager.doHttpDeal(goodsHomeApi);
        filterTypeApi = new MarketCenterApi(43, "1");
        // When no id extra is given, the filter request sends "00" as the parent id instead of an
        // empty string.
        filterTypeApi.setParentId(TextUtils.isEmpty(id) ? "00" : id);
        httpManager.doHttpDeal(filterTypeApi);
        // Hidden again when the goods-list response arrives in onNext or when onError runs.
        showLoadingUtil();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        homeGoodsListAdapter = new HomeGoodsListAdapter(R.layout.adapter_store_item, data, this);
        recyclerview.setAdapter(homeGoodsListAdapter);
        homeGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", "0");
                // Reads from the adapter's own list, which onNext replaces, so the position
                // matches what is shown.
                intent.putExtra("id", "" + homeGoodsListAdapter.getData().get(position).id);
                startActivity(intent);
            }
        });
        // Attached after the prefilled setText, so the initial name does not set off a reload.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the field reloads: the name is reset and the list fetched again
                // with the other filters kept. Typed text takes effect only when the search icon
                // is pressed.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    showLoadingUtil();
                    goodsHomeApi.setName("");
                    httpManager.doHttpDeal(goodsHomeApi);
                }
            }
        });
    }


    /**
     * Each ordering tab first resets all five labels to black, then marks itself red, sets its
     * value ("0", "1", "3" or "5") and sends goodsHomeApi again. Name and filter fields carry over
     * unchanged.
     */
    @OnClick({R.id.img_back, R.id.img_search, R.id.tv_sort, R.id.tv_by_sales, R.id.tv_by_price, R.id.tv_by_evaluate, R.id.tv_by_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                // Empty text shows a toast and sends nothing. Otherwise the text becomes the name
                // and the list is fetched again.
                String s = etSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入搜索内容!");
                    return;
                }
                goodsHomeApi.setName(s);
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_sort:
                initFilterTextColor();
                tvSort.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("0");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_sales:
                initFilterTextColor();
                tvBySales.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("1");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_price:
                initFilterTextColor();
                tvByPrice.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("3");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_evaluate:
                initFilterTextColor();
                tvByEvaluate.setTextColor(getResources().getColor(R.color.red));
                goodsHomeApi.setSalesVolume("5");
                httpManager.doHttpDeal(goodsHomeApi);
                break;
            case R.id.tv_by_filter:
                initFilterTextColor();
                tvByFilter.setTextColor(getResources().getColor(R.color.red));
                // Opens the panel only after the filter-type response has filled goodsFilterBean.
                if (canFilter) {
                    showRightPopupWindows();
                } else {
                    showToast("没有筛选分类");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Besides restoring the label colors, sets the request name to "" when the field is empty, so
     * no stale search text goes out with the next tab request.
     */
    private void initFilterTextColor() {
        tvByEvaluate.setTextColor(getResources().getColor(R.color.black_text));
        tvByFilter.setTextColor(getResources().getColor(R.color.black_text));
        tvByPrice.setTextColor(getResources().getColor(R.color.black_text));
        tvBySales.setTextColor(getResources().getColor(R.color.black_text));
        tvSort.setTextColor(getResources().getColor(R.color.black_text));
        if (TextUtils.isEmpty(etSearch.getText())) goodsHomeApi.setName("");
    }

    /**
     * Opening the panel clears the category id, brand id and property ids. Those cleared values
     * take effect on whatever request is sent next, whether confirm or a tab click.
     */
    private void showRightPopupWindows() {
        goodsHomeApi.setId("");
        goodsHomeApi.setBrandId("");
        goodsHomeApi.setPropertyIds("");
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_right_popupwindow2, null);
        TextView mTvConfirm = (TextView) popupView.findViewById(R.id.tv_confirm);
        TextView mTvReset = (TextView) popupView.findViewById(R.id.tv_reset);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerview);
        rcvSpec = (RecyclerView) popupView.findViewById(R.id.rcv_spec);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Must be cleared first: updateRcvData inserts at fixed indexes. Rebuilding brings back
        // only levels 0 and 1 and drops deeper levels left from a previous opening.
        rcvData.clear();
        initRCVData();
        popRightRCVAdapter = new PopRightRCVAdapter(R.layout.adapter_pop_right_rcv, rcvData, getApplicationContext());
        recyclerView.setAdapter(popRightRCVAdapter);


        popRightRCVAdapter.setRCVItemClickListener(new PopRightRCVAdapter.OnRCVItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // groupPosition is the rcvData index, so case 0 is brand, 1 big category, 2 small
                // category and 3 "种类".
                switch (groupPosition) {
                    case 0:
                        // Child 0 is the "全部" entry that initRCVData puts first, which has no id,
                        // so picking it clears the brand filter.
                        if (childPosition == 0) {
                            goodsHomeApi.setBrandId("");
                        } else {
                            String id = childPosition == 0 ? "" : "" + popRightRCVAdapter.getData().get(groupPosition).get("品牌").get(childPosition).id;
                            goodsHomeApi.setBrandId(id);
                        }

                        break;
                    case 1:
                        // The picked big category becomes the id, a request built with 44 fetches
                        // the next level into rcvData slot 2, and the spec list is hidden because
                        // its options belonged to the old selection.
                        String id = "" + popRightRCVAdapter.getData().get(groupPosition).get("商品大分类").get(childPosition).id;
                        goodsHomeApi.setId(id);
                        subTypeApi = new MarketCenterApi(44, id);
                        httpManager.doHttpDeal(subTypeApi);
                        if (rcvSpec != null)
                            rcvSpec.setVisibility(View.GONE);
                        break;

                    case 2:
                        // Same pattern one level deeper: a request built with 46 fills slot 3, and
                        // the spec list is hidden again.
                        String id2 = "" + popRightRCVAdapter.getData().get(groupPosition).get("商品小分类").get(childPosition).id;
                        goodsHomeApi.setId(id2);
                        sub2TypeApi = new MarketCenterApi(46, id2);
                        httpManager.doHttpDeal(sub2TypeApi);
                        if (rcvSpec != null)
                            rcvSpec.setVisibility(View.GONE);
                        break;

                    case 3:
                        // The picked "种类" becomes the id. A request built with 45 fetches the
                        // property groups, which onNext shows in rcvSpec.
                        String id3 = "" + popRightRCVAdapter.getData().get(groupPosition).get("种类").get(childPosition).id;
                        goodsHomeApi.setId(id3);
                        goodsSpecApi = new MarketCenterApi(45, id3);
                        httpManager.doHttpDeal(goodsSpecApi);
                        break;
                    default:
                        break;
                }
            }
        });

        // The panel is four fifths of the screen wide and full height, for example 864 px on a
        // 1080 px screen. The final true makes it focusable.
        int screenW = getWindowManager().getDefaultDisplay().getWidth();
        mPopupWindow = new PopupWindow(popupView, screenW * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT, true);

        int xOff = popupView.getMeasuredWidth(); // 获取xOff就是contentView的宽度 px
        int[] location = new int[2];
        popupView.getLocationOnScreen(location);  // 获取location[0],location[1] location[0]是X坐标，location[1]是Y坐标

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Dims the whole activity window while the panel is open. The dismiss listener below sets
        // alpha back to 1.
        lp.alpha = (float) 0.8;
        getWindow().setAttributes(lp);
        // A background drawable is set together with outside-touchable, so a touch outside the
        // panel dismisses it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        LayoutInflater layoutInflater = getLayoutInflater();
        // This view only supplies a parent for showAtLocation. Gravity.RIGHT pins the panel to the
        // right edge.
        View parent = layoutInflater.inflate(R.layout.activity_list_goods, null);  //这里随意用个布局代替一下就可以了
        this.mPopupWindow.showAtLocation(parent, Gravity.RIGHT, location[0] - xOff, location[1]);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });

        // Confirm and reset are handled in this activity's onClick.
        mTvConfirm.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
    }

    /**
     * Needs goodsFilterBean with non-null brandList and CatItemList. The brand group always starts
     * with "全部", so indexes shift by one: with 3 brands the list has 4 items, and children 1 to 3
     * are brands 0 to 2. The big-category entry is left out when CatItemList is empty.
     */
    private void initRCVData() {
        if (rcvSpec != null)
            rcvSpec.setVisibility(View.GONE);
        //商品大分类:bigType 品牌:band 商品小分类：smallType 种类：smallSubType
        bandList.clear();
        // Clearing the deeper maps means only brand and big category go back into rcvData.
        bigTypeList.clear();
        smallTypeList.clear();
        smallSubTypeList.clear();
        GoodsFilterBean.ListBean listBean = new GoodsFilterBean.ListBean();
        listBean.name = "全部";
        List<GoodsFilterBean.ListBean> goodsFilterBandList = new ArrayList<>();
        goodsFilterBandList.add(listBean);
        //品牌
        for (int i = 0; i < goodsFilterBean.brandList.size(); i++) {
            GoodsFilterBean.ListBean listBean1 = goodsFilterBean.brandList.get(i);
            goodsFilterBandList.add(listBean1);
        }
        // Each pass puts the same key and list, so the map ends with one entry whatever the count.
        for (int i = 0; i < goodsFilterBandList.size(); i++) {
            bandList.put("品牌", goodsFilterBandList);
        }
        //商品大分类
        for (int i = 0; i < goodsFilterBean.CatItemList.size(); i++) {
            bigTypeList.put("商品大分类", goodsFilterBean.CatItemList);
        }
        updateRcvData();
    }

    /**
     * Inserts each non-empty level at its fixed index. add(index, …) moves existing entries, so
     * callers clear rcvData first and levels must be added in this order.
     */
    private void updateRcvData() {
        if (bandList.size() != 0)
            rcvData.add(0, bandList);
        if (bigTypeList.size() != 0)
            rcvData.add(1, bigTypeList);
        if (smallTypeList.size() != 0)
            rcvData.add(2, smallTypeList);
        if (smallSubTypeList.size() != 0)
            rcvData.add(3, smallSubTypeList);
    }


    /**
     * Confirm closes the panel, which restores window alpha, and sends the query with the chosen
     * filters. Reset rebuilds levels 0 and 1, hides the spec list, clears all three filter fields
     * and leaves the panel open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                mPopupWindow.dismiss();
                httpManager.doHttpDeal(goodsHomeApi);
                showLoadingUtil();
                break;
            case R.id.tv_reset:
                rcvData.clear();
                initRCVData();
                goodsHomeApi.setId("");
                goodsHomeApi.setBrandId("");
                goodsHomeApi.setPropertyIds("");
                // Passes the rebuilt rcvData to the adapter so the panel redraws.
                popRightRCVAdapter.setNewData(rcvData);
                break;
            default:
                break;
        }
    }

    /**
     * Only type 0 is handled; other types are ignored. The branches are checked in order and the
     * first request whose getMothed() equals mStudentNumber takes the response.
     */
    @Override
    public void onNext(String resulted, String method, String mStudentNumber, int type) {
        if (type == 0) {
            if (goodsHomeApi != null && goodsHomeApi.getMothed().equals(mStudentNumber)) {
                hideLoadingUtil();
                HomeGoodsListBean homeGoodsListBean = JsonBinder.paseJsonToObj(resulted, HomeGoodsListBean.class);
                // Replaces the whole grid with the new result.
                homeGoodsListAdapter.setNewData(homeGoodsListBean.list);
            } else if (filterTypeApi != null && filterTypeApi.getMothed().equals(mStudentNumber)) { //筛选接口分类

                // An empty reply leaves canFilter false, so the filter tab keeps showing its
                // toast.
                if (!TextUtils.isEmpty(resulted)) {
                    canFilter = true;
                    goodsFilterBean = JsonBinder.paseJsonToObj(resulted, GoodsFilterBean.class);
                    initRCVData();
                }

            } else if (subTypeApi != null && subTypeApi.getMothed().equals(mStudentNumber)) {
                GoodsFilterBean subTypeBean = JsonBinder.paseJsonToObj(resulted, GoodsFilterBean.class);
                smallTypeList.clear();
                smallTypeList.put("商品小分类", subTypeBean.listC);
                while (rcvData.size() > 2) rcvData.remove(2);
                rcvData.add(2, smallTypeList);
                popRightRCVAdapter.notifyDataSetChanged();
            } else if (sub2TypeApi != null && sub2TypeApi.getMothed().equals(mStudentNumber)) {
                GoodsFilterBean sub2TypeBean = JsonBinder.paseJsonToObj(resulted, GoodsFilterBean.class);
                smallSubTypeList.clear();
                smallSubTypeList.put("种类", sub2TypeBean.listC);
                while (rcvData.size() > 3) rcvData.remove(3);
                rcvData.add(3, smallSubTypeList);
                popRightRCVAdapter.notifyDataSetChanged();
            } else if (goodsSpecApi != null && goodsSpecApi.getMothed().equals(mStudentNumber)) {
                GoodsFilterSpecBean goodsFilterSpecBean = JsonBinder.paseJsonToObj(resulted, GoodsFilterSpecBean.class);
                // With no specs, rcvSpec keeps whatever visibility it had.
                if (goodsFilterSpecBean.list == null || goodsFilterSpecBean.list.size() <= 0)
                    return;

                // rcvSpec is set by showRightPopupWindows. This branch only follows a "种类" tap
                // inside the open panel.
                rcvSpec.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(HomeGoodsListActivity2.this);
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                rcvSpec.setLayoutManager(layoutManager2);
                List<String> namesList = new ArrayList<>();
                List<HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>>> specList = new ArrayList<>();
                HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>> listHashMap = new HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>>();

                // 只保留带有属性列表的规格
                for (int i = 0; i < goodsFilterSpecBean.list.size(); i++) {
                    if (goodsFilterSpecBean.list.get(i).catProList == null ||
                            goodsFilterSpecBean.list.get(i).catProList.size() <= 0)
                        continue;
                    // namesList keeps the order of the specs that have properties. Its index is
                    // the spec adapter's group position.
                    namesList.add(goodsFilterSpecBean.list.get(i).pronName);

                    for (int j = 0; j < goodsFilterSpecBean.list.get(i).catProList.size(); j++) {
                        listHashMap.put(goodsFilterSpecBean.list.get(i).pronName, goodsFilterSpecBean.list.get(i).catProList);
                    }
                }
                if (listHashMap.size() == 0)
                    return;
                // specList holds the same map once per entry. Group i reads
                // map.get(namesList.get(i)): with two specs, group 1 uses the second name's
                // property list.
                for (int i = 0; i < listHashMap.size(); i++) {
                    specList.add(i, listHashMap);
                }


                popRightSpecRCVAdapter = new PopRightSpecRCVAdapter(R.layout.adapter_pop_right_rcv, specList, getApplicationContext(), namesList);
                rcvSpec.setAdapter(popRightSpecRCVAdapter);
                // Keeps one chosen property id per group, keyed by the group index as a string.
                // Choosing again in the same group replaces the earlier id. The map is new for
                // each spec response.
                HashMap<String, String> map = new HashMap<>();
                popRightSpecRCVAdapter.setRCVItemClickListener(new PopRightSpecRCVAdapter.OnRCVItemClickListener() {
                    @Override
                    public void onItemClick(int groupPosition, int childPosition) {

                        String propertyId = "" + popRightSpecRCVAdapter.getData().get(groupPosition).get(namesList.get(groupPosition)).get(childPosition).pronId;
                        map.put("" + groupPosition, propertyId);
                        String id3 = "";
                        // Joins the chosen ids with commas in group order, not click order. For
                        // example, picking 7 in group 2 and then 3 in group 0 gives "3,7".
                        for (int i = 0; i < namesList.size(); i++) {
                            if (!map.containsKey("" + i)) {
                                continue;
                            }
                            if (TextUtils.isEmpty(id3)) {
                                id3 = "" + map.get("" + i);
                            } else {
                                id3 += "," + map.get("" + i);
                            }
                        }
                        // Only stored here. The ids go out when confirm, or any later request,
                        // sends goodsHomeApi.
                        goodsHomeApi.setPropertyIds(id3);
                    }
                });
            } else {
                // A type-0 response that matches none of the requests shows the error view with
                // method.
                showErrorLoading(method);
            }
        }
    }

    /**
     * Any failed request hides the loading indicator and shows the exception message.
     */
    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

}
