/*
 * Shows a list of category labels and highlights the one at selectPos. Binding compares each row's
 * adapter position to that index. Label taps go to the host as child clicks, and the host moves
 * the highlight with setSelectPos followed by a refresh.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.iface.OnRecyclerItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopClassifyAdapter extends QuickAdapter<String> {

     List<String> data;
    private OnRecyclerItemClickListener monItemClickListener;
    /**
     * Starts at 0, so the first label is highlighted until the host picks another.
     */
    private int selectPos=0;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.monItemClickListener = onRecyclerItemClickListener;
    }



    public TopClassifyAdapter(List<String> data) {
        super(R.layout.adapter_exercise_type_item, data);
    }

    /**
     * Triggers a full rebind, then stores the given list in the data field; rows are still bound
     * from the list handed to the base class.
     */
    public void  notifyDataSetChanged(List<String> data){
        super.notifyDataSetChanged();
        this.data=data;
    }


    @Override
    protected void convert(final BaseViewHolder helper, String item) {
      TextView tvType = helper.getView(R.id.tv_type);
      Context context = helper.itemView.getContext();
        // Both branches set text colour and background, so a recycled view that was highlighted
        // loses its highlight when rebound at another position.
        if(getSelectPos() == helper.getAdapterPosition()){
            tvType.setTextColor(context.getResources().getColor(R.color.blue));
            tvType.setBackgroundResource(R.color.blue_bg);
        }else {
            tvType.setTextColor(context.getResources().getColor(R.color.black_text));
            tvType.setBackground(null);
        }
            helper.setText(R.id.tv_type, item);
            // The label is a child click target, so the host's item-child click callback receives
            // the tap.
            helper.addOnClickListener(R.id.tv_type);

    }
    /**
     * Only records the index; the highlight moves once rows are rebound, since convert() reads it
     * at bind time.
     */
    public void setSelectPos(int selectPos){
        this.selectPos=selectPos;
    }

    private int getSelectPos() {
        return selectPos;
    }


}
