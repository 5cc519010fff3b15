/*
 * Shows one forum question with its answers, and lets a logged-in user post an answer, collect or
 * un-collect the question, and like an answer. onCreate reads the question bean from the launching
 * intent and sends a BBSDetailApi request through the shared httpManager. Every reply comes back
 * to onNext, which finds the request it belongs to by comparing the method name with each stored
 * request. The detail reply refills the shared data list behind the adapter and then the header
 * views. Each action reply that onNext recognises sends the detail request again, so the screen
 * shows the server's state after a change.
 */
package com.minerex.ddzht.community;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.BBSDetailAdapter;
import com.minerex.ddzht.entity.BBSDetailEntity;
import com.minerex.ddzht.entity.BBSListEntity;
import com.minerex.ddzht.entity.api.BBSDetailApi;
import com.minerex.ddzht.entity.api.BBSListApi;
import com.minerex.ddzht.entity.api.BBSReplyListApi;
import com.minerex.ddzht.entity.api.DealQueAnsApi;
import com.minerex.ddzht.utils.view.MyImageGetter;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BBSDetailActivity extends BaseActivity implements HttpOnNextListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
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
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_answers)
    TextView tvAnswers;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_answer)
    Button btnAnswer;
    @BindView(R.id.et_commment)
    EditText etCommment;
    @BindView(R.id.btn_ask)
    TextView btnAsk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private BBSDetailAdapter bbsDetailAdapter;
    private BBSListEntity.ListBean bbsBean;
    /**
     * Backing list handed to the adapter in initRecyclerView; onNext clears and refills it in
     * place, so the adapter keeps holding the same reference.
     */
    private List<BBSDetailEntity.SicAnswersBean> data = new ArrayList<>();
    private BBSDetailApi api;
    private BBSDetailEntity entity;
    /**
     * Holds the latest answer-posting request, whether it came from the dialog or the bottom
     * input; onNext compares its method name to recognise that reply.
     */
    private DealQueAnsApi dealQueAnsApi;
    /**
     * Row last tapped on its more icon; stays -1 until the first such tap.
     */
    private int clickPos = -1;
    private DealQueAnsApi collectionAnswerApi;
    private DealQueAnsApi cancleCollectionApi;
    private BBSReplyListApi bbsReplyListApi;
    private DealQueAnsApi thumbupApi;
    private List<BBSDetailEntity.CommentListBean> answerBean;
    private BBSListApi bbsListApi;
    private String getClass;
    /**
     * Read once in onCreate from SPUtils and not read again while this screen lives.
     */
    private boolean isLogin = false;
    private int type = -1;
    /**
     * Request code for the reply-detail screen; onActivityResult does not check it and reloads on
     * any return.
     */
    private static final int REQUESTCODE = 0X00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class sees false during its own setup.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("提问详情");
        getClass = getIntent().getStringExtra("class");
        isLogin = (boolean) SPUtils.get("isLogin", false);
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        // The intent must carry a serialized "bbsbean", because its id is read on the next line to
        // build the detail request.
        bbsBean = (BBSListEntity.ListBean) getIntent().getSerializableExtra("bbsbean");
        api = new BBSDetailApi(getMyUserId(), bbsBean.getId());
        // The loading indicator shown above is hidden in onNext or onError when this reply
        // arrives.
        httpManager.doHttpDeal(api);
        initRecyclerView();
    }

    /**
     * Fills the header from the question part of the detail reply. It also reads entity, so it may
     * only run after onNext has stored the parsed reply.
     */
    private void initViews(BBSDetailEntity.SicQuestionBean sicQuestionBean) {
        tvTopTitle.setVisibility(View.VISIBLE);
        tvTopTitle.setText(sicQuestionBean.getTitle());
        tvTitle.setVisibility(View.GONE);
        tvUserName.setText(sicQuestionBean.getUserName());
        tvCommitTime.setText(" . " + sicQuestionBean.getCreateDate());


        // Images inside the HTML content are fetched into tvContent through this getter; null or
        // empty content is rendered as an empty string.
        MyImageGetter imgGetter = new MyImageGetter(this, tvContent);
        //设置img的图片
        tvContent.setText(Html.fromHtml(!TextUtils.isEmpty(sicQuestionBean.getContent()) ? sicQuestionBean.getContent() : "", imgGetter, null));
        // Counts are joined to fixed labels: for example, viewerNum 12 gives "12人浏览" and
        // collectionNum 3 gives " . 3个收藏".
        tvBrowseNumber.setText(sicQuestionBean.getViewerNum() + "人浏览");
        tvAnswerNumber.setText(" . " + sicQuestionBean.getCollectionNum() + "个收藏");
        tvAnswers.setText(sicQuestionBean.getAnswerNum() + "个回答");
        tvRemark.setVisibility(View.VISIBLE);
        // This label's text also decides what a tap on it does in onViewClicked: when it equals
        // "收藏" the collect request is sent, otherwise the cancel request.
        tvRemark.setText(entity.getWhetherToCollect());
    }

    private void initRecyclerView() {
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(ms);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        // The adapter is given the data list itself, so refilling data and calling
        // notifyDataSetChanged is enough to redraw the rows.
        bbsDetailAdapter = new BBSDetailAdapter(R.layout.adapter_bbs_answer_item, data, getApplicationContext());
        recyclerview.setAdapter(bbsDetailAdapter);
        bbsDetailAdapter.setOnItemClickListener(this);
        bbsDetailAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the reply detail for the tapped answer. The id comes from the adapter's list and
        // the bean from data; these are the same list, so both refer to one row.
        Intent intent = new Intent(this, BBSReplyDetailActivity.class);
        intent.putExtra("id", ((BBSDetailEntity.SicAnswersBean) bbsDetailAdapter.getData().get(position)).getId());
        intent.putExtra("answerbean", data.get(position));
        startActivityForResult(intent, REQUESTCODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingUtil();
        // Reloads the question after any return from a started screen, whatever the request or
        // result code, so that changes made there show up here.
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Requests the reply list of the tapped answer and records its row in clickPos.
                bbsReplyListApi = new BBSReplyListApi(((BBSDetailEntity.SicAnswersBean) bbsDetailAdapter.getData().get(position)).getId());
                httpManager.doHttpDeal(bbsReplyListApi);
                clickPos = position;
                break;
            case R.id.tv_agree:
                if (isLogin) {
                    // Sends a like request (first argument 2) for the tapped answer; onNext
                    // reloads the question when its reply comes back.
                    thumbupApi = new DealQueAnsApi(2, getMyUserId(), ((BBSDetailEntity.SicAnswersBean) bbsDetailAdapter.getData().get(position)).getId());
                    httpManager.doHttpDeal(thumbupApi);
                } else {
                    showToast("请先登录!");
                }
                break;
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothead, int type) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            if (api != null && api.getMothed().equals(mothead)) {
                // entity is stored first because initViews below reads it.
                entity = JsonBinder.paseJsonToObj(resulte, BBSDetailEntity.class);
                data.clear();
                data.addAll(entity.getSicAnswers());
                bbsDetailAdapter.notifyDataSetChanged();
                initViews(entity.getSicQuestion());
            } else if (collectionAnswerApi != null && collectionAnswerApi.getMothed().equals(mothead)) {
                showToast(message);
                httpManager.doHttpDeal(api);
            } else if (cancleCollectionApi != null && cancleCollectionApi.getMothed().equals(mothead)) {
                showToast(message);
                httpManager.doHttpDeal(api);
            } else if (thumbupApi != null && thumbupApi.getMothed().equals(mothead)) {
                showToast(message);
                httpManager.doHttpDeal(api);
            }
        } else {
            if (dealQueAnsApi != null && dealQueAnsApi.getMothed().equals(mothead)) {
                // After a posted answer, the keyboard is hidden, the input is emptied and
                // unfocused, and the question is reloaded so the new answer appears.
                hideKeyboard();
                showToast(message);
                etCommment.setText("");
                etCommment.clearFocus();
                httpManager.doHttpDeal(api);
            } else {
                showToast(message);
            }
        }
    }

    private void hideKeyboard() {
        // Uses the window token of the comment input; if the service is null, the hiding step is
        // skipped.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etCommment.getWindowToken(), 0);
        }
    }

    @Override
    public void onError(Throwable e, String methedType) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }


    /**
     * Both views route here and each requires login. For the remark label, its current text picks
     * a request with first argument 0 or 4 for this question's id.
     */
    @OnClick({ R.id.btn_answer, R.id.tv_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_answer:
                if (isLogin) {
                    showEditDialog();
                } else {
                    showToast("请先登录再回答");
                }
                break;
            case R.id.tv_remark:
                if (isLogin) {
                    if (tvRemark.getText().equals("收藏")) {
                        collectionAnswerApi = new DealQueAnsApi(0, getMyUserId(), bbsBean.getId());
                        httpManager.doHttpDeal(collectionAnswerApi);
                    } else {
                        cancleCollectionApi = new DealQueAnsApi(4, getMyUserId(), bbsBean.getId());
                        httpManager.doHttpDeal(cancleCollectionApi);
                    }
                } else {
                    showToast("请先登录再收藏");
                }
                break;
        }
    }

    /**
     * Asks for an answer in a dialog. On confirm, the trimmed text is sent as an answer-post
     * request, and its reply is handled the same way as the bottom input's.
     */
    private void showEditDialog() {
        final EditText editText = new EditText(this);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("我来回答").setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Replaces dealQueAnsApi, so onNext matches the reply to this newest post.
                        dealQueAnsApi = new DealQueAnsApi(1, getMyUserId(), bbsBean.getId(), editText.getText().toString().trim());
                        httpManager.doHttpDeal(dealQueAnsApi);
                    }
                }).show();
    }

    @OnClick(R.id.btn_ask)
    public void onViewClicked() {
        if (isLogin) {
            if (!TextUtils.isEmpty(getCommment())) {
                dealQueAnsApi = new DealQueAnsApi(1, getMyUserId(), bbsBean.getId(), getCommment());
                httpManager.doHttpDeal(dealQueAnsApi);
            } else {
                showToast("请先输入评论内容再提交!");
            }
        } else {
            showToast("请先登录再发表评论!");
        }
    }

    public String getCommment() {
        // Returns the trimmed text of the bottom input, so input of only whitespace becomes an
        // empty string.
        return etCommment.getText().toString().trim();
    }
}
