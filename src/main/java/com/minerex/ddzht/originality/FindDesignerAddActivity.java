/*
 * Lets the signed-in user send a request to the designer whose id arrives in the "id" extra.
 * onCreate first loads that designer's profile with CylAddApi(13, user id, designer id) and fills
 * the header views from it. The user then enters a title and description, plus an optional budget
 * and completion time that checkboxes reveal. Submit validates these, copies them into `bean` and
 * sends CylAddApi(14, bean). onNext tells the two replies apart by comparing the method name with
 * the profile request's, and closes the screen after a successful submit.
 */
package com.minerex.ddzht.originality;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.entity.FindDesignerAddHeaderEntity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.chosedate.DateTimePickDialogUtil;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyDetailTextView;
import com.bumptech.glide.Glide;

/**
 *
 * 悬赏模块之找他设计
 */

public class FindDesignerAddActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.img_head)
    ImageView img_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_number)
    TextView tv_number;

    //提交悬赏
    @BindView(R.id.md_title)
    MyDetailTextView md_title;

    @BindView(R.id.md_describe)
    MyDetailTextView md_describe;

    @BindView(R.id.md_ysje)
    MyDetailTextView md_ysje;

    @BindView(R.id.md_sjwcsj)
    MyDetailTextView md_sjwcsj;

    //提交

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.cb_hasys)
    CheckBox cb_hasys;

    @BindView(R.id.cb_hasshijian)
    CheckBox cb_hasshijian;

    @BindView(R.id.tv_money)
    TextView tv_money;


    @BindView(R.id.tv_QQ)
    TextView tv_QQ;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    /**
     * Collects the submitted fields; it is created in onCreate before initView writes userId into
     * it.
     */
    private CYLAddBean bean;

    private int type = 0;
    /**
     * Kept so onNext can recognise the profile reply by its method name.
     */
    private CylAddApi cylAddApi;
    private CylAddApi comitAddApi;
    /**
     * The designer id from the intent, copied into bean.designerId on submit.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finddesigner_add);
        // Binding must come before initView, which configures the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        bean = new CYLAddBean();
        initView();
        // Runs after initView because httpManager is created there.
        getHeaderData();
    }

    private void initView() {
        initToorBarBackGray("找他设计");
        httpManager = new HttpManager(this, this);

        bean.userId = getMyUserId();
        md_title.setIsEdit();
        md_title.setValueHint("请填写需求标题");
        md_describe.setIsEdit(5);
        md_describe.setValueHint("请填写需求描述");
        md_ysje.setIsEdit();
        md_ysje.setValueHint("请填写预算金额");
        md_ysje.setValueType(2);
        md_sjwcsj.setValueHint("请选择设计完成时间");


        // The second argument picks what the checkbox controls: 1 for the budget field, 0 for the
        // completion-time field.
        setCheckBoxListener(cb_hasys, 1);

        setCheckBoxListener(cb_hasshijian, 0);

    }

    private void getHeaderData() {
        showLoadingUtil();
        MyLog.e("", "获取的id===" + getIntent().getStringExtra("id"));
        cylAddApi = new CylAddApi(13, getMyUserId(), getIntent().getStringExtra("id"));
        httpManager.doHttpDeal(cylAddApi);

    }

    private void setCheckBoxListener(CheckBox checkBox, final int type) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setViewHiddenAndShow(type);
            }
        });
    }

    // type: 1 预算金额, 其他 设计完成时间
    private void setViewHiddenAndShow(int type) {

        // For example, ticking cb_hasys calls this with 1 and shows md_ysje; unticking it hides
        // the field again. Any other value toggles md_sjwcsj.
        if (type == 1) {
            if (cb_hasys.isChecked()) {
                md_ysje.setVisibility(View.VISIBLE);
            } else {
                md_ysje.setVisibility(View.GONE);
            }
        } else {
            if (cb_hasshijian.isChecked()) {
                md_sjwcsj.setVisibility(View.VISIBLE);
            } else {
                md_sjwcsj.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.md_sjwcsj, R.id.tv_submit})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.md_sjwcsj:
                // The picker starts from the field's current value and writes the chosen date back
                // into md_sjwcsj.
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(this, md_sjwcsj.getValue());
                dateTimePickDialogUtil.dateTimePicKDialog(md_sjwcsj, false);
                break;

            case R.id.tv_submit:
                Log.d("测试", "onViewClick: 准备提交！");
                showToast("准备提交");
                submitGxgc();
                break;
        }

    }

    /**
     * Checks run in order: title, description, then budget and time only if their boxes are
     * ticked. An early return sends nothing, but fields already copied into bean stay there until
     * the next submit overwrites them.
     */
    private void submitGxgc() {
        String demandTitle = md_title.getValue();
        String demandDescribe = md_describe.getValue();
        if (TextUtils.isEmpty(demandTitle)) {
            showToast("需求标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(demandDescribe)) {
            showToast("需求描述不能为空");
            return;
        }
        bean.demandTitle = demandTitle;
        bean.demandDescribe = demandDescribe;
        bean.userId = getMyUserId();
        bean.designerId = id;
        bean.sTATE = 2;
        int ysje = 0, sjwcsj = 0;
        if (cb_hasys.isChecked()) {
            ysje = 1;

            String yushe = md_ysje.getValue();
            if (TextUtils.isEmpty(yushe)) {
                showToast("请填写预算金额");
                return;
            }
            bean.budgetAmount = yushe;
        }
        // The flag is 1 only when the budget box is ticked; otherwise it is 0 and budgetAmount
        // keeps any earlier value.
        bean.itaBudget = ysje;

        if (cb_hasshijian.isChecked()) {
            sjwcsj = 1;

            String shijian = md_sjwcsj.getValue();
            if (TextUtils.isEmpty(shijian)) {
                showToast("请选择设计完成时间");
                return;
            }
            bean.completionTime = shijian;

        }
        bean.itaTime = sjwcsj;
        // Code 14 is the submit request, while 13 loads the profile; onNext's else branch handles
        // this reply.
        comitAddApi = new CylAddApi(14, bean);
        httpManager.doHttpDeal(comitAddApi);
        showLoadingUtil();
    }

    /**
     * 验证非空
     *
     * @param msg
     */
    private boolean checkEmpty(String msg, String toastShow) {
        // Returns false after showing toastShow when msg is empty, otherwise true.
        if (TextUtils.isEmpty(msg)) {
            showToast(toastShow);
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String resulte, String msg, String mothead, int code) {
        MyLog.e("", resulte);
        hideLoadingUtil();
        // Code 0 means success; any other code shows the server's msg and keeps the screen open.
        if (code == 0) {
            // cylAddApi is always set in onCreate, so the comparison is safe here; any reply whose
            // method differs is treated as the submit result.
            if (mothead.equals(cylAddApi.getMothed())) {
                setHeaderData(JsonBinder.paseJsonToObj(resulte, FindDesignerAddHeaderEntity.class));
            } else {
                showToast("提交成功");
                finish();
            }
        } else {
            showToast("返回消息：" + msg);
        }
    }

    private void setHeaderData(FindDesignerAddHeaderEntity entity) {
        // A null parse result leaves the header views as they are.
        if (entity == null)
            return;

        FindDesignerAddHeaderEntity.DesignerEntity entity1 = entity.designer;
        // The portrait path is appended to a fixed base address, and the circle transform crops it
        // round. The placeholder image is shown while loading and on failure.
        Glide.with(this)
                .load("https://images.example" + entity1.headPortrait)
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.chuangyi_bg)
                .error(R.mipmap.chuangyi_bg)
                .into(img_head);
        tv_name.setText(entity1.designerName);

        // "-1" shows 不限制 and "0" shows 全职; every other value shows 兼职.
        if (entity1.orderForm.equals("-1")) {
            tv_type.setText("不限制");
        } else if (entity1.orderForm.equals("0")) {
            tv_type.setText("全职");
        } else {
            tv_type.setText("兼职");
        }

        String address = "";
        // Province and city are joined with no separator; for example "A" and "B" give "AB", and
        // two empty parts give "".
        if (!TextUtils.isEmpty(entity1.province)) {
            address += entity1.province;
        }
        if (!TextUtils.isEmpty(entity1.city)) {
            address += entity1.city;
        }

        tv_city.setText(address);

        // An empty value shows 不明 and "0" shows 男; every other value shows 女.
        if (TextUtils.isEmpty(entity1.designerSex)) {
            tv_sex.setText("不明");
        } else if (entity1.designerSex.equals("0")) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }

        tv_number.setText(getUnNullString(entity.total, "0") + "个案列");

        tv_QQ.setText("QQ：" + getUnNullString(entity1.qq));
        tv_wechat.setText("微信：" + getUnNullString(entity1.weixin));
        tv_mobile.setText("手机：" + getUnNullString(entity1.phone));
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        // Any network error shows the same open_network string resource, whatever errorMsg says.
        showToast(getResources().getString(R.string.open_network));
    }


}
