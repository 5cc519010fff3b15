/*
 * Shows the user's points: level name, two score totals and, below them, a PointsListFragment. The
 * status-bar spacer is sized first. The points request is sent, and a fragment transaction is
 * begun at the same time. When a successful response is parsed, onNext fills the text views and
 * commits the transaction with the fragment. The fragment's arguments carry the score record's id
 * when the response has one.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.PointsBean;
import com.minerex.ddzht.entity.api.PointsApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;

public class MyPointsActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.tv_xyjf)
    TextView tv_xyjf;

    @BindView(R.id.tv_jyjf)
    TextView tv_jyjf;

    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Begun in initData but committed only in onNext, so the fragment appears only after a
     * successful points response.
     */
    private FragmentTransaction transaction;
    private PointsApi pointsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yx_points);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Gives tv_status the exact status-bar height, e.g. a 72 px bar yields a 72 px tall
        // full-width spacer.
        int height = ScreenUtils.getStatusBarHeight(this);
        // ConstraintLayout params are used because tv_status sits in a ConstraintLayout, and they
        // replace its existing layout params.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        tv_status.setLayoutParams(layoutParams);

        httpManager = new HttpManager(this, this);
        pointsApi = new PointsApi(0, getMyUserId(), "");
        httpManager.doHttpDeal(pointsApi);
        transaction = getSupportFragmentManager().beginTransaction();

    }

    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        hideLoadingUtil();
        if (mothead.equals(pointsApi.getMothed())) {
            // A non-zero code, or a body that fails to parse, leaves the views untouched and adds
            // no fragment.
            if (code == 0) {
                PointsBean pointsBean = JsonBinder.paseJsonToObj(resulte, PointsBean.class);
                if (pointsBean != null) {
                    if (pointsBean.getIntGradeScore() != null) {
                        tv_level.setText("等级:" + pointsBean.getIntGradeScore().getGradeName());
                    }
                    if (pointsBean != null&&pointsBean.getIntScore()!=null) {
                        tv_xyjf.setText(pointsBean.getIntScore().getScore()+"");
                        tv_jyjf.setText(pointsBean.getIntScore().getTransactionScore()+"");
                    }
                    Bundle bundle = new Bundle();
                    // Without intScore the fragment still gets a bundle, just with no "id" entry.
                    if (pointsBean.getIntScore() != null) {
                        bundle.putString("id", pointsBean.getIntScore().getId()+"");
                    }
                    PointsListFragment pointsListFragment = new PointsListFragment();
                    pointsListFragment.setArguments(bundle);
                    transaction.replace(R.id.container, pointsListFragment);
                    transaction.commit();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
