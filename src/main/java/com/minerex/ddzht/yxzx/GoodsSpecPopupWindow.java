/*
 * A bottom popup where the user picks one value for each goods attribute, sets a quantity, and
 * then adds the item to the cart or buys it. The constructor builds one label row per entry of
 * bean.xsList and keeps parallel name and ID data keyed by the row index as a string ("0", "1",
 * …). Each label click records that row's choice. Once every row has a choice, the popup sends a
 * stock query through the shared HttpManager. The confirm buttons refuse to proceed until
 * refreshCount has stored a count, and addCart and toBuy send whatever SKU was last given to
 * setSkuId.
 */
package com.minerex.ddzht.yxzx;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.ToastUtils;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsSpecPopupWindow extends PopupWindow {


    private View view;
    private Context context;

    private ImageView ivPic,ivCancel;
    private TextView tvPrice,tvTotalCount,tvSelectSpec,tvNumber;
    private ImageView ivRemove,ivAdd;
    TextView tvConfirm,tvBuy,tvTocart;
    private LabelsView labelsView;

    /**
     * goodsSpecType holds the attribute names in row order; spcData and spcDataID map each row
     * index string to that row's value texts and value IDs, at matching positions.
     */
    private List<String> goodsSpecType = new ArrayList<>();
    private List<String> goodsSpecTypeID = new ArrayList<>();
    private HashMap<String, List<String>> spcData = new HashMap<>();
    private HashMap<String, List<String>> spcDataID = new HashMap<>();

    private LinearLayout llSpc;
    /**
     * When this is not "请选择", initSelect expects text with a colon followed by comma-separated
     * values, such as "已选:红,XL".
     */
    private String selectSpec;//已选规格
    private boolean isAllChecked;//是否全选

    /**
     * Both maps are keyed by row index string and get an entry only when that row has a choice, so
     * their size counts chosen rows, not all rows.
     */
    HashMap<String,String> selectTypeID = new HashMap<>();
    HashMap<String,String> selectType = new HashMap<>();


    private OnGoodsBuyNowListener onGoodsBuyNowListener;
    private OnGoodsAddListener onGoodsAddListener;
    private OnGoodsAddShopListener onGoodsAddShopListener;

    /**
     * totalCount stays null until refreshCount runs, and every label click resets it to null, so a
     * count from an earlier combination cannot pass the confirm checks.
     */
    private String skuId,spec,showSpec,totalCount;


    private MarketCenterApi goodsAccountApi;
    /**
     * Built once in the constructor: the cart request carries the shop, goods and seller IDs, the
     * buy request only the user ID, and the SKU and quantity are set on them at send time.
     */
    private final MarketCenterApi addCartApi,buyApi;
    private HttpManager httpManager;
    //item标志
    HashMap<String,Integer> labelViewState = new HashMap<>();

    /**
     * from picks the buttons: "0" shows an add-to-cart confirm, "1" a buy-now confirm, and "2"
     * hides the confirm and shows separate buy and cart buttons; select is either "请选择" or
     * preselected spec text.
     */
    public GoodsSpecPopupWindow(Context context, GoodsBean bean, String from, HttpManager httpManager, String select) {
        this.context = context;
        this.httpManager = httpManager;
        selectSpec = select;

        view = LayoutInflater.from(context).inflate(R.layout.layout_goods_spec_popupwindow, null);
        //加入购物车
        addCartApi = new MarketCenterApi(22,getMyUserId(),bean.enterpriseGoods.shopId,bean.enterpriseGoods.id+"",bean.shoShop.sellerId+"");
        //立即购买
        buyApi = new MarketCenterApi(23,getMyUserId());

        ivPic = view.findViewById(R.id.iv_pic);
        llSpc = view.findViewById(R.id.ll_spc);

        ivCancel = view.findViewById(R.id.iv_cancel);
        tvPrice = view.findViewById(R.id.tv_price);
        tvTotalCount = view.findViewById(R.id.tv_total_count);
        tvSelectSpec = view.findViewById(R.id.tv_select_spec);
        ivRemove = view.findViewById(R.id.iv_remove);
        tvNumber = view.findViewById(R.id.tv_number);
        ivAdd = view.findViewById(R.id.iv_add);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvBuy = view.findViewById(R.id.tv_buy);
        tvTocart = view.findViewById(R.id.tv_tocart);
        // The first picture comes from the first spec entry, so enterpriseGoodsSpecList must not
        // be empty.
        GlideUtils.loadImage(context, "https://shop.example/profile/avatar/"+bean.enterpriseGoodsSpecList.get(0).salesPicture,ivPic);

        ivCancel.setOnClickListener((v)->{
            dismiss();
        });

        tvPrice.setText("￥"+bean.enterpriseGoods.goodsPrice);
        tvTotalCount.setText("库存"+bean.enterpriseGoods.totalCounts+"件");
        tvSelectSpec.setText(select.equals("请选择")?"规格未选":select);

        // initSelect runs before the label rows are built, so the label indices it stores in
        // labelViewState are ready when each row restores its selection below.
        if(!select.equals("请选择")){
            initSelect(bean);
        }

        ivRemove.setOnClickListener((v)->{
            // The quantity never goes below 1; the check compares the shown text rather than a
            // number.
            if(tvNumber.getText().toString().equals("1")){
                ToastUtils.showToast(context,"不能再减了!");
                return;
            }
            int number = Integer.parseInt(tvNumber.getText().toString())-1;
            tvNumber.setText(number+"");
        });
        ivAdd.setOnClickListener((v)->{
            // The plus button is capped by the goods-wide totalCounts; the count for the chosen
            // combination is only checked when a confirm button is pressed.
            if(Integer.parseInt(tvNumber.getText().toString())>=bean.enterpriseGoods.totalCounts){
                ToastUtils.showToast(context,"不能超过库存!");
                return;
            }
            int number = Integer.parseInt(tvNumber.getText().toString())+1;
            tvNumber.setText(number+"");
        });

        tvConfirm.setText(from.equals("0")?"加入购物车":"立即购买");

        if(from.equals("2")){
            tvConfirm.setVisibility(View.GONE);
            tvBuy.setVisibility(View.VISIBLE);
            tvTocart.setVisibility(View.VISIBLE);
        }

        tvConfirm.setOnClickListener((v)->{
            // Only keys "0" up to size-1 are checked, so with just row "1" chosen the size is 1,
            // get("0") is null and the toast shows; with nothing chosen the loop runs zero times
            // and the totalCount check below is what stops it.
            for(int i=0;i<selectTypeID.size();i++){
                if(TextUtils.isEmpty(selectTypeID.get(i+""))){
                    ToastUtils.showToast(context,"请选择商品属性");
                    return;
                }
            }
            if(TextUtils.isEmpty(getTotalCount())){
                ToastUtils.showToast(context,"请选择商品属性");
                return;
            }

            // Example: the combination's stock is "3" and the quantity is "5", so 3 < 5 and the
            // request is not sent.
            if(Integer.parseInt(getTotalCount())<Integer.parseInt(tvNumber.getText().toString())){
                ToastUtils.showToast(context,"库存不足");
                return;
            }
            // Any other from value sends no request and only closes the popup.
            switch (from){
                case "0":
                    addCart();
                    break;
                case "1":
                    toBuy();
                    break;
            }
            // The popup closes right after the request is handed to httpManager, without waiting
            // for it to finish.
            dismiss();
        });

        // Runs the same three checks as the confirm button, then always buys.
        tvBuy.setOnClickListener((v)->{
            for(int i=0;i<selectTypeID.size();i++){
                if(TextUtils.isEmpty(selectTypeID.get(i+""))){
                    ToastUtils.showToast(context,"请选择商品属性");
                    return;
                }
            }
            if(TextUtils.isEmpty(getTotalCount())){
                ToastUtils.showToast(context,"请选择商品属性");
                return;
            }
            if(Integer.parseInt(getTotalCount())<Integer.parseInt(tvNumber.getText().toString())){
                ToastUtils.showToast(context,"库存不足");
                return;
            }
            toBuy();
            dismiss();
        });

        // Runs the same three checks, then always adds to the cart.
        tvTocart.setOnClickListener((v)->{
            for(int i=0;i<selectTypeID.size();i++){
                if(TextUtils.isEmpty(selectTypeID.get(i+""))){
                    ToastUtils.showToast(context,"请选择商品属性");
                    return;
                }
            }
            if(TextUtils.isEmpty(getTotalCount())){
                ToastUtils.showToast(context,"请选择商品属性");
                return;
            }
            if(Integer.parseInt(getTotalCount())<Integer.parseInt(tvNumber.getText().toString())){
                ToastUtils.showToast(context,"库存不足");
                return;
            }
            addCart();
            dismiss();
        });


        // Values and IDs are split on commas and paired by position, so the ID list needs at least
        // as many entries as the value list. Example: "红,蓝" with "11,12" gives row "0" the lists
        // [红,蓝] and [11,12].
        for(int i=0;i<bean.xsList.size();i++){
            String[] type = bean.xsList.get(i).attributesValue.split(",");
            String[] typeID = bean.xsList.get(i).attributesValueId.split(",");

            List<String> types = new ArrayList<>();
            List<String> typesID = new ArrayList<>();
            for(int j=0;j<type.length;j++){
                types.add(type[j]);
                typesID.add(typeID[j]);
            }
            spcData.put(i+"",types);
            spcDataID.put(i+"",typesID);
            goodsSpecType.add(bean.xsList.get(i).attributesName);
            goodsSpecTypeID.add(bean.xsList.get(i).attributesId);
        }

        for(int i=0;i<goodsSpecType.size();i++){
            // The listener captures this copy of the row index.
            int pos = i;
            List<String> specIDs = spcDataID.get(i+"");
            List<String> spec = spcData.get(i+"");

            //根据商品规格参数的数量动态添加布局
            View labelview = LayoutInflater.from(context).inflate(R.layout.layout_labelview, null, false);
            llSpc.addView(labelview);

            TextView tvName = (TextView) labelview.findViewById(R.id.tv_name);
            // The labelsView field is reassigned on each pass, so once the loop ends it refers to
            // the last row's view.
            labelsView = (LabelsView) labelview.findViewById(R.id.labels_spc);

            tvName.setText(goodsSpecType.get(i));
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
            labelsView.setLabels(spcData.get(i+""));
            labelsView.setTag(i+"");//设置当前labelview的tag,为了和点击事件返回labelview对比
            try {
                // Restores the label index that initSelect found for this row; any exception is
                // ignored and the row stays unselected.
                if(labelViewState.get(i+"")!=null) {
                    labelsView.setSelects(labelViewState.get(i + ""));//设置选中
                }
            }catch (Exception e){
            }

            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    if(labelsView.getTag().equals(pos+"")){//对比labelview起tag
                        labelsView.setSelects(position);
                    }
                    // A new click in the same row overwrites that row's earlier choice.
                    selectTypeID.put(pos+"",specIDs.get(position));
                    selectType.put(pos+"",spec.get(position));
                    totalCount = null;
                    tvSelectSpec.setText("已选:"+getSelectSpecName());
                    showSpec = getSelectSpecName()+"";

                    // The selection counts as complete when the joined names split into as many
                    // parts as there are rows. Example: with two rows, "红,XL" gives 2 == 2 and the
                    // stock query is sent.
                    if(!TextUtils.isEmpty(getSelectSpecName())&&getSelectSpecName().split(",").length==llSpc.getChildCount()){
                        goodsAccountApi = new MarketCenterApi(21,bean.enterpriseGoods.id+"");
                        // The spec sent is the comma-joined value IDs from getSelectSpec.
                        goodsAccountApi.setSpecId(getSelectSpec());
                        httpManager.doHttpDeal(goodsAccountApi);
                    }
                }
            });
        }

        setOutsideTouchable(true);
        // A touch released above the top of cl_popup closes the popup; returning true consumes
        // every touch on the root view.
        view.setOnTouchListener((View.OnTouchListener) (view, motionEvent) -> {
            int height=view.findViewById(R.id.cl_popup).getTop();
            int y=(int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if(y<height){
                    dismiss();
                }
            }
            return true;
        });
        /* 设置弹出窗体的View */
        setContentView(view);
        /* 设置弹出窗体的高 */
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        /* 设置弹出窗体的宽 */
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        /* 设置弹出窗体可点击 */
        setFocusable(true);
        /* 设置弹出窗体的背景 */
        setBackgroundDrawable(new BitmapDrawable());
    }



    public void setOnGoodsAddListener(OnGoodsAddListener onGoodsAddListener) {
        this.onGoodsAddListener = onGoodsAddListener;
    }

    public void setOnGoodsBuyNowListener(OnGoodsBuyNowListener onGoodsBuyNowListener) {
        this.onGoodsBuyNowListener = onGoodsBuyNowListener;
    }
    public void setOnGoodsAddShopListener(OnGoodsAddShopListener onGoodsAddCartListener) {
        this.onGoodsAddShopListener = onGoodsAddCartListener;
    }

    /**
     * Takes the text after the first colon, splits it on commas and matches the i-th value by text
     * against row i's values. For each match it stores the label index, text and ID. A select
     * string without a colon throws here. The stock query fires once the matched IDs cover every
     * row. Example: "已选:红,XL" against rows [红,蓝] and [S,XL] stores indices 0 and 1.
     */
    private void initSelect(GoodsBean bean) {
        labelViewState.clear();
        //设置默认选项
        String[] select1 = selectSpec.split(":")[1].split(",");
        for(int i=0;i<select1.length;i++){
            String[] type = bean.xsList.get(i).attributesValue.split(",");
            String[] typeID = bean.xsList.get(i).attributesValueId.split(",");
            for(int j=0;j<type.length;j++){
                if(select1[i].equals(type[j])){
                    labelViewState.put(i+"",j);
                    selectType.put(i+"",type[j]);
                    selectTypeID.put(i+"",typeID[j]);
                    // showSpec takes the whole preselected text after the colon, not only the
                    // matched value.
                    showSpec = selectSpec.split(":")[1];

                    if(!TextUtils.isEmpty(selectSpec)&&selectTypeID.size()==bean.xsList.size()){
                        goodsAccountApi = new MarketCenterApi(21,bean.enterpriseGoods.id+"");
                        goodsAccountApi.setSpecId(getSelectSpec());
                        httpManager.doHttpDeal(goodsAccountApi);
                    }

                }
            }
        }
    }

    /**
     * Holds the comma-joined chosen names from a label click or initSelect, and is null if neither
     * has run.
     */
    public String getShowSpec() {
        return showSpec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public interface OnGoodsAddListener{
        void onGoodsAdd();
    }

    public interface OnGoodsBuyNowListener{
        void onGoodsBuyNow();
    }


    public interface OnGoodsAddShopListener{
        void onGoodsAddShop();
    }
    /**
     * The quantity is sent as the raw text of tvNumber.
     */
    private void toBuy() {
        buyApi.setSkuId(getSkuId());
        buyApi.setCount(getNumber());
        httpManager.doHttpDeal(buyApi);
    }

    private void addCart() {
        addCartApi.setAmount(getNumber());
        addCartApi.setSkuId(getSkuId());
        httpManager.doHttpDeal(addCartApi);
    }

    /*获取已选规格*/
    private String getSelectSpecName(){
        // Walks the rows in order, skips rows without a choice, and joins the rest with commas and
        // no leading comma. Example: row 0 unchosen, row 1 "XL", row 2 "红": i=0 assigns null, i=1
        // replaces it with "XL", and i=2 gives "XL,红". If no row is chosen it returns null, not
        // "".
        String select = "";
        for(int i=0;i<goodsSpecType.size();i++){
            try {
                select = TextUtils.isEmpty(select)?selectType.get(i+""):(TextUtils.isEmpty(selectType.get(i+""))?select:select+","+selectType.get(i+""));
            }catch (Exception e){
            }
        }
        return select;
    }

    private String getSelectSpec(){
        // Reads keys "0" up to size-1 in order, so it gives the full ID list only when those keys
        // are all present, as in the full selections that call it. Example: "11" and "21" give
        // "11,21".
        String select = "";
        for(int i=0;i<selectTypeID.size();i++){
            select = i==0?selectTypeID.get(i+""):select+","+selectTypeID.get(i+"");
        }
        return select;
    }


    private void judgeSelect() {
    }


    private String getNumber (){
        return tvNumber.getText().toString();
    }

    public String getMyUserId() {
        // Initializes SPUtils with the context before reading "userid", which defaults to "" when
        // not stored.
        SPUtils.getInstance(context);
        String myId = (String) SPUtils.get("userid","");
        return myId;
    }

    /**
     * Updates the stock label and loads the picture for the chosen combination. Storing the count
     * here is what lets the confirm buttons proceed.
     */
    public void refreshCount(String count, String path) {
        tvTotalCount.setText("库存"+count+"件");
        totalCount = count;
        GlideUtils.loadImage(context, "https://shop.example/profile/avatar/"+path,ivPic);
    }

    private String getTotalCount() {
        return totalCount;
    }

    /**
     * addCart and toBuy send whatever value was set here last.
     */
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    private String getSkuId() {
        return skuId;
    }
}
