/*
 * Loads one live session's details, fills the header views and comment list, and sends follow,
 * unfollow and comment requests. onCreate sends the detail request. onNext tells replies apart by
 * comparing the reply's method with each request object's getMothed(). A non-empty reply is either
 * details, which redraw the page, or follow state. An empty reply to the comment request is
 * treated as success and triggers a reload of the details. Returning from the player screen also
 * reloads the details.
 */
package com.minerex.ddzht.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.LiveQuestionAdapter;
import com.minerex.ddzht.bean.LiveDetailsBean;
import com.minerex.ddzht.bean.LiveFollowBean;
import com.minerex.ddzht.bean.apibean.LiveApi;
import com.minerex.ddzht.live.LiveActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailsActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_commment)
    EditText etCommment;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    private List<LiveDetailsBean.CommentListBean> data = new ArrayList<>();
    private LiveDetailsBean liveDetailsBean;
    /**
     * Each request object stays null until its first use, and onNext null-checks each one before
     * matching the method name.
     */
    private LiveApi liveApi, commentLiveApi, attentionLiveApi;
    // 关注
    private boolean isAttention = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_live);
        ButterKnife.bind(this);
        // The detail request is built once with fixed arguments and sent again for every reload.
        liveApi = new LiveApi(1, "17");
        // httpManager is not declared in this class, so it comes from BaseActivity. It delivers
        // replies to this activity's onNext and onError.
        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(liveApi);
    }

    /**
     * Runs after every detail reply, overwriting the views and building a new comment adapter each
     * time. It needs liveDetailsBean, its live object and commentList to be non-null. The cover
     * URL is the fixed prefix plus coverImg.
     */
    private void initView() {
        Glide.with(this).load("https://media.example/profile/avatar/" + liveDetailsBean.live.coverImg).into(ivPreview);
        tvName.setText(liveDetailsBean.live.organizer);
        tvNumber.setText(liveDetailsBean.live.viewerNum + " 人关注");
        tvTitle.setText(liveDetailsBean.live.title);
        tvDes.setText(liveDetailsBean.live.introduction);
        // With no comments, the reply area is hidden instead of showing an empty list.
        if (liveDetailsBean.commentList.size() != 0) {
            initRecyclerView();
        } else {
            llReply.setVisibility(View.GONE);
        }
        // This label doubles as follow state. onViewClicked compares it with "已关注" to choose
        // between unfollow and follow.
        tvRemark.setText(liveDetailsBean.follow);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Nested scrolling is off so the list scrolls with the surrounding page instead of on its
        // own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        LiveQuestionAdapter adapter = new LiveQuestionAdapter(R.layout.adapter_live_question_item, liveDetailsBean.commentList, getApplicationContext());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int flag) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            // The detail request is checked first. If two requests shared a method name, the
            // detail branch would win.
            if (liveApi != null && liveApi.getMothed().equals(method)) {
                liveDetailsBean = JsonBinder.paseJsonToObj(resulte, LiveDetailsBean.class);
                initView();
            } else if (attentionLiveApi != null && attentionLiveApi.getMothed().equals(method)) {
                LiveFollowBean liveFollowBean = JsonBinder.paseJsonToObj(resulte, LiveFollowBean.class);
                // The new label from the server decides which request the next tap on tvRemark
                // sends.
                tvRemark.setText(String.valueOf(liveFollowBean.follow));
                showToast(liveFollowBean.follow + ", 已关注人数：" + liveFollowBean.followNum);
            }
        } else {
            // An empty reply is taken as success only for the comment request. Empty replies to
            // other requests are ignored.
            if (commentLiveApi != null && commentLiveApi.getMothed().equals(method)) {
                hideKeyboard();
                showToast(mothead);
                etCommment.setText("");
                etCommment.clearFocus();
                // Reloads the details so the new comment appears in the list.
                httpManager.doHttpDeal(liveApi);
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // getMessage() can be null for some exceptions. That null goes to showErrorLoading
        // unchanged.
        showErrorLoading(e.getMessage());
    }

    /**
     * 强制隐藏输入法键盘
     */
    private void hideKeyboard() {
        // The keyboard is closed using the comment field's window token, so the field must still
        // be attached to a window.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etCommment.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.iv_preview, R.id.img_back, R.id.tv_remark, R.id.btn_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_preview:
                // With no details or no channel yet, the player is not opened.
                if (liveDetailsBean != null && liveDetailsBean.channel != null) {
                    Intent intent1 = new Intent(this, LiveActivity.class);
                    intent1.putExtra("url", liveDetailsBean.channel.httpPullUrl);
                    // Request code 10 is not checked later. Any return to this activity reloads
                    // the details.
                    startActivityForResult(intent1, 10);
                } else {
                    showToast("当前暂无直播!");
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_remark:
                // Before details arrive, tapping the label does nothing.
                if (liveDetailsBean == null) {
                    break;
                }
                // A label reading the followed text sends a type 5 request. Any other text sends
                // type 4 with the organizer and sysCode.
                if (tvRemark.getText().toString().equals("已关注")) {
                    attentionLiveApi = new LiveApi(5, liveDetailsBean.live.createBy, getMyUserId(), "2");
                } else {
                    attentionLiveApi = new LiveApi(4, liveDetailsBean.live.createBy, liveDetailsBean.live.organizer, getMyUserId(), liveDetailsBean.live.sysCode);
                }
                httpManager.doHttpDeal(attentionLiveApi);
                break;
            case R.id.btn_ask:
                // The empty check runs before the details check, so a blank comment gets a toast
                // even before details load. Whitespace-only input counts as blank, because
                // getComment trims it.
                if (TextUtils.isEmpty(getComment())) {
                    showToast("请输入评论内容!");
                    return;
                }
                if (liveDetailsBean == null) {
                    break;
                }
                // The live id is turned into a string by concatenation. The comment is read again
                // here, already trimmed.
                commentLiveApi = new LiveApi(3, liveDetailsBean.live.id + "", getMyUserId(), getUserName(), getComment(), liveDetailsBean.live.createBy);
                httpManager.doHttpDeal(commentLiveApi);
                break;
        }
    }

    private String getUserName() {
        // getInstance is called for its side effect before the static get reads "fullName", which
        // defaults to "".
        SPUtils.getInstance(this);
        return (String) SPUtils.get("fullName", "");
    }

    private String getComment() {
        return etCommment.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loading indicator stays up until onNext or onError hides it.
        showLoadingUtil();
        httpManager.doHttpDeal(liveApi);
    }
}
