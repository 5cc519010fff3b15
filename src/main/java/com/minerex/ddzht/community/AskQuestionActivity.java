/*
 * Screen for posting a question. One AskQuestionApi, created in onCreate for the current user,
 * collects the category chosen from a dropdown plus the typed title and content. It is sent
 * through HttpManager when the ask button is tapped. Success shows the server message, sets result
 * 0 and closes the screen. The dropdown lists seven fixed category labels and is anchored below
 * tvType.
 */
package com.minerex.ddzht.community;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.PopupWindowRCVAdapter;
import com.minerex.ddzht.entity.api.AskQuestionApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class AskQuestionActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.cl_select)
    ConstraintLayout clSelect;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    private AskQuestionApi askQuestionApi;
    private PopupWindow mPopupWindow;
    private ArrayList<String> bbsType;
    private String[] typeNames;
    /**
     * Passed to setResult on success; its value matches Activity.RESULT_CANCELED.
     */
    private static final int RESULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        ButterKnife.bind(this);
        initToorBarBackGray("发起提问");
        httpManager = new HttpManager(this, this);
        // Built once here and reused for every tap on the ask button, so the industry set from the
        // popup stays on it until another row is picked.
        askQuestionApi = new AskQuestionApi(getMyUserId());
        initViews();
    }

    private void initViews() {
        String type = getIntent().getStringExtra("type");
        bbsType = new ArrayList<>();
        bbsType.add("原料");
        bbsType.add("设备维修");
        bbsType.add("辅料");
        bbsType.add("工艺");
        bbsType.add("设计");
        bbsType.add("营销");
        bbsType.add("设备研发");

        // The array keeps the list's order, and a row's position indexes into it; the popup's item
        // handler relies on this to send position plus one and show the matching label.
        typeNames = bbsType.toArray(new String[bbsType.size()]);

    }

    public String getTitleString() {
        return etTitle.getText().toString().trim();
    }

    public String getContent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public void onNext(String resoult, String mothead, String attach, int code) {
        // The result is set before finish so it reaches the opening screen.
        setResult(RESULT_CODE);
        hideLoadingUtil();
        // Shows the second callback argument as the toast text.
        showToast(mothead);
        finish();
    }

    @Override
    public void onError(Throwable e, String method) {
        // On failure the screen stays open with its input intact and a message is shown.
        hideLoadingUtil();
        showToast("提问失败，请检查网络后重试");
    }

    @OnClick({R.id.cl_select, R.id.btn_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_select:
                showPopupWindows();
                break;
            case R.id.btn_ask:
                // Title and content are trimmed copies of the fields, read at tap time and written
                // into the shared request before it goes out.
                askQuestionApi.setTitleString(getTitleString());
                askQuestionApi.setDetails(getContent());
                httpManager.doHttpDeal(askQuestionApi);
                break;
        }
    }

    /**
     * 显示popup
     */
    private void showPopupWindows() {
        View contentView;
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager lManager = new LinearLayoutManager(getApplicationContext());
        lManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lManager);
        PopupWindowRCVAdapter adapter = new PopupWindowRCVAdapter(typeNames);
        recyclerView.setAdapter(adapter);
        // Focusable popup sized to its content; with the background drawable and outside touch set
        // below, a tap outside closes it.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the window to 80% opacity while the list shows; onDismiss restores it to 1.
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        // The list drops below tvType with a 10-pixel vertical offset, although it is opened by
        // tapping clSelect.
        mPopupWindow.showAsDropDown(tvType, 0, 10, Gravity.BOTTOM);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        adapter.setonItemClickListener(new PopupWindowRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Sends the forum tab's type, not the label: the list starts at 原料, which is tab 1
                // of BbsListActivity, so the second entry, 设备维修, goes out as "2".
                askQuestionApi.setIndustry((position + 1) + "");
                // For example, position 0 shows 原料 in tvType, so the screen reflects what will be
                // sent.
                tvType.setText(typeNames[position]);
                mPopupWindow.dismiss();
            }
        });
    }
}
