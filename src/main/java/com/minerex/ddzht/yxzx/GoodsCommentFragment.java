/*
 * Shows a list of review entries for the item whose id arrives in the fragment arguments, with a
 * row of radio buttons that filters the list. onCreateView binds the views and calls init, which
 * sets up the adapter over an empty list and sends the first request with status "0". The fragment
 * is its own HttpOnNextListener, so a reply arrives in onNext, which replaces the adapter data, or
 * in onError. Every filter change changes the status on the same request object and sends it
 * again, so only one request object serves all filters.
 */
package com.minerex.ddzht.yxzx;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.GoodsCommentAdapter;
import com.minerex.ddzht.bean.GoodsCommentBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价界面
 */

public class GoodsCommentFragment extends BaseFragment implements HttpOnNextListener {

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.rb_add)
    RadioButton rbAdd;
    @BindView(R.id.rb_img)
    RadioButton rbImg;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in init over the data list; onNext hands each reply to it.
     */
    private GoodsCommentAdapter goodsCommentAdapter;
    Unbinder unbinder;
    private HttpManager httpManager;
    /**
     * Created only when arguments exist, then reused by the filter listener, which changes only
     * its status before each new send.
     */
    private MarketCenterApi goodsCommentApi;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View Buyed = inflater.inflate(R.layout.fragment_goods_comment, null);
        // ButterKnife fills the @BindView fields here, so init must run after this call; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, Buyed);
        init();
        return Buyed;
    }

    /**
     * Starts empty, so the list shows no rows until the first reply reaches onNext.
     */
    private List<GoodsCommentBean> data = new ArrayList<>();

    /**
     * 初始化界面
     */
    private void init() {
        // The cast requires the host activity to be an RxAppCompatActivity, or it throws
        // ClassCastException.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        goodsCommentAdapter = new GoodsCommentAdapter(R.layout.adapter_goods_comment_item, data, getContext());
        recyclerview.setAdapter(goodsCommentAdapter);

        Bundle bd = getArguments();
        if (bd != null) {
            //根据商品id发起网络查询
            String id = bd.getString("id");
            // The item id comes from the "id" argument; with no arguments no request is sent.
            goodsCommentApi = new MarketCenterApi(20, id);
            goodsCommentApi.setStatus("0");
            httpManager.doHttpDeal(goodsCommentApi);
        }

        // Checking the button before the listener is attached means this first check does not fire
        // onCheckedChanged, so no second request goes out.
        rbAll.setChecked(true);
        rbAll.setTextColor(getResources().getColor(R.color.white));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radiogroup, int i) {
                // Each case sets a status string, grays all buttons, then turns the chosen one
                // white; status "0" matches the first request sent from init.
                switch (radiogroup.getCheckedRadioButtonId()) {
                    case R.id.rb_all:
                        goodsCommentApi.setStatus("0");
                        changeRadioButtonTextColor();
                        rbAll.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_good:
                        goodsCommentApi.setStatus("3");
                        changeRadioButtonTextColor();
                        rbGood.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_middle:
                        goodsCommentApi.setStatus("4");
                        changeRadioButtonTextColor();
                        rbMiddle.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_bad:
                        goodsCommentApi.setStatus("5");
                        changeRadioButtonTextColor();
                        rbBad.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_add:
                        goodsCommentApi.setStatus("1");
                        changeRadioButtonTextColor();
                        rbAdd.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case R.id.rb_img:
                        goodsCommentApi.setStatus("2");
                        changeRadioButtonTextColor();
                        rbImg.setTextColor(getResources().getColor(R.color.white));
                        break;
                    default:
                        break;
                }
                // Runs after the switch, so even the default branch sends the request again with
                // the status it already had.
                httpManager.doHttpDeal(goodsCommentApi);
                // The loading indicator shown here is hidden again in onNext or onError.
                showLoadingUtil();
            }
        });
    }

    /**
     * Resets every filter button to the gray color; callers then make the selected one white.
     */
    private void changeRadioButtonTextColor() {
        rbAll.setTextColor(getResources().getColor(R.color.gray_value));
        rbGood.setTextColor(getResources().getColor(R.color.gray_value));
        rbMiddle.setTextColor(getResources().getColor(R.color.gray_value));
        rbBad.setTextColor(getResources().getColor(R.color.gray_value));
        rbAdd.setTextColor(getResources().getColor(R.color.gray_value));
        rbGood.setTextColor(getResources().getColor(R.color.gray_value));
        rbImg.setTextColor(getResources().getColor(R.color.gray_value));
    }

    /**
     * Left empty because init already starts loading when the view is created.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so no view field may be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onNext(String resulte, String mMethod, String docid, int code) {
        hideLoadingUtil();
        // The reply string is parsed into GoodsCommentBean objects and replaces the whole list
        // rather than adding to it, so each filter change shows only that filter's results.
        List<GoodsCommentBean> list = JsonBinder.paseJsonToList(resulte, GoodsCommentBean.class);
        goodsCommentAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // The exception message is shown to the user as a toast.
        showToast(e.getMessage());
    }
}
