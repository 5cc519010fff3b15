/*
 * Lists technology entries, each shown as one comma-joined line of up to three names, with a
 * delete icon per row whose taps go to the host.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.TechnologyBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TechnologyAdapter extends QuickAdapter<TechnologyBean> {

    Context mContext;

    public TechnologyAdapter(List<TechnologyBean> list, Context context) {
        super(R.layout.adapter_technology_item, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnologyBean item) {
        super.convert(helper, item);
        // The delete icon is registered as a child click, so taps on it reach the host through the
        // adapter's item-child click callback rather than here.
        helper.setText(R.id.tv_text, getName(item.name1, item.name2, item.name3))
                .addOnClickListener(R.id.iv_del);

    }

    /**
     * name1 always leads; name2 and name3 are appended only when non-empty, so ("A", "", "C")
     * gives "A,C".
     */
    private String getName(String name1, String name2, String name3) {
        String name = name1;
        if (!TextUtils.isEmpty(name2)) {
            name = name + "," + name2;
        }
        if (!TextUtils.isEmpty(name3)) {
            name = name + "," + name3;
        }
        return name;
    }
}
