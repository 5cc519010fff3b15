/*
 * Collects a new demand from a form and posts it to the server. onCreate binds the views, creates
 * the request bean and configures the fields in initView, which also creates httpManager; it then
 * requests the list of demand types, so initView must run before getTypeData. Pickers fill the
 * type and the registration-restriction choice, and two checkboxes show or hide the budget and
 * completion-time fields. submitGxgc validates the form in order, fills bean and sends it. onNext
 * tells the type-list reply from the submit reply by method name, and a successful submit closes
 * the screen with result 1.
 */
package com.minerex.ddzht.originality;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.entity.LookCaseTypeEntity;
import com.minerex.ddzht.entity.api.LookCaseTypeApi;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.chosedate.DateTimePickDialogUtil;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyDetailTextView;

import java.util.ArrayList;

public class DemandAddActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.md_type)
    MyDetailTextView md_type;
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_describe)
    MyDetailTextView md_describe;
    @BindView(R.id.md_bmjzsj)
    MyDetailTextView md_bmjzsj;
    @BindView(R.id.md_ysje)
    MyDetailTextView md_ysje;
    @BindView(R.id.md_sjwcsj)
    MyDetailTextView md_sjwcsj;
    @BindView(R.id.md_bmxzyq)
    MyDetailTextView md_bmxzyq;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    //添加限制条件
    @BindView(R.id.ll_tjxz)
    LinearLayout ll_tjxz;
    @BindView(R.id.cb_hasys)
    CheckBox cb_hasys;
    @BindView(R.id.cb_hasshijian)
    CheckBox cb_hasshijian;
    @BindView(R.id.cb_byal)
    CheckBox cb_byal;
    @BindView(R.id.cb_byqz)
    CheckBox cb_byqz;


    private CylAddApi cylAddApi;
    /**
     * Created once in onCreate and reused by every submit attempt, so values written before a
     * failed check stay until a later attempt overwrites them.
     */
    private CYLAddBean bean;
    /**
     * Server id of the chosen demand type; stays null until the type picker is used, which
     * submitGxgc rejects.
     */
    private String type;
    private LookCaseTypeApi typeApi;
    private LookCaseTypeEntity typeEntity;
    /**
     * Display names appended in the same order as typeEntity.demandTypeList, so one picker
     * position indexes both.
     */
    private ArrayList<String> typeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demand_add);
        ButterKnife.bind(this);
        bean = new CYLAddBean();
        initView();
        // Runs after initView because it uses the httpManager created there.
        getTypeData();
    }

    private void initView() {
        initToorBarBackGray("发布需求");
        // httpManager is not declared in this class; both network requests and their replies to
        // onNext and onError go through it.
        httpManager = new HttpManager(this, this);
        md_title.setIsEdit();
        md_title.setValueHint("请填写需求标题");
        md_describe.setIsEdit(5);
        md_describe.setValueHint("请填写需求描述");
        md_type.setValueHint("请选择需求类型");
        md_ysje.setIsEdit();
        md_ysje.setValueType(2);
        md_ysje.setValueHint("请填写预算金额");
        md_bmjzsj.setValueHint("请选择报名截止时间");
        md_sjwcsj.setValueHint("请选择设计完成时间");
        md_bmxzyq.setValueHint("请选择报名限制要求");

        setCheckBoxListener(cb_hasys, 1);
        setCheckBoxListener(cb_hasshijian, 0);

        // Starts on the second choice: value bmxzyqItems[1], tag "1" and bmxzyq 2 match what the
        // picker sets for position 1; ll_tjxz visibility is left as the layout has it.
        md_bmxzyq.setValue(bmxzyqItems[1]);
        md_bmxzyq.setTag("1");
        bmxzyq=2;

    }


    /**
     * The listener ignores isChecked and lets setViewHiddenAndShow reread the box, with i choosing
     * which field to toggle.
     */
    private void setCheckBoxListener(CheckBox cb_hasys, final int i) {
        cb_hasys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setViewHiddenAndShow(i);
            }
        });
    }


    /**
     * i == 1 toggles the budget field from cb_hasys; any other value toggles the completion-time
     * field from cb_hasshijian.
     */
    private void setViewHiddenAndShow(int i) {

        if (i == 1) {//需求的预算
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


    @OnClick({R.id.md_type, R.id.md_bmjzsj, R.id.md_sjwcsj, R.id.md_bmxzyq, R.id.tv_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.md_type:
                // The list is empty until the type-list reply has been handled in onNext.
                OptionsPickerUtils.optionPicker(typeList, DemandAddActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        md_type.setValue(typeList.get(position));
                        // The tag keeps the picked position as a string, while type keeps the
                        // server id at that same position.
                        md_type.setTag(position + "");
                        type = typeEntity.demandTypeList.get(position).id;
                    }
                });
                break;
            case R.id.md_bmjzsj:
                // The date dialog is given the field's current text and the field itself.
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(this, md_bmjzsj.getValue());
                dateTimePicKDialog1.chooseTimeDialog(md_bmjzsj, false);
                break;
            case R.id.md_sjwcsj:
                DateTimePickDialogUtil dateTimePicKDialog2 = new DateTimePickDialogUtil(this, md_sjwcsj.getValue());
                dateTimePicKDialog2.chooseTimeDialog(md_sjwcsj, false);

                break;
            case R.id.md_bmxzyq:
                OptionsPickerUtils.optionPicker(bmxzyqItems, DemandAddActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        md_bmxzyq.setValue(bmxzyqItems[position]);
                        md_bmxzyq.setTag(position + "");
                        // Maps position to the bmxzyq codes: position 0 gives 1 and hides the
                        // condition boxes, position 1 gives 2 and shows them.
                        bmxzyq = position + 1;
                        if(position==0){
                            ll_tjxz.setVisibility(View.GONE);
                        }else{
                            ll_tjxz.setVisibility(View.VISIBLE);

                        }

                    }
                });

                break;
            case R.id.tv_submit:
                Log.d("测试", "onViewClick: 准备提交！");
                submitGxgc();
                break;
        }
    }

    int bmxzyq = 0;//0未选择 1任何设计师都可报名 2进行条件限制
    String bmxzyqItems[] = {"任何设计师都可报名", "进行条件限制"};

    /**
     * Each failed check shows a toast and returns before any request is sent; the order is type,
     * title, description, deadline, budget, completion time, restriction choice, then conditions.
     */
    private void submitGxgc() {
        String title = md_title.getValue();
        String describe = md_describe.getValue();
        String bmjzsj = md_bmjzsj.getValue();

        if(TextUtils.isEmpty(type)){
            showToast("请选择需求类型");
            return;
        }

        if (TextUtils.isEmpty(title)) {
            showToast("需求标题不能为空");
            return;
        }
        bean.demandTitle = title;
        bean.demandType = type;
        if (TextUtils.isEmpty(describe)) {
            showToast("需求描述不能为空");
            return;
        }
        bean.demandDescribe = describe;
        if (TextUtils.isEmpty(bmjzsj)) {
            showToast("请选择报名截止时间");
            return;
        }
        bean.registerDay = bmjzsj;
        bean.userId = getMyUserId();

        // Checked budget requires a non-empty amount and sets itaBudget to 1; unchecked sends
        // amount "0" with flag 0.
        int hasYs = 0;
        if (cb_hasys.isChecked()) {
            String ysje = md_ysje.getValue();
            if (TextUtils.isEmpty(ysje)) {
                showToast("请填写预算金额");
                return;
            }
            bean.budgetAmount = ysje;
            hasYs = 1;
        } else {
            bean.budgetAmount = "0";
        }

        bean.itaBudget = hasYs;
        // Same pattern for completion time, sending an empty string and flag 0 when unchecked.
        int hasSjwcsj = 0;
        if (cb_hasshijian.isChecked()) {
            String sjwcsj = md_sjwcsj.getValue();
            if (TextUtils.isEmpty(sjwcsj)) {
                showToast("请选择设计完成时间");
                return;
            }
            bean.completionTime = sjwcsj;
            hasSjwcsj = 1;
        } else {
            bean.completionTime = "";
        }

        bean.itaTime = hasSjwcsj;
        if (bmxzyq == 0) {
            showToast("请选择报名限制要求");
            return;
        }
        bean.sTATE = 1;


        // remark stays 1 unless conditions apply: with bmxzyq 2, cb_byal alone gives 2, cb_byqz
        // alone gives 3, both give 4, and neither is rejected. With bmxzyq 1 the boxes are
        // ignored.
        bean.remark = 1;
        if (bmxzyq == 2) {
            if (!cb_byal.isChecked() && !cb_byqz.isChecked()) {
                showToast("请至少选择一个条件限制");
                return;
            }

            if (cb_byal.isChecked() && cb_byqz.isChecked()) {
                bean.remark = 4;
            } else {
                if (!cb_byal.isChecked() && cb_byqz.isChecked()) {
                    bean.remark = 3;
                } else {
                    if (cb_byal.isChecked() && !cb_byqz.isChecked()) {
                        bean.remark = 2;
                    }
                }
            }
        }


        cylAddApi = new CylAddApi(12, bean);
        httpManager.doHttpDeal(cylAddApi);
        // The loader is shown after the request is handed off; onNext or onError hides it.
        showLoadingUtil();

    }

    /**
     * Shows error and returns false when value is empty, otherwise returns true.
     */
    private boolean checkEmpty(String value, String error) {
        if (TextUtils.isEmpty(value)) {
            showToast(error);
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String resulejxt, String msg,String method, int code) {
        MyLog.e("", resulejxt);
        hideLoadingUtil();
        // Code 0 marks success; any other code shows the server's msg and keeps the screen open.
        if (code == 0) {
            // The type request is told apart by its method name; every other successful reply is
            // taken as the submit result.
            if (typeApi != null && method.equals(typeApi.getMothed())) {
                typeEntity = JsonBinder.paseJsonToObj(resulejxt, LookCaseTypeEntity.class);
                if (typeEntity != null && typeEntity.demandTypeList != null && typeEntity.demandTypeList.size() > 0) {
                    // Each reply appends its full list to typeList; only one type request is sent,
                    // from onCreate.
                    for (LookCaseTypeEntity.DemandTypeBean bean : typeEntity.demandTypeList) {
                        typeList.add(bean.domainname);
                    }
                }
            } else {
                showToast("数据提交成功！");
                // Result code 1 tells the caller a demand was added.
                setResult(1);
                finish();
            }
        } else {
            showToast(msg);
        }
    }

    private void getTypeData() {
        typeApi = new LookCaseTypeApi(getMyUserId());

        httpManager.doHttpDeal(typeApi);
    }

    @Override
    public void onError(Throwable e, String msg) {
        // Any request failure, type list or submit, hides the loader and shows the open_network
        // string.
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

}
