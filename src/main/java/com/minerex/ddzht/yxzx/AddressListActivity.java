/*
 * Shows the member's addresses in a vertical list loaded through MarketCenterApi, with adding and
 * editing always available and selection offered outside manage mode. The "type" extra decides the
 * mode: "2" is manage mode, and any other value lets a row tap return that address as the "result"
 * extra. Adding and editing both start AddAddressActivity with request code 10. Every return
 * reloads the list with the same api object, and onNext replaces the adapter data with the reply.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.AddressListAdapter;
import com.minerex.ddzht.bean.AddressListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

public class AddressListActivity extends BaseRecycleActivity implements HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private MarketCenterApi addressListApi;
    private AddressListAdapter addressListAdapter;
    /**
     * Set in initData and read by initView and the adapter, which is why initParams calls initData
     * first.
     */
    private String type;

    @Override
    public void initParams() {
        isTranslation = false;
        super.initParams();

        //配置titlebar
        initToorBarBackGray("收货地址");

        initData();
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        addressListAdapter = new AddressListAdapter(R.layout.adapter_address_item, data, type, this.getApplicationContext());
        initAdapter(addressListAdapter);

        // 选择模式下点击条目返回所选地址
        if (!type.equals("2")) {
            setOnRcvItemClickListener(new OnRcvItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("result", (Serializable) addressListAdapter.getData().get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        addressListAdapter.setOnItemChildClickListener(this);
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        showLoadingUtil();
        httpManager = new HttpManager(this, this);

        // 用户中心-收货地址列表
        addressListApi = new MarketCenterApi(7, getMyUserId(), "1");
        httpManager.doHttpDeal(addressListApi);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        menu.findItem(R.id.menu_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item goes through this check, and when 10 or more entries are already listed,
        // adding is refused with a toast.
        if (addressListAdapter.getData().size()>=10){
            showToast("最多只能新增10条地址!");
        }else {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 10);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Opens edit mode with the tapped entry serialized as "data", which AddAddressActivity
        // reads back to prefill its form.
        intent.putExtra("type", "2");
        intent.putExtra("data", (Serializable) addressListAdapter.getData().get(position));
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so a cancelled edit also refreshes the list.
        httpManager.doHttpDeal(addressListApi);
    }

    @Override
    public void onNext(String json, String apiName, String method, int code) {
        hideLoadingUtil();
        // Only replies to the list request are applied, and they replace the shown rows with the
        // parsed memberGoodsAddresses.
        if (addressListApi != null && addressListApi.getMothed().equals(method)) {
            notifyDataChange(JsonBinder.paseJsonToObj(json, AddressListBean.class).memberGoodsAddresses);
        }
    }

    @Override
    public void onError(Throwable throwable, String msg) {
        hideLoadingUtil();
        showErrorLoading(throwable.getMessage());
    }
}
