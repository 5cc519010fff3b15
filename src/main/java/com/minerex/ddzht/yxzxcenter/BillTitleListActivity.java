/*
 * Lets the user pick one of their invoice titles and hands it back to the caller. initData sends
 * an OrderApi request built from 13 and the user id and sets up the list adapter; onNext fills the
 * list from the parsed response, and a tap on a row returns that row and closes.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.BillTitleAdapter;
import com.minerex.ddzht.bean.BillTitleBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

public class BillTitleListActivity extends BaseRecycleActivity implements HttpOnNextListener {
    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("发票抬头");
        initData();
    }

    private OrderApi billTitleApi;
    private BillTitleAdapter billTitleAdapter;
    private void initData() {
        // The loading indicator shown here is hidden in both onNext and onError.
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        billTitleApi = new OrderApi(13,getMyUserId());
        httpManager.doHttpDeal(billTitleApi);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        billTitleAdapter = new BillTitleAdapter(R.layout.adapter_bill_title_item, data, this);
        initAdapter(billTitleAdapter);
        billTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // The row goes into the extra "data" as Serializable, and the cast needs the
                // adapter's item type to implement it; result code 10 tells the caller a title was
                // chosen.
                intent.putExtra("data", (Serializable) billTitleAdapter.getData().get(position));
                setResult(10,intent);
                finish();
            }
        });
    }

    @Override
    public void onNext(String json, String status, String mothead, int type) {
        hideLoadingUtil();
        // Responses whose method name differs are ignored; type and status are not checked, and a
        // body that fails to parse leaves the list as it was.
        if (billTitleApi != null && billTitleApi.getMothed().equals(mothead)) {
            BillTitleBean billTitleBean = JsonBinder.paseJsonToObj(json, BillTitleBean.class);
            if (billTitleBean != null) {
                notifyDataChange(billTitleBean.rows);
            }

        }
    }

    @Override
    public void onError(Throwable e, String s) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }


}
