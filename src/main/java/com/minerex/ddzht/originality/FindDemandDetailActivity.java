/*
 * Loads one demand by the "id" string extra and fills a detail screen from the response. The
 * screen shows the title, budget, type, dates, registration state, description and a horizontal
 * list of registered designers. ButterKnife binds the views after setContentView. The request
 * starts only when isNetwork reports a connection; otherwise a toast appears. onNext parses the
 * JSON into entity and calls initData, which reads everything from entity.getDemand().
 */
package com.minerex.ddzht.originality;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HorizontalRcyAdapter;
import com.minerex.ddzht.entity.FindDemandDetailEntity;
import com.minerex.ddzht.entity.api.FindDemandDetailApi;
import com.minerex.ddzht.utils.ChooseTimeUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FindDemandDetailActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.tv_type)
    TextView tv_type ;
    @BindView(R.id.tv_title)
    TextView tv_title ;
    @BindView(R.id.tv_money)
    TextView tv_money ;
    @BindView(R.id.tv_status)
    TextView tv_status ;
    @BindView(R.id.tv_time)
    TextView tv_time ;
    @BindView(R.id.tv_completetime)
    TextView tv_completetime ;
    @BindView(R.id.tv_contant)
    TextView tv_contant ;
    @BindView(R.id.tv_detail)
    TextView tv_detail ;
    @BindView(R.id.tv_people)
    TextView tv_people ;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private FindDemandDetailApi api;
    private FindDemandDetailEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_demand);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        initToorBarBackGray("需求详情");

        //获取id
        String id = getIntent().getStringExtra("id");
        HttpManager httpManager = new HttpManager(this, this);
        // Without a network no request is made, so initData never runs and the fields keep
        // whatever the layout gives them.
        if(isNetwork()){
            if( !TextUtils.isEmpty("" + id)) {
                api = new FindDemandDetailApi( "" + id);
                httpManager.doHttpDeal(api);
            }
        }else{
            showToast("网络异常");
        }
    }

    /**
     * http回调
     *
     * @param json      http返回获取的json数据
     */
    @Override
    public void onNext(String json, String method, String errorCode, int code) {

        hideLoadingUtil();
        // An empty body skips initData, leaving every field untouched.
        if(!TextUtils.isEmpty(json)) {
            entity = JsonBinder.paseJsonToObj(json, FindDemandDetailEntity.class);
            initData();
        }
    }

    /**
     * 给UI赋值
     */
    private void initData() {

        tv_title.setText(entity.getDemand().getDemandTitle());

        // The budget is compared as text. An amount that prints as "0" shows the negotiable-price
        // label; any other amount, such as 1500, shows as "  ¥1500".
        if ((entity.getDemand().getBudgetAmount() + "").equals("0")) {
            tv_money.setText("价格面议");
        } else {
            tv_money.setText(("  ¥"+entity.getDemand().getBudgetAmount() ));
        }

        tv_status.setText(entity.getDemand().getDemandType());
        //发布时间
        tv_time.setText(entity.getDemand().getCreateDate());
        // A null or empty completion time falls back to a label that tells the user to talk with
        // the employer.
        if (!TextUtils.isEmpty(entity.getDemand().getCompletionTime())) {
            tv_completetime.setText(entity.getDemand().getCompletionTime());
        } else {
            tv_completetime.setText("可与雇主沟通");
        }

        //获取当前系统时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String registerTime = sdf.format(curDate);
        //获取报名截止时间
        String timers[] = entity.getDemand().getRegisterDay().split(" ");
        // String concatenation turns a null registration count into the text "null", which both
        // branches below show as 0.
        String num = entity.getDemand().getRegistrationNumber()+"";
        //判断当前时间是否超过报名时间
        boolean time = ChooseTimeUtil.comparaTimeYMD(entity.getDemand().getRegisterDay(), registerTime);
        if (time) {
            //未超时
            tv_type.setText("报名中");
            if (num.equals("null")) {
                tv_contant.setText("0人已报名"+ " | " + timers[0] + "前截止报名" );
            } else {
                tv_contant.setText(entity.getDemand().getRegistrationNumber()+"人已报名"+ " | " + timers[0] + "前截止报名" );
            }
        } else {
            tv_type.setText("已结束");
            tv_contant.setText((num.equals("null") ? "0" : num)+"人已报名"+ " | " + timers[0] + "已截止报名" );
        }

        tv_detail.setText(entity.getDemand().getDemandDescribe());
        // The count here is the size of the registered designer list, not the registration number
        // shown in tv_contant.
        if(entity.getDemand().getRegisteredDesigner().size() > 0){
            tv_people.setText("已报名设计师" + "(共" + (entity.getDemand().getRegisteredDesigner().size()) + "人)");
        }else{
            tv_people.setText("已报名设计师" + "(共0人)");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy.setLayoutManager(layoutManager);
        // The same designer list backs the horizontal RecyclerView, which uses the
        // demand_horizontai row layout.
        rcy.setAdapter(new HorizontalRcyAdapter(R.layout.demand_horizontai, entity.getDemand().getRegisteredDesigner()));
    }

    /**
     * http回调
     *
     * @param e      - 异常
     */
    @Override
    public void onError(Throwable e, String method) {
        // A failure only hides the loading view; the screen keeps whatever it showed before.
        hideLoadingUtil();
    }
}
