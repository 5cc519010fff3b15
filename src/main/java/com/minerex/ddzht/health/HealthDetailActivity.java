/*
 * Shows one daily health report, fetched by the "id" extra. onCreate builds a HealthApi request
 * from type 2, the user id and that id, and sends it. onNext parses the response only when tag is
 * 0 and relUrl matches this request's method, and then fills the date, name and position fields
 * and sets up the question list adapter. onError shows the error message, and both callbacks hide
 * the loading indicator first.
 */
package com.minerex.ddzht.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HealthQuestionAdapter;
import com.minerex.ddzht.bean.HealthDetailBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class HealthDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_date_value)
    TextView tvDateValue;
    @BindView(R.id.tv_name_value)
    EditText tvNameValue;
    @BindView(R.id.tv_address_value)
    TextView tvAddressValue;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<HealthDetailBean.QuestionListBean> data = new ArrayList<>();
    private HealthApi healthDetailApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_health_report);
        ButterKnife.bind(this);
        initToorBarBackGray("每日上报");
        // httpManager is not declared in this class, so it is the base class field. This activity
        // is both the listener and the lifecycle owner.
        httpManager = new HttpManager(this, this);
        healthDetailApi = new HealthApi(2, getMyUserId(), getIntent().getStringExtra("id"));
        httpManager.doHttpDeal(healthDetailApi);
    }

    private void initView(HealthDetailBean healthDetailBean) {
        tvDateValue.setText(healthDetailBean.date);
        // If userName is null or "", the signed-in user's full name is shown instead. Any other
        // value is shown as text through + "".
        tvNameValue.setText(healthDetailBean.healthy.userName == null || TextUtils.isEmpty(healthDetailBean.healthy.userName + "") ? getMyFullName() : healthDetailBean.healthy.userName + "");
        tvAddressValue.setText(healthDetailBean.healthy.position);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        HealthQuestionAdapter adapter = new HealthQuestionAdapter(R.layout.adapter_health_question_item, data, "", this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onNext(String resulet, String mothead, String relUrl, int tag) {
        hideLoadingUtil();
        // The relUrl check means only the response to healthDetailApi is parsed.
        if (tag == 0 && healthDetailApi != null && healthDetailApi.getMothed().equals(relUrl)) {
            HealthDetailBean healthDetailBean = JsonBinder.paseJsonToObj(resulet, HealthDetailBean.class);
            initView(healthDetailBean);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());

    }
}
