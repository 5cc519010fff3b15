/*
 * A screen where the user types a reply to a comment and sends it after confirming. The comment,
 * goods and order ids come from the intent that CommentsFragment builds. The reply goes through
 * the shared HttpManager, and a reply with code 0 sets result code 10 and closes the screen, which
 * is what makes the comment list reload.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.api.CommentslistApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class CommentsReplyActivity extends BaseActivity implements HttpOnNextListener {

    private CommentslistApi commentsSubmitApi;

    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comments_reply);
        ButterKnife.bind(this);
        initToorBarBackGray("回复");

        initData();
    }

    private void initData() {
        // The activity is both the listener and the lifecycle owner for its HttpManager.
        httpManager = new HttpManager(this, this);
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int code) {
        hideLoadingUtil();
        // Only code 0 counts as success. Any other code hides the spinner and leaves the screen
        // open with what the user typed.
        if (code == 0) {
            showToast("回复成功!");
            // Result code 10 is the value CommentsFragment.onActivityResult checks before
            // reloading.
            setResult(10);
            finish();
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Text that is only whitespace counts as empty, because it is trimmed before the
                // check.
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    showToast("请输入回复内容!");
                } else {
                    showDialog("温馨提示", "确定要回复吗?", new MyDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick(MyDialog myDialog) {
                            myDialog.dismiss();
                            showLoadingUtil();
                            // The request is built when the user confirms, taking the ids from the
                            // launching intent and the trimmed text at that moment. The second
                            // argument is always an empty string.
                            commentsSubmitApi = new CommentslistApi(2,
                                    "",
                                    getIntent().getStringExtra("parentId"),
                                    getIntent().getStringExtra("goodsId"),
                                    getIntent().getStringExtra("orderId"),
                                    getIntent().getStringExtra("oderNo"),
                                    et_content.getText().toString().trim()
                            );
                            httpManager.doHttpDeal(commentsSubmitApi);
                        }
                    });
                }
                break;
        }
    }

}
