/*
 * A confirmation screen after payment with two exits: back to the center screen, or on to the
 * order list.
 */
package com.minerex.ddzht.yxzx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.yxzxcenter.OrderListActivity;
import com.minerex.ddzht.yxzxcenter.YxzxCenterActivity;
import com.minerex.module.app.baseui.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, because the binding looks up its views in
        // this content.
        setContentView(R.layout.activity_paysuccess);
        initToorBarBackGray("支付成功");
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_home, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                startActivity(YxzxCenterActivity.class);
                break;
            case R.id.tv_detail:
                startActivity(OrderListActivity.class);
                break;
        }
        // finish runs after either button, so this screen is closed whichever exit is taken.
        finish();

    }

}
