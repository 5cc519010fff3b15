/*
 * Lets the user enter a new invoice title (title, tax number, phone, bank, account) and submit it
 * to the server. onCreate binds the views and builds one BuyerlistApi request from 2 and the user
 * id. The button checks the two required fields, asks for confirmation, copies all five fields
 * into that request and sends it through httpManager, which calls back onNext or onError. On a
 * type 0 response the activity returns result code 10 and closes.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.api.BuyerlistApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

/**
 * Describe:新增抬头
 */
public class AddHeadActivity extends BaseActivity implements HttpOnNextListener{
    @BindView(R.id.et_fptt)
    EditText et_fptt;//发票抬头
    @BindView(R.id.et_fpsh)
    EditText et_fpsh;//发票税号
    @BindView(R.id.et_lxdh)
    EditText et_lxdh;//联系电话
    @BindView(R.id.et_khyh)
    EditText et_khyh;//开户银行
    @BindView(R.id.et_yhzh)
    EditText et_yhzh;//银行账号

    private BuyerlistApi headListApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate so they are already set when the base
        // class's onCreate runs.
        isTranslation=false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_head);
        ButterKnife.bind(this);
        initToorBarBackGray("新增抬头发票");
        initData();
    }

    private void initData() {
        // The activity is both context and listener, so every response of this manager arrives in
        // onNext or onError below.
        httpManager=new HttpManager(this,this);
        headListApi=new BuyerlistApi(2,getMyUserId());
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                // Only the title and tax number are required; phone, bank and account may be blank
                // and are then sent as empty strings after trim.
                if (TextUtils.isEmpty(et_fptt.getText().toString().trim())){
                    showToast("请输入发票抬头!");
                    return;
                }
                if (TextUtils.isEmpty(et_fpsh.getText().toString().trim())){
                    showToast("请输入发票税号!");
                    return;
                }
                showDialog("温馨提示", "确定要新增吗?", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog mDialog) {
                        mDialog.dismiss();
                        // The fields are read only after the user confirms, and the same request
                        // object is reused, so a second submission overwrites the earlier values.
                        headListApi.setBank(et_khyh.getText().toString().trim());
                        headListApi.setBankNo(et_yhzh.getText().toString().trim());
                        headListApi.setIphone(et_lxdh.getText().toString().trim());
                        headListApi.setTaxpayerName(et_fpsh.getText().toString().trim());
                        headListApi.setUnitName(et_fptt.getText().toString().trim());
                        showLoadingUtil();
                        httpManager.doHttpDeal(headListApi);
                    }
                });
                break;
        }
    }

    @Override
    public void onNext(String json, String status, String mothead, int type) {
        hideLoadingUtil();
        // Only type 0 counts as success; any other type just hides the loading indicator and
        // leaves the screen open. Result code 10 is what the title list checks before reloading.
        if (type==0){
            showToast("新增成功!");
            setResult(10);
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String s) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
