/*
 * Screen for submitting new feedback: a message, a module picked from the msg_ssmk list, and
 * optional contact details. One LeaveMsgApi instance is filled step by step. Type and user id are
 * set at start, the anonymous and contact fields change with the two checkboxes, and submitGxgc
 * sets the message, module and contact values after a confirm dialog. onNext treats requestCode 0
 * as success, sets result 1 so the list screen reloads, and finishes. Any other code shows the
 * method string as a message.
 */
package com.minerex.ddzht.leavemsg;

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
import com.minerex.ddzht.entity.LookCaseTypeEntity;
import com.minerex.ddzht.entity.api.LeaveMsgApi;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyDetailTextView;

import java.util.ArrayList;

/**
 * @describe 留言新增
 */
@SuppressWarnings("unused")
public class MesAddActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.md_lynr)
    MyDetailTextView md_lynr;
    @BindView(R.id.md_ssmk)
    MyDetailTextView md_ssmk;

    @BindView(R.id.md_lxr)
    MyDetailTextView md_lxr;
    @BindView(R.id.md_lxdh)
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_dzyj)
    MyDetailTextView md_dzyj;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.ll_ynlx)
    LinearLayout ll_ynlx;

    @BindView(R.id.cb_ynlx)
    CheckBox cb_ynlx;
    @BindView(R.id.cb_nmly)
    CheckBox cb_nmly;

    private LookCaseTypeEntity typeEntity;
    private ArrayList<String> typeList = new ArrayList<>();
    /**
     * Shared by the checkbox listeners and submitGxgc, so whatever they set last is what gets
     * sent.
     */
    private LeaveMsgApi addMsgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_msg);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        initToorBarBack("新增反馈");
        httpManager = new HttpManager(this, this);

        String[] stringArray = getResources().getStringArray(R.array.msg_ssmk);

        for (int i = 0; i < stringArray.length; i++) {
            typeList.add(stringArray[i]);
        }
        addMsgApi = new LeaveMsgApi();
        addMsgApi.setType("0");
        addMsgApi.setUserId(getMyUserId());
        md_lynr.setIsEdit(4);
        md_lynr.setValueHint("请填写留言(必填)");
        md_lxr.setValueHint("请输入联系人(必填)");
        md_lxdh.setValueHint("请输入联系电话(必填)");
        md_dzyj.setValueHint("请输入电子邮件");
        md_ssmk.setValueHint("请选择所属模块(必选)");
        setCheckBoxListener(cb_nmly, 1);
        setCheckBoxListener(cb_ynlx, 0);
        // Limits the phone field to 11 characters.
        md_lxdh.setEditMaxLeng(11);
    }

    /**
     * Each checkbox passes a fixed tag so one handler can tell them apart: 1 for the anonymous
     * box, 0 for the contact box.
     */
    private void setCheckBoxListener(CheckBox checkBox, final int tag) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setViewHiddenAndShow(tag);
            }
        });
    }

    private void setViewHiddenAndShow(int type) {

        if (type == 1) {
            //1.匿名留言
            if (cb_nmly.isChecked()) {
                // A checked anonymous box sends "0" and an unchecked one sends "1", the reverse of
                // the checkbox state.
                addMsgApi.setAnonymous("0");
            } else {
                addMsgApi.setAnonymous("1");
            }

        } else {
            // Checking shows the contact block and copies the contact and email values as they are
            // now; submitGxgc copies them again, so later edits are still sent.
            if (cb_ynlx.isChecked()) {
                ll_ynlx.setVisibility(View.VISIBLE);
                addMsgApi.setNeed("block");
                addMsgApi.setNotice(md_lxr.getValue());
                addMsgApi.setMail(md_dzyj.getValue());
                addMsgApi.setAnonymous(cb_nmly.isChecked() ? "0" : "1");
            } else {
                ll_ynlx.setVisibility(View.GONE);
                addMsgApi.setNeed("none");
                addMsgApi.setNotice("");
                addMsgApi.setMail("");
                // Unchecking clears the contact fields and sets anonymous to "0" whatever the
                // anonymous box shows.
                addMsgApi.setAnonymous("0");
            }
        }

    }

    @OnClick({R.id.tv_submit, R.id.md_ssmk})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:

                Log.d("测试", "onViewClick: 准备提交！");
                // The submit runs only from the dialog's yes button, and the dialog is dismissed
                // first.
                showDialog("", "您确认提交？", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog dialog) {
                        dialog.dismiss();
                        submitGxgc();
                    }
                });
                break;
            case R.id.md_ssmk:
                hide(view);
                // 所属模块
                OptionsPickerUtils.optionPicker(typeList, MesAddActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        md_ssmk.setValue(typeList.get(position));
                        // The tag holds "0" followed by the 1-based position, so position 2 gives
                        // "03". submitGxgc sends the displayed name from getValue, not this tag.
                        md_ssmk.setTag("0"+(position+1));
                    }
                });
                break;
        }
    }


    /**
     * 提交信息
     */
    private void submitGxgc() {
        md_lynr.setValueHint("请填写留言(必填)");
        md_lxr.setValueHint("请输入联系人(必填)");
        md_lxdh.setValueHint("请输入联系电话(必填)");
        md_dzyj.setValueHint("请输入电子邮件");
        md_ssmk.setValueHint("请选择所属模块(必选)");
        // Reapplies the hints and replaces the checkbox listeners set in initView before the
        // fields are read.
        setCheckBoxListener(cb_nmly, 1);
        setCheckBoxListener(cb_ynlx, 0);
        String leavemsg = md_lynr.getValue();
        String lxr = md_lxr.getValue();
        String lxphone = md_lxdh.getValue();
        String lxemail = md_dzyj.getValue();
        String sysCode = md_ssmk.getValue();

        if (TextUtils.isEmpty(leavemsg)) {
            showToast("请填写留言");
            return;
        }

        // Checks the displayed module text, which is set only by a pick in the module picker.
        if (TextUtils.isEmpty(sysCode)) {
            showToast("请选择所属模块");
            return;
        }
        addMsgApi.setSysCode(md_ssmk.getValue().toString());

        // With the contact box unchecked, the need, notice and mail values left by the last
        // checkbox change, if any, are sent as they are.
        if (cb_ynlx.isChecked()) {
            if (TextUtils.isEmpty(lxr)) {
                showToast("请输入联系人");
                return;
            }
            if (TextUtils.isEmpty(lxphone)) {
                showToast("请输入联系电话");
                return;
            }
            addMsgApi.setNeed("block");
            addMsgApi.setNotice(lxr);
            addMsgApi.setPhone(lxphone);
            addMsgApi.setMail(lxemail);
            addMsgApi.setAnonymous(cb_nmly.isChecked() ? "0" : "1");
        }
        addMsgApi.setOpinion(leavemsg);
        httpManager.doHttpDeal(addMsgApi);
        // Loading is shown after the request is handed off; both onNext and onError hide it.
        showLoadingUtil();
    }


    @Override
    public void onNext(String resulte, String method, String mothead, int requestCode) {
        MyLog.e("", resulte);
        hideLoadingUtil();
        int code = requestCode;
        String msg_str = method;
        // Success depends on requestCode alone; the method argument carries the text shown on
        // failure.
        if (code == 0) {
            showToast("数据提交成功！");
            setResult(1);
            finish();
        } else {
            showToast(msg_str);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Every error shows the same open_network string, not the throwable's message.
        showToast(getResources().getString(R.string.open_network));
    }


}
