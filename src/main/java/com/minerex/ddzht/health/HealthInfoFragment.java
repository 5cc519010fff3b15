/*
 * A fragment form of the personal basic-info screen. onCreateView inflates and binds the layout,
 * and it sends the user's HealthApi request only when arguments are present. onNext fills name,
 * sex, phone and department when hasNext is 0 and the response matches that request; a successful
 * response for any other method shows a toast and finishes the host activity. The Unbinder from
 * binding is kept and released in onDestroyView.
 */
package com.minerex.ddzht.health;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HealthInfoBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 基本信息
 */

public class HealthInfoFragment extends BaseFragment implements HttpOnNextListener {

    @BindView(R.id.tv_name_key)
    TextView tvNameKey;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_sex_key)
    TextView tvSexKey;
    @BindView(R.id.tv_sex_value)
    TextView tvSexValue;
    @BindView(R.id.tv_phone_key)
    TextView tvPhoneKey;
    @BindView(R.id.tv_phone_value)
    TextView tvPhoneValue;
    @BindView(R.id.tv_department_key)
    TextView tvDepartmentKey;
    @BindView(R.id.tv_department_value)
    TextView tvDepartmentValue;
    @BindView(R.id.tv_num_key)
    TextView tvNumKey;
    @BindView(R.id.tv_num_value)
    TextView tvNumValue;

    /**
     * Nothing is loaded lazily; the request is sent from onCreateView instead.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.group)
    Group group;
    private HealthApi healthApi, enterpriseHealthApi;
    private HttpManager httpManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout's root parameters are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_health_info, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Without arguments no request is sent and no loading indicator is shown.
        if (getArguments() != null) {
            // The host activity is cast to RxAppCompatActivity, so this fragment must sit in one
            // or the cast throws.
            httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
            healthApi = new HealthApi(4, getMyUserId());
            httpManager.doHttpDeal(healthApi);
            showLoadingUtil();
        }
    }

    @Override
    public void onNext(String resulit, String mothead, String isLoadListData, int hasNext) {
        hideLoadingUtil();
        // Responses whose hasNext is not 0 are ignored and leave the loading hidden.
        if (hasNext == 0) {
            if (healthApi != null && healthApi.getMothed().equals(isLoadListData)) {
                HealthInfoBean healthInfoBean = JsonBinder.paseJsonToObj(resulit, HealthInfoBean.class);
                tvNameValue.setText(healthInfoBean.user.userName);
                // Sex "0" shows 女, and any other value shows 男.
                tvSexValue.setText(healthInfoBean.user.sex.equals("0") ? "女" : "男");
                tvPhoneValue.setText(healthInfoBean.user.phonenumber);
                // The CharSequence cast gives both branches one type; a missing department shows
                // as empty text.
                tvDepartmentValue.setText(healthInfoBean.user.dept == null ? "" : (CharSequence) healthInfoBean.user.dept.deptName);
            } else {
                // A successful response for a different method shows that method in a toast and
                // closes the host activity.
                showToast(mothead);
                getActivity().finish();
            }

        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Request errors only show the exception's message in a toast.
        showToast(e.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This relies on onCreateView having set unbinder, and it clears the bound views once the
        // view is gone.
        unbinder.unbind();
    }

}
