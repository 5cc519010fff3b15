/*
 * Runs a checkout screen for one order: it shows the total passed in the intent, loads the user's
 * account balance, and lets the user pay from balance, through WeChat Pay or through Alipay, or
 * top up the balance. Every server request goes through the shared httpManager, and every answer
 * comes back to onNext. onNext picks its branch by comparing the answer's method name with each
 * request object kept in a field, so a request must be stored in its field before it is sent.
 * Paying from balance is a chain: password check, then the payment call, then the success screen.
 * Alipay results come back on mHandler from a worker thread, and any ZfSucEvent posted on RxBus
 * closes the screen.
 */
package com.minerex.ddzht.yxzx;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.minerex.ddzht.MainApplication;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.CarishierAdapter;
import com.minerex.ddzht.bean.AccountBean;
import com.minerex.ddzht.bean.PayResult;
import com.minerex.ddzht.bean.WxBean;
import com.minerex.ddzht.bean.ZFBBean;
import com.minerex.ddzht.bean.apibean.WXPayApi;
import com.minerex.ddzht.bean.apibean.ZFBPayApi;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.receiver.RxBus;
import com.minerex.ddzht.receiver.ZfSucEvent;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 收银台
 */

public class CarishierActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money_key)
    TextView tvMoneyKey;
    @BindView(R.id.tv_money_value)
    TextView tvMoneyValue;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Backing list for the payment method rows; initData fills it with three empty strings, and
     * rows are addressed only by index: 0 balance, 1 WeChat, 2 Alipay.
     */
    List<String> data = new ArrayList<>();
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;

    private CarishierAdapter carishierAdapter;
    private AlertDialog addMoneyDialog;
    private MarketCenterApi accountApi;//获取账号余额
    private EditText etMoney;//充值金额
    /**
     * Each request object here is kept so onNext can match an answer to it by method name; a field
     * stays null until its request is first sent, and onNext skips null fields when matching.
     */
    private MarketCenterApi addMoneyApi;
    private EditText etPassword;
    private MarketCenterApi matchesPswApi;
    private MarketCenterApi paymentApi;
    private MarketCenterApi paySuccessApi;
    private MarketCenterApi infoApi;
    private ZFBPayApi zfbPayApi;
    private WXPayApi wxPayApi;
    private MarketCenterApi goodsAmountApi;

    /**
     * WeChat SDK handle created in initWx; toPayWX sends the payment request through it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carishier);
        // Views must be bound before initData, which writes to tvMoneyValue and recyclerview.
        ButterKnife.bind(this);
        initData();
        initWx();
    }

    private void initWx() {
        // Creates and registers the SDK handle with the same app id that toPayWX puts in each
        // PayReq; the RxBus subscription that closes this screen is also set up here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        registerObservable();
    }

    /**
     * 获取该订单id
     *
     * @return
     */
    private String getOrderId() {
        // Order id passed by the caller under "id"; null if the extra is absent.
        return getIntent().getStringExtra("id");
    }

    private void initData() {
        // The log below shows where checkout was opened from: 1 cart, 2 order detail, anything
        // else the buy-now path. onViewClicked treats only 3 as buy-now.
        int intExtra = getIntent().getIntExtra("payType", 0);
        MyLog.d("--", "当前收银台界面" + (1 == intExtra ? "从购物车" :
                2 == intExtra ? "从我的订单-订单详情" : "从商品详情-立即购买-订单详情"));
        float money = getIntent().getFloatExtra("totalprice", 0);
        // The float is shown as Java prints it, for example 12.5f becomes "12.5" and a missing
        // extra becomes "0.0".
        tvMoneyValue.setText(money + "");
        httpManager = new HttpManager(this, this);
        // Balance request; its answer in onNext fills the balance row of the adapter, and the same
        // object is resent after a top-up to refresh it.
        accountApi = new MarketCenterApi(14, getMyUserId());
        httpManager.doHttpDeal(accountApi);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        data.add("");
        data.add("");
        data.add("");
        carishierAdapter = new CarishierAdapter(R.layout.adapter_carishier_item, data, this);
        recyclerview.setAdapter(carishierAdapter);
        // Balance is preselected, so a pay tap with no user choice goes to the password dialog.
        carishierAdapter.setItemChecked(0, true);
        carishierAdapter.setRCVItemClickListener(new OnRCVItemClickListener() {
            @Override
            public void onItemClick(int position, List<String> datas) {
                // Keeps exactly one row checked: the tapped one is set, every other one is
                // cleared, then the whole list is redrawn.
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        carishierAdapter.setItemChecked(i, true);
                    } else {
                        carishierAdapter.setItemChecked(i, false);
                    }
                }
                carishierAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_add_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // The request form depends on this value: cart orders (1) use constructors
                // carrying extra order data, while 2 and 3 send the id and type. With any other
                // value neither request is sent and the tap does nothing.
                int intExtra = getIntent().getIntExtra("payType", 0);
                // Row 0 (balance) needs the password check first; the payment itself is sent from
                // onNext once the check succeeds.
                if (carishierAdapter.isItemChecked(0)) {
                    passwordDialog();
                } else if (carishierAdapter.isItemChecked(1)) {
                    boolean weixinAvilible = isWeixinAvilible();
                    if (weixinAvilible) {
                        if (1 == intExtra) {
                            // showLoadingUtil is called only when a request actually goes out, so
                            // each shown loader is hidden again in onNext or onError.
                            showLoadingUtil();
                            wxPayApi = new WXPayApi(getIntent().getStringExtra("id"), getMyUserId(), getIntent()
                                    .getStringExtra("orderNo"), "0.01", intExtra + "");
                            // The answer carries the WeChat order fields that onNext turns into a
                            // PayReq.
                            httpManager.doHttpDeal(wxPayApi);
                        } else if (3 == intExtra || 2 == intExtra) {
                            showLoadingUtil();
                            wxPayApi = new WXPayApi(getIntent().getStringExtra("id"), getMyUserId(), intExtra + "");
                            httpManager.doHttpDeal(wxPayApi);
                        }
                    } else {
                        showToast("请先安装微信!");
                    }
                } else {
                    showToast("支付宝支付");
                    // Probes for an app that handles the Alipay URI scheme, not for a package
                    // name.
                    boolean availible = isAliPayInstalled();
                    if (availible) {
                        if (2 == intExtra || 3 == intExtra) {
                            showLoadingUtil();
                            // Alipay request for order detail or buy-now: only the order id and
                            // type are sent.
                            zfbPayApi = new ZFBPayApi(getIntent().getStringExtra("id"), intExtra + "");
                            httpManager.doHttpDeal(zfbPayApi);
                        } else if (1 == intExtra) {
                            showLoadingUtil();
                            // For cart checkout the total is sent as text, for example 25.0f
                            // becomes "25.0".
                            zfbPayApi = new ZFBPayApi(getIntent().getStringExtra("id"), getIntent().getFloatExtra("totalprice",
                                    0) + "", intExtra + "");
                            httpManager.doHttpDeal(zfbPayApi);
                        }
                    } else {
                        showToast("请先安装支付宝!");
                    }
                }
                break;
            case R.id.tv_add_money:
                showAddMoneyDialog();
                break;
        }
    }

    public boolean isAliPayInstalled() {
        // An ACTION_VIEW intent for this scheme resolves only if some installed app declares it,
        // so a null component means no Alipay app.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    public boolean isWeixinAvilible() {
        PackageManager packageManager = getPackageManager();// 获取packagemanager
        // Scans every installed package for the WeChat package name and stops at the first match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 输入支付密码
     */
    private void passwordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_edit, null);
        TextView tvBtn = (TextView) v.findViewById(R.id.tv_btn);
        etPassword = (EditText) v.findViewById(R.id.edittext);
        etPassword.setHint("请输入支付密码");
        // show() must come before setContentView: AlertDialog installs its own content when first
        // shown, and setting the view afterwards replaces that content with the custom layout.
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(v);
        Window window = dialog.getWindow();
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text field, which
        // keeps the soft keyboard away from the EditText; clearing it lets the user type.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked. Any non-blank text goes to the server for the
                // password check, and the dialog closes without waiting for the answer.
                if (TextUtils.isEmpty(getPassWord())) {
                    showToast("请输入6位数字密码!");
                } else {
                    // Type 16 request; its success in onNext starts the balance payment.
                    matchesPswApi = new MarketCenterApi(16, getMyUserId(), getPassWord());
                    httpManager.doHttpDeal(matchesPswApi);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取输入的密码
     *
     * @return
     */
    private String getPassWord() {
        // Reads the field set by the most recent passwordDialog call; trimming makes all-space
        // input count as empty.
        return etPassword.getText().toString().trim();
    }

    /**
     * 输入充值金额
     */
    private void showAddMoneyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_edit, null);
        TextView tvBtn = (TextView) v.findViewById(R.id.tv_btn);
        etMoney = (EditText) v.findViewById(R.id.edittext);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(v);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the password, only an empty amount is rejected; the trimmed text goes to
                // the server as entered.
                if (TextUtils.isEmpty(getMoney())) {
                    showToast("请输入充值金额!");
                } else {
                    // Type 15 top-up request; on success onNext refreshes the balance.
                    addMoneyApi = new MarketCenterApi(15, getMyUserId(), getMoney());
                    httpManager.doHttpDeal(addMoneyApi);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取充值金额
     *
     * @return
     */
    private String getMoney() {
        return etMoney.getText().toString().trim();
    }


    @Override
    public void onNext(String resulte, String message, String mothed, int code) {
        hideLoadingUtil();
        // A non-zero code skips every branch and shows the server message instead.
        if (code == 0) {
            // Branches are tried in this order, and the first stored request whose method name
            // matches wins.
            if (infoApi != null && infoApi.getMothed().equals(mothed)) {
            } else if (accountApi != null && accountApi.getMothed().equals(mothed)) {
                //获取余额
                List<AccountBean> accountBeen = JsonBinder.paseJsonToList(resulte, AccountBean.class);
                // Only the first account entry is read, so the answer must hold at least one; its
                // cash balance is shown in the balance row.
                carishierAdapter.setCurrentMoney(accountBeen.get(0).cashBalance + "");
                carishierAdapter.notifyDataSetChanged();
            } else if (addMoneyApi != null && addMoneyApi.getMothed().equals(mothed)) {
                //充值
                showToast("充值成功");
                // Resends the stored balance request so the row shows the new amount.
                httpManager.doHttpDeal(accountApi);
            } else if (paymentApi != null && paymentApi.getMothed().equals(mothed)) {
                //支付成功后
                MainApplication.destoryActivity("GoodsDetailActivity");
                MainApplication.destoryActivity("OrderDetailActivity");
                showToast("支付成功");
                // The success screen gets the order id under "orderId", and this screen finishes
                // so going back does not return to checkout.
                Intent intetn = new Intent(this, PaySuccessActivity.class);
                intetn.putExtra("orderId", getOrderId());
                startActivity(intetn);
                finish();
            } else if (matchesPswApi != null && matchesPswApi.getMothed().equals(mothed)) {
                //支付密码验证通过后发起支付
                paymentApi = new MarketCenterApi(13, getMyUserId(), getMyFullName(), getOrderId(), getIntent().getFloatExtra
                        ("totalprice", 0));
                httpManager.doHttpDeal(paymentApi);
            } else if (paySuccessApi != null && paySuccessApi.getMothed().equals(mothed)) {
                showToast("支付成功");
            } else if (zfbPayApi != null && zfbPayApi.getMothed().equals(mothed)) {
                //支付宝支付
                MyLog.d("--", "支付宝获取支付信息" + resulte);
                if (!TextUtils.isEmpty(resulte)) {
                    ZFBBean bean = JsonBinder.paseJsonToObj(resulte, ZFBBean.class);
                    // The payment string is used only when the body parses and its errCode is the
                    // text "200"; otherwise nothing happens, and the loader is already hidden.
                    if (bean!= null && "200".equals(bean.getErrCode())) {
                        toPayZfb(bean.getData());
                    }
                }
            } else if (wxPayApi != null && wxPayApi.getMothed().equals(mothed)) {
                MyLog.d("--", "微信获取支付信息" + resulte);
                if (!TextUtils.isEmpty(resulte)) {
                    WxBean bean = JsonBinder.paseJsonToObj(resulte, WxBean.class);
                    toPayWX(bean);
                }
            }
        } else {
            showErrorLoading(message);
        }
    }

    /**
     * Tag put on each Alipay result message; handleMessage does not check it, so it reads every
     * message as a pay result.
     */
    private int SDK_PAY_FLAG = 0;
    /**
     * Created on the main thread along with the activity, so handleMessage runs there and may
     * touch the UI; the worker thread in toPayZfb posts to it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map from PayTask.payV2. Only resultStatus "9000" counts as
            // success and closes the screen; any other status leaves it open.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            MyLog.d("--", payResult.getResult());
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                showToast("支付成功");
                finish();
            } else {
                showToast("支付失败!");
            }
        }
    };

    //支付宝支付
    private void toPayZfb(final String result) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread and hands
                // its result map back through mHandler.
                PayTask alipay = new PayTask(CarishierActivity.this);
                Map<String, String> payResult = alipay.payV2(result, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = payResult;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付
    private void toPayWX(WxBean bean) {
        // Builds the request from the fields in WxBean, with the same app id registered in initWx;
        // the outcome is not read here, and only a ZfSucEvent closes the screen.
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Any failed request hides the loader and shows the exception message.
        showErrorLoading(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription so a later ZfSucEvent does not reach a finished activity.
        unRegisterObservable();
    }


    private void unRegisterObservable() {
        if (observable != null) {
            RxBus.getInstance().unregister(ZfSucEvent.class, observable);
        }
    }

    private Observable<ZfSucEvent> observable;

    private void registerObservable() {
        // Registered once in initWx; any ZfSucEvent delivered while this screen lives finishes it
        // on the main thread.
        observable = RxBus.getInstance().register(ZfSucEvent.class);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ZfSucEvent>() {
            @Override
            public void call(ZfSucEvent zfSucEvent) {
                // 收到支付成功事件后关闭收银台
                finish();
            }
        });
    }
}
