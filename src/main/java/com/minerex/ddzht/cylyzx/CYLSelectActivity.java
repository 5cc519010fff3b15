/*
 * Shows a single-choice list and returns the tapped entry to the caller. initParams reads type,
 * viewid and a serializable list from the launching intent, puts a "不限" entry in front of the
 * list's items and gives the combined list to the adapter with load-more closed. onItemClick sends
 * type and viewid back with the chosen bean and finishes.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.minerex.ddzht.adapter.CYLSelectAdapter;
import com.minerex.ddzht.bean.CYLSearchItemBean;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnRcvItemClickListener;

import java.util.ArrayList;
import java.util.List;

//选择页面
public class CYLSelectActivity extends BaseRecycleActivity<CYLSearchItemBean> implements OnRcvItemClickListener {
    /**
     * Entry 0 is the added "不限", so entry i here is item i-1 of the list passed in.
     */
    private List<CYLSearchItemBean> ItemBean=new ArrayList<>();
    private int type;
    private int viewid;
    public RecyclerView mecyclerView;
    private CYLSelectAdapter selectAdapter;
    @Override
    public void initParams() {
        super.initParams();
        this.initToorBarBack("筛选");
        type=getIntent().getIntExtra("type",0);
        viewid=getIntent().getIntExtra("viewid",0);
        ItemBean.add(new CYLSearchItemBean("不限"));
        // The launching intent must carry a "list" extra, since the loop reads its size without
        // checking for null.
        List<CYLSearchItemBean> list = (List<CYLSearchItemBean>) getIntent().getSerializableExtra("list");
        for (int i = 0; i <list.size() ; i++) {
            ItemBean.add(list.get(i));
        }
        //设置适配器
        selectAdapter = new CYLSelectAdapter(this, ItemBean);

        initAdapter(selectAdapter);
        // All rows are supplied at once, so load-more is ended at once to stop the base class
        // asking for another page.
        adapter.loadMoreEnd();

        //监听
        setOnRcvItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent();
        intent.putExtra("type",type);
        intent.putExtra("reviewid", viewid);
        Log.d("选择", "onItemClick: "+ItemBean.get(position).name);
        intent.putExtra("requestvalue",ItemBean.get(position));
        // The caller gets type, the view id under "reviewid" and the chosen item, which is the
        // "不限" entry at position 0.
        this.setResult(RESULT_OK, intent);
        finish();
    }




}
