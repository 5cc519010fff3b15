/*
 * Shows check-in statistics for the user's enterprise. onCreate sends one request, and onNext
 * parses the reply into healthTotalBean, after which initView fills the count views, the title
 * texts and a two-slice pie chart. Clicking any of the three panels opens HealthListActivity with
 * the displayed counts, the enterprise id and a type flag. Those clicks do nothing until a
 * successful reply has set healthTotalBean.
 */
package com.minerex.ddzht.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HealthTotalBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

public class HealthTotalActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_total_num_value)
    TextView tvTotalNumValue;
    @BindView(R.id.tv_writed_num_value)
    TextView tvWritedNumValue;
    @BindView(R.id.tv_unwrite_num_value)
    TextView tvUnwriteNumValue;
    @BindView(R.id.cl_total)
    ConstraintLayout clTotal;
    @BindView(R.id.cl_write)
    ConstraintLayout clWrite;
    @BindView(R.id.cl_unwrite)
    ConstraintLayout clUnwrite;
    @BindView(R.id.chart_view)
    PieChartView chartView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private HealthApi healthApi;
    private String[] columnNames = {"栏目1", "栏目2", "栏目3", "栏目4", "栏目5", "栏目6"};
    private HealthTotalBean healthTotalBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so they already hold these values while it
        // runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_health);
        ButterKnife.bind(this);
        initToorBarBackGray("统计分析");
        // httpManager is not declared here; this activity receives both the callbacks and the
        // lifecycle.
        httpManager = new HttpManager(this, this);
        healthApi = new HealthApi(8, getMyUserId());
        httpManager.doHttpDeal(healthApi);
        showLoadingUtil();
    }

    private void initView(HealthTotalBean healthTotalBean) {
        // Concatenating with "" hands setText a string, not a number.
        tvTotalNumValue.setText("" + healthTotalBean.j);
        tvWritedNumValue.setText("" + healthTotalBean.i);
        tvUnwriteNumValue.setText("" + healthTotalBean.l);
        tvDate.setText("每日健康打卡("+healthTotalBean.date+")");
        tvDepartment.setText("企业:"+healthTotalBean.fullName);
        List<SliceValue> values = new ArrayList<>();
        // The slice sizes are the same values shown in the unwritten and written views, in that
        // order, coloured orange and blue.
        SliceValue sliceValue1 = new SliceValue(healthTotalBean.l, ChartUtils.COLOR_ORANGE);
        SliceValue sliceValue2 = new SliceValue(healthTotalBean.i, ChartUtils.COLOR_BLUE);
        values.add(sliceValue1);
        values.add(sliceValue2);
        PieChartData pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(true);
        pieChartData.setHasLabelsOutside(true);
        pieChartData.setHasCenterCircle(false);
        pieChartData.setSlicesSpacing(0);
        chartView.setPieChartData(pieChartData);
        // The pie takes 80% of the view, leaving room for the labels drawn outside the slices.
        chartView.setCircleFillRatio(0.8f);
        chartView.setViewportCalculationEnabled(true);
    }

    @OnClick({R.id.cl_total, R.id.cl_write, R.id.cl_unwrite})
    public void onViewClicked(View view) {
        // Before a successful reply healthTotalBean is null, so the enterprise id below is not yet
        // available.
        if (healthTotalBean == null) return;
        Intent intent = new Intent(this, HealthListActivity.class);
        // Passes the displayed text, so the counts reach HealthListActivity as CharSequence
        // values.
        intent.putExtra("writenum", tvWritedNumValue.getText());
        intent.putExtra("unwritenum", tvUnwriteNumValue.getText());
        intent.putExtra("enterpriseid", "" + healthTotalBean.enterprise.id);
        switch (view.getId()) {
            // The total and written panels both open the list with type 0; only the unwritten
            // panel uses type 1.
            case R.id.cl_total:
            case R.id.cl_write:
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.cl_unwrite:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNext(String resultStr, String message, String method, int code) {
        hideLoadingUtil();
        if (code == 0) {
            healthTotalBean = JsonBinder.paseJsonToObj(resultStr, HealthTotalBean.class);
            initView(healthTotalBean);
        }else showErrorLoading(message);
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
