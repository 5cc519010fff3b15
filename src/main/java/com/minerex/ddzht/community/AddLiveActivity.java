/*
 * Screen for starting a live session: it reads the title and content from text fields and, when
 * the button is tapped, sends a LiveApi request through an HttpManager that reports back to this
 * activity. A successful reply shows the server message, sets result 10 and closes the screen; a
 * failure keeps it open with an error. Tapping the select field opens a dimmed dropdown list built
 * from typeNames.
 */
package com.minerex.ddzht.community;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.minerex.ddzht.bean.apibean.LiveApi;
import com.minerex.ddzht.entity.BBSListTypeEntity;
import com.minerex.ddzht.entity.api.AskQuestionApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.List;

public class AddLiveActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_notice)
    EditText etNotice;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn)
    Button btn;
    private AskQuestionApi askQuestionApi;
    private PopupWindow mPopupWindow;
    private List<BBSListTypeEntity> bbsType;
    private String[] typeNames = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_live);
        ButterKnife.bind(this);
        initToorBarBackGray("发起直播");
        // The activity is passed as both context and listener, so onNext and onError below receive
        // the outcome of doHttpDeal.
        httpManager = new HttpManager(this, this);
    }

    public String getTitleString() {
        return etTitle.getText().toString().trim();
    }

    public String getContent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public void onNext(String resoult, String mothead, String attach, int code) {
        // Hides the loader shown before doHttpDeal and shows the second callback argument as a
        // toast. It then sets result code 10 before finish so the opening screen receives it.
        hideLoadingUtil();
        showToast(mothead);
        setResult(10);
        finish();
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    private void showPopupWindows() {
        View contentView;
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager lManager = new LinearLayoutManager(getApplicationContext());
        lManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lManager);
        PopupWindowRCVAdapter adapter = new PopupWindowRCVAdapter(typeNames);
        recyclerView.setAdapter(adapter);
        // The final true makes the popup focusable, so it takes key and touch input while open.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the whole activity window to 80% opacity while the popup shows; onDismiss below
        // sets it back to 1.
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it, which in turn runs onDismiss.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(tvSelect, 0, 10, Gravity.BOTTOM);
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
                // A row tap only closes the popup; the dismiss listener then restores the window
                // alpha.
                mPopupWindow.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_select, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                showPopupWindows();
                break;
            case R.id.btn:
                // The title and introduction come from etTitle and etContent, and the user name
                // comes from stored preferences; the remaining values are fixed or come from the
                // helpers below.
                LiveApi api = new LiveApi(2, getMyUserId(), getUserName(), "18", getLiveId(), getLiveTitle(), getIntroduce(), getImg(), "0", "2", getUrl());
                // The loader shown here is hidden again by either onNext or onError.
                showLoadingUtil();
                httpManager.doHttpDeal(api);
                break;
        }
    }

    private String getIntroduce() {
        return etContent.getText().toString().trim();
    }

    private String getLiveTitle() {
        return etTitle.getText().toString().trim();
    }

    private String getUserName() {
        // The return value is dropped; the call comes before the static get, which reads the
        // "fullName" entry with "" as the default.
        SPUtils.getInstance(this);
        return (String) SPUtils.get("fullName", "");
    }

    private String getImg () {
        return "";
    }
    private String getLiveId () {
        return "";
    }
    private String getUrl () {
        return "";
    }
}
