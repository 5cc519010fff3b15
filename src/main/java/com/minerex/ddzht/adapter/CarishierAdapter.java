/*
 * Lists payment methods at checkout. The row position, not the item string, picks the title and
 * icon: row 0 is account balance, row 1 is WeChat and any later row is Alipay. Only row 0 shows
 * the balance set by setCurrentMoney. Ticked rows are kept in a SparseBooleanArray written by
 * setItemChecked. Tapping a row only reports its position and the data list to the
 * OnRCVItemClickListener, so the caller must update the ticks and refresh.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.yxzx.OnRCVItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarishierAdapter extends QuickAdapter<String> {
    private Context context;
    private String bgUrl;
    private String title;
    private List<String> data=new ArrayList<>();
    private HashMap<Integer, Boolean> cbState = new HashMap<>();
    private String money;
    private List<Boolean> isClicks;
    private boolean checked;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnRCVItemClickListener onRCVItemClickListener;


    public CarishierAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        isClicks = new ArrayList<>();
        // isClicks gets one false per item, then the first entry is set true; set(0, …) requires
        // non-empty data.
        for (int i=0;i<data.size();i++){
            isClicks.add(false);
        }
        isClicks.set(0,true);
    }
    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        // Positions never passed to setItemChecked read as false.
        return mSelectedPositions.get(position);
    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        super.convert(helper, item);
        helper.getView(R.id.tv_des).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // The balance text is built for every row but is visible only at row 0. If setCurrentMoney
        // was never called, the concatenation prints null.
        helper.setText(R.id.tv_des, "可用余额" + getMoney());
        helper.setText(R.id.tv_title, helper.getAdapterPosition() == 0 ? "账户余额" : (helper.getAdapterPosition() == 1 ? "微信支付" : "支付宝支付"));
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(helper.getAdapterPosition() == 0 ? R.mipmap.yingxiao_shouyintai_yue : (helper.getAdapterPosition() == 1 ? R.mipmap.yingxiao_shouyintai_weixin : R.mipmap.yingxiao_shouyintai_zhifubao));

        CheckBox cb_pay = helper.getView(R.id.cb_pay);
        // Clearing the listener before setChecked keeps a recycled row from reporting the
        // programmatic change. Making the box unclickable sends all taps to the row click below.
        cb_pay.setOnCheckedChangeListener(null);
        cb_pay.setClickable(false);
        cb_pay.setChecked(isItemChecked(helper.getAdapterPosition()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRCVItemClickListener != null) {
                    // The position is read at click time, not bind time, so it matches the row
                    // even after items move.
                    onRCVItemClickListener.onItemClick(helper.getAdapterPosition(), data);
                }
            }
        });
    }



    public void setChecked(boolean checked) {
     this.checked = checked;
    }
    public boolean isChecked() {
        return this.checked;
    }

    public void setCurrentMoney(String money){
        this.money = money;
    }

    public String getMoney(){
        return money;
    }
}
