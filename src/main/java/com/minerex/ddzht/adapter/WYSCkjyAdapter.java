/*
 * Binds a list of static data beans to a fixed outcome-item layout and keeps a type string given
 * at construction; convert() adds no binding of its own beyond the base class call.
 */
package com.minerex.ddzht.adapter;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.StaticDataBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WYSCkjyAdapter extends QuickAdapter<StaticDataBean> {

    private String type;

    public WYSCkjyAdapter(List<StaticDataBean> data, String type) {
        super(R.layout.adapter_kjsc_kjcg_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaticDataBean item) {
        super.convert(helper, item);



    }

}
