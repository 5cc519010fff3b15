/*
 * Shows one forum answer together with its replies, and lets a logged-in user like the answer or
 * post a reply to it. onCreate reads the answer from the intent and requests the reply list. Every
 * network response comes back through onNext. A non-empty body is always treated as the reply list
 * and rebuilds the views. An empty body is the outcome of a like or a posted reply, told apart by
 * comparing the method name with the API that was last sent. A successful reply triggers a fresh
 * reply-list request, so the list and its count are rebuilt.
 */
package com.minerex.ddzht.community;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.BBSReplyDetailAdapter;
import com.minerex.ddzht.entity.BBSCommentEntity;
import com.minerex.ddzht.entity.BBSDetailEntity;
import com.minerex.ddzht.entity.api.BBSReplyListApi;
import com.minerex.ddzht.entity.api.DealQueAnsApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.List;

public class BBSReplyDetailActivity extends BaseActivity implements HttpOnNextListener {
    public static final int RESULTCODE = 1;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gap_line)
    View gapLine;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_answers)
    TextView tvAnswers;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_commment)
    EditText etCommment;
    @BindView(R.id.btn_ask)
    TextView btnAsk;
    /**
     * Comes from the "answerbean" intent extra; initViews and both click handlers dereference it
     * without a null check.
     */
    private BBSDetailEntity.SicAnswersBean answersBean;
    private BBSReplyDetailAdapter bbsReplyDetailAdapter;
    /**
     * Replaced on every reply-list response; initViews reads its size and hands the list to a new
     * adapter.
     */
    private List<BBSCommentEntity> entity;
    private BBSReplyListApi bbsReplyListApi;
    /**
     * Stays null until the first like click, so the null check in onNext skips this branch before
     * any like is sent.
     */
    private DealQueAnsApi thumbupApi;
    private DealQueAnsApi dealQueAnsApi;
    /**
     * Read once in onCreate; the click handlers use this cached value rather than rereading the
     * preference.
     */
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_reply_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("问答详情");
        answersBean = (BBSDetailEntity.SicAnswersBean) getIntent().getSerializableExtra("answerbean");
        showLoadingUtil();
        // The default false means a missing preference counts as logged out.
        isLogin = (Boolean) SPUtils.get("isLogin",false);
        httpManager = new HttpManager(this, this);
        // A missing "id" extra requests replies for id 0.
        bbsReplyListApi = new BBSReplyListApi(getIntent().getIntExtra("id", 0));
        // The response arrives asynchronously in onNext, which builds the views; until then the
        // loading indicator set above stays visible.
        httpManager.doHttpDeal(bbsReplyListApi);
    }

    private void initViews() {
        tvUserName.setText(answersBean.getUpdateBy());
        tvCommitTime.setVisibility(View.GONE);
        tvContent.setText(answersBean.getContent());
        tvAnswerNumber.setText(answersBean.getCreateDate());
        // The count is the size of the parsed list, so three parsed replies show "3条回复".
        tvAnswers.setText(entity.size() + "条回复");
        ivMore.setVisibility(View.GONE);
        tvAgree.setText("赞同 " + answersBean.getAgreeNum());
        // Runs on every reload, so each refresh installs a new adapter instead of updating the old
        // one.
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerview.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off and the size is fixed on the RecyclerView before the
        // adapter is attached.
        this.recyclerview.setNestedScrollingEnabled(false);
        this.recyclerview.setHasFixedSize(true);
        bbsReplyDetailAdapter = new BBSReplyDetailAdapter(R.layout.adapter_bbs_answer_item, entity, getApplicationContext());
        this.recyclerview.setAdapter(bbsReplyDetailAdapter);
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onNext(String result, String to, String method, int flag) {
        hideLoadingUtil();
        // An empty body marks an action response, while any non-empty body is parsed as the reply
        // list, whichever request produced it.
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToList(result, BBSCommentEntity.class);
            initViews();
        } else {
            // Sets RESULTCODE on every empty response, including failed likes, before checking
            // which action it was.
            setResult(RESULTCODE);
            if (thumbupApi != null && thumbupApi.getMothed().equals(method)) {
                showToast(to);
                // Only this exact server message bumps the local counter; for example an agree
                // count of 4 becomes 5 and the label reads "赞同 5". Any other message is only shown
                // as a toast.
                if (to.equals("点赞成功")) {
                    answersBean.setAgreeNum(answersBean.getAgreeNum() + 1);
                    tvAgree.setText("赞同 " + answersBean.getAgreeNum());
                }
            } else if (dealQueAnsApi != null && dealQueAnsApi.getMothed().equals(method)) {
                //隐藏键盘
                hideKeyboard();
                showToast(to);
                // The input is cleared only after the server answered, so the typed text survives
                // until then.
                etCommment.setText("");
                etCommment.clearFocus();
                // Reuses the request object from onCreate; its non-empty response goes back
                // through onNext and rebuilds the header and list.
                httpManager.doHttpDeal(bbsReplyListApi);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {

        // getSystemService can return null, hence the check below.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (null != imm) {
            // Uses the comment box's window token, so it needs etCommment to still be attached.
            imm.hideSoftInputFromWindow(etCommment.getWindowToken(), 0);
        }

    }

    @OnClick({R.id.iv_more, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // No action; the icon is also hidden in initViews.
                break;
            case R.id.tv_agree:
                if(isLogin){
                    // Action code 2 is passed with the current user id and the answer id; the
                    // result is matched in onNext through thumbupApi.
                    thumbupApi = new DealQueAnsApi(2, getMyUserId(), answersBean.getId());
                    httpManager.doHttpDeal(thumbupApi);
                }else{
                    showToast("请先登录!");
                }
                break;
        }
    }

    @OnClick(R.id.btn_ask)
    public void onViewClicked() {
        if(isLogin){
            // The text is trimmed first, so input of only spaces is treated as empty and not sent.
            if (!TextUtils.isEmpty(getCommment())) {
                // Action code 3 carries the trimmed comment text; onNext matches the result
                // through dealQueAnsApi.
                dealQueAnsApi = new DealQueAnsApi(3, getMyUserId(), answersBean.getId(), getCommment());
                httpManager.doHttpDeal(dealQueAnsApi);
            } else {
                showToast("请先输入评论内容再提交!");
            }
        }else {
            showToast("请先登录再发表评论!");
        }

    }

    public String getCommment() {
        return this.etCommment.getText().toString().trim();
    }
}
