/*
 * Receives WeChat's callback intent, lets the SDK route it to onReq or onResp, and for responses
 * of type 5 shows a success or failure toast and closes itself.
 */
package com.minerex.ddzht.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 微信支付返回界面
 */
public class WXEntryActivity extends RxAppCompatActivity implements
		IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hands WeChat's reply to onReq/onResp
		WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true).handleIntent(getIntent(), this);
	}

	public void onReq(BaseReq req) {
	}

	public void onResp(BaseResp resp) {
		// Only type 5 responses are acted on: errCode 0 counts as success and any other code as
		// failure, and finish runs in both branches.
		if (resp.getType() == 5) {
			if (resp.errCode == 0)
				Toast.makeText(this, "支付成功", 1).show();
			else
				Toast.makeText(this, "支付失败", 1).show();
			finish();
		}
	}
}
