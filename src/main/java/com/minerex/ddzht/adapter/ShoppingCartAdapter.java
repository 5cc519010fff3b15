/*
 * Renders a shopping cart list where each row is either a store header or a goods line, chosen by
 * the bean's type field. Checkbox states and quantities live in the adapter, keyed by adapter
 * position, so they outlive view recycling. convert() first restores each row from that state,
 * then wires its click handlers. Every handler reads the position at click time, updates the
 * adapter's state and then hands the event to whichever host listener is registered. Hosts read
 * quantities back through getCount() and checkbox states through the isItemChecked/isStoreChecked
 * queries.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ShoppingCartListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartAdapter extends QuickAdapter<ShoppingCartListBean> {

    /**
     * Called on a tap anywhere on a row, with the row's current position and the whole list the
     * adapter was built with.
     */
    public interface OnRCVItemClickListener {
        void onItemClick(int pos, List<ShoppingCartListBean> list);
    }
    public void setRCVItemClickListener(ShoppingCartAdapter.OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }
    private OnRCVItemClickListener onRCVItemClickListener;




    public interface OnGoodsItemCheckListener {
        /**
         * Called after a goods checkbox tap, once the adapter has already flipped that position's
         * stored flag.
         */
        void onGoodItemChecked(int pos);
    }
    public void setOnGoodsItemCheckListener(OnGoodsItemCheckListener onGoodsItemCheckListener) {
        this.onGoodsItemCheckListener = onGoodsItemCheckListener;
    }
    private OnGoodsItemCheckListener onGoodsItemCheckListener;


    public interface OnStoreItemCheckListener {
        /**
         * Called after a store checkbox tap, once the stored flag is flipped; it gets the checkbox
         * itself so the host can read or change it.
         */
        void onStoreItemChecked(int pos, CheckBox cb);
    }
    public void setOnStoreItemCheckListener(OnStoreItemCheckListener onStoreItemCheckListener) {
        this.onStoreItemCheckListener = onStoreItemCheckListener;
    }
    private OnStoreItemCheckListener onStoreItemCheckListener;


    public interface OnToStoreHomeListener {
        /**
         * Called when the store name is tapped, with the row position.
         */
        void onToStoreHome(int pos);
    }

    public void setOnToStoreHomeListener(OnToStoreHomeListener onToStoreHomeListener) {
        this.onToStoreHomeListener = onToStoreHomeListener;
    }

    private OnToStoreHomeListener onToStoreHomeListener;


    public interface OnGoodsAddListener {
        /**
         * Called with the quantity after the increment, then the position.
         */
        void onGoodsAdd(int number, int pos);
    }
    public void setOnGoodsAddListener(OnGoodsAddListener onGoodsAddListener) {
        this.onGoodsAddListener = onGoodsAddListener;
    }
    private OnGoodsAddListener onGoodsAddListener;

    public interface OnGoodsReduceListener {
        /**
         * Called with the quantity after the decrement, then the position.
         */
        void onGoodsReduce(int number, int pos);
    }
    public void setOnGoodsReduceListener(OnGoodsReduceListener onGoodsReduceListener) {
        this.onGoodsReduceListener = onGoodsReduceListener;
    }
    private OnGoodsReduceListener onGoodsReduceListener;


    public interface OnGoodsDeleteListener {
        /**
         * Called with the row position only; the adapter removes nothing itself.
         */
        void onGoodsDelete(int pos);
    }
    public void setOnGoodsDeleteListener(OnGoodsDeleteListener onGoodsDeleteListener) {
        this.onGoodsDeleteListener = onGoodsDeleteListener;
    }
    private OnGoodsDeleteListener onGoodsDeleteListener;



    /**
     * Holds the same list reference given to the base class, so the item-click listener sees the
     * adapter's live data.
     */
    private List<ShoppingCartListBean> data = new ArrayList<>();
    private Context context;

    /**
     * Goods checkbox states by adapter position; a position never set reads as false, so new rows
     * start unchecked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Store checkbox states by adapter position, with the same default of false.
     */
    SparseBooleanArray mStoreSelectedPos = new SparseBooleanArray();
    /**
     * Latest quantity per goods row position, refreshed on each bind and on each plus or minus
     * tap.
     */
    HashMap<Integer, Integer> goodsCount = new HashMap<Integer,Integer>();


    public ShoppingCartAdapter(int layoutResId, List<ShoppingCartListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    //设置item是否选中
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    //判断item是否选中
    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    //设置Store是否选中
    public void setStoreChecked(int position, boolean isChecked) {
        mStoreSelectedPos.put(position, isChecked);
    }

    //判断Store是否选中
    public boolean isStoreChecked(int position) {
        return mStoreSelectedPos.get(position);
    }

    //设置数量
    public void setCount(int position, int count){
        goodsCount.put(position, count);
    }

    //获取数量
    public HashMap<Integer,Integer> getCount(){
        // Returns the adapter's own map rather than a copy, so later taps keep changing what the
        // caller holds.
        return goodsCount;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShoppingCartListBean bean) {
        super.convert(baseViewHolder, bean);

        TextView tvNumber = baseViewHolder.getView(R.id.tv_number);
        CheckBox cbStore = baseViewHolder.getView(R.id.cb_store);
        CheckBox cbGoods = baseViewHolder.getView(R.id.cb_goods);

        // Recycled views may still carry old checked-change listeners; clearing them keeps the
        // setChecked calls below from firing them.
        cbStore.setOnCheckedChangeListener(null);
        cbGoods.setOnCheckedChangeListener(null);

        // Views are reused for other positions, so the checkbox states must be re-applied from the
        // stored flags on every bind.
        cbGoods.setChecked(isItemChecked(baseViewHolder.getAdapterPosition()));
        cbStore.setChecked(isStoreChecked(baseViewHolder.getAdapterPosition()));


        // The picture is loaded by appending the spec's salesPicture name to a fixed image base
        // path.
        GlideUtils.loadImage(context, "https://images.example/profile/avatar/"+bean.enterpriseGoodsSpec.salesPicture, (ImageView) baseViewHolder.getView(R.id.iv_goods_pic));
        // A store row with no shop object shows a placeholder name instead of failing.
        baseViewHolder.setText(R.id.tv_store_name, bean.shoShop==null?"无":bean.shoShop.name);
        baseViewHolder.setText(R.id.tv_goods_title, bean.goodsTitle);
        baseViewHolder.setText(R.id.tv_goods_spec, bean.enterpriseGoodsSpec.propertyNames);
        // With no goods object the price shows "0" with no currency sign; otherwise the sign is
        // prefixed, e.g. 12.5 becomes "￥12.5".
        baseViewHolder.setText(R.id.tv_goods_price, bean.enterpriseGoods==null?"0":"￥"+bean.enterpriseGoods.goodsPrice);

        // Only rows whose type is exactly "goods" show the goods group and the quantity; every
        // other type is drawn as a store header.
        if (bean.type.equals("goods")){
            baseViewHolder.getView(R.id.group_store).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.group_goods).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_number, bean.amount+"");
            // The quantity goes through the text view and is parsed back, so an amount of 3 is
            // displayed as "3" and recorded as 3 for this position.
            setCount(baseViewHolder.getAdapterPosition(), Integer.parseInt(tvNumber.getText().toString()));
        }else {
            baseViewHolder.getView(R.id.group_store).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.group_goods).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.view_line).setVisibility(View.GONE);
        }

        //item点击
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRCVItemClickListener!=null){
                    // The position is read at tap time rather than at bind time, so it stays
                    // correct after rows above are inserted or removed.
                    onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),data);

                }
            }
        });

        //店铺名称点击(去店铺进行购物)
        baseViewHolder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onToStoreHomeListener!=null){
                    onToStoreHomeListener.onToStoreHome(baseViewHolder.getAdapterPosition());
                }
            }
        });

        //店铺checkbox点击
        baseViewHolder.getView(R.id.cb_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStoreItemCheckListener!=null){
                    // The checkbox toggles its own checked look on the tap, so only the stored
                    // flag is flipped here; with no listener set, the stored flag is left
                    // unchanged.
                    if (isStoreChecked(baseViewHolder.getAdapterPosition())){
                        setStoreChecked(baseViewHolder.getAdapterPosition(), false);
                    }else {
                        setStoreChecked(baseViewHolder.getAdapterPosition(), true);
                    }
                    onStoreItemCheckListener.onStoreItemChecked(baseViewHolder.getAdapterPosition(),cbStore);

                }
            }
        });

        //商品checkbox点击
        baseViewHolder.getView(R.id.cb_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodsItemCheckListener!=null){
                    // Flips the stored flag and sets the checkbox to match, so the visible state
                    // and the stored state agree before the listener runs.
                    if (isItemChecked(baseViewHolder.getAdapterPosition())){
                        setItemChecked(baseViewHolder.getAdapterPosition(), false);
                        cbGoods.setChecked(false);
                    }else {
                        setItemChecked(baseViewHolder.getAdapterPosition(), true);
                        cbGoods.setChecked(true);

                    }
                    onGoodsItemCheckListener.onGoodItemChecked(baseViewHolder.getAdapterPosition());

                }
            }
        });



        //添加商品数量
        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the shown number, e.g. "2" becomes "3"; then 3 is stored for this
                // position and passed to the add listener.
                tvNumber.setText(Integer.parseInt(tvNumber.getText().toString())+1+"");
                setCount(baseViewHolder.getAdapterPosition(), Integer.parseInt(tvNumber.getText().toString()));
                onGoodsAddListener.onGoodsAdd(Integer.parseInt(tvNumber.getText().toString()), baseViewHolder.getAdapterPosition());
            }
        });


        //减少商品数量
        baseViewHolder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the displayed text equals "1", a toast is shown and nothing changes.
                // Otherwise the number drops by one and is stored before the reduce listener gets
                // it.
                if (tvNumber.getText().equals("1")){
                    Toast.makeText(context, "数量不能再少了!", Toast.LENGTH_SHORT).show();
                }else {
                    tvNumber.setText(Integer.parseInt(tvNumber.getText().toString()) -1+"");
                    setCount(baseViewHolder.getAdapterPosition(), Integer.parseInt(tvNumber.getText().toString()));
                    onGoodsReduceListener.onGoodsReduce(Integer.parseInt(tvNumber.getText().toString()), baseViewHolder.getAdapterPosition());
                }

            }
        });

        //删除商品
        baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; removing the row and its stored state is up to the
                // listener.
                onGoodsDeleteListener.onGoodsDelete(baseViewHolder.getAdapterPosition());

            }
        });







    }



}
