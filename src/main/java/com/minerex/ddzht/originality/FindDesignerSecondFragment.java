/*
 * Shows a designer's contact details (province, city, phone, QQ, WeChat) in a fragment. setId has
 * to be called before the view is created, because onCreateView binds the views and at once
 * requests FindSecondApi with that id and page "1". The result arrives in onNext, is parsed into
 * entity, and initSet fills each text view, using a placeholder text when a field is empty.
 */
package com.minerex.ddzht.originality;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindSecondEntity;
import com.minerex.ddzht.entity.api.FindSecondApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class FindDesignerSecondFragment extends BaseFragment implements HttpOnNextListener {

    private View rootView;
    private Activity activity;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    private String id;
    private FindSecondApi api;
    private FindSecondEntity entity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation. It is detached from its old parent
        // first, because Android refuses to add a view that already has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.find_designer_second, container, false);
            activity = getActivity();
        }
        // Binding and the request run on every onCreateView, so each time the view is recreated
        // the data is fetched again.
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // The host activity must be an RxAppCompatActivity. Otherwise this cast throws.
        HttpManager httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        api = new FindSecondApi(id, "1");
        httpManager.doHttpDeal(api);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Must be called before onCreateView. Otherwise the request is sent with a null id.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void onNext(String result, String method, String message, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, FindSecondEntity.class);
            initSet();
        }
    }

    private void initSet() {
        // Province goes into tv_city and city into tv_address.
        if (!TextUtils.isEmpty(entity.getDesigner().getProvince())) {
            tv_city.setText(entity.getDesigner().getProvince());
        } else {
            tv_city.setText("暂无");
        }
        if (!TextUtils.isEmpty(entity.getDesigner().getCity())) {
            tv_address.setText(entity.getDesigner().getCity());
        } else {
            tv_address.setText("暂无");
        }
        if (!TextUtils.isEmpty(entity.getDesigner().getPhone())) {
            tv_phone.setText(entity.getDesigner().getPhone());
        } else {
            tv_phone.setText("暂无");
        }
        if (!TextUtils.isEmpty(entity.getDesigner().getQq())) {
            tv_qq.setText(entity.getDesigner().getQq());
        } else {
            tv_qq.setText("暂无");
        }

        if (!TextUtils.isEmpty(entity.getDesigner().getWeixin())) {
            tv_weixin.setText(entity.getDesigner().getWeixin());
        } else {
            tv_weixin.setText("暂无");
        }

    }

    @Override
    public void onError(Throwable e, String message) {
        hideLoadingUtil();
    }
}
