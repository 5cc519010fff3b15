/*
 * Shows the current user's health history: a looping two-image banner above a five-column grid of
 * calendar entries, all loaded by one HealthApi request. onCreate binds the views, builds the
 * banner, and then initView sends the request and installs the adapter on the shared empty list.
 * The response comes back through onNext, which checks the request's method before it parses a
 * HealthHistoryBean, replaces the grid data and shows the filler's name. Tapping an entry that has
 * a health record opens HealthReportActivity for it.
 */
package com.minerex.ddzht.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HealthHistoryAdapter;
import com.minerex.ddzht.bean.HealthHistoryBean;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthHistoryActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.convenientbanner)
    ConvenientBanner convenientbanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter is built on this list, so the grid is empty until onNext swaps in the parsed
     * list with setNewData.
     */
    private List<HealthHistoryBean.HealthyCalendarListBean> data = new ArrayList<>();
    private HealthApi healthApi;
    private HealthHistoryAdapter healthHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These base-class flags are assigned before super.onCreate so they are already set when
        // it runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_health);
        // Binding must follow setContentView so the ids exist, and must come before initBanner and
        // initView, which use the bound fields.
        ButterKnife.bind(this);
        initToorBarBackGray("历史记录");
        initBanner();
        initView();
    }

    //初始化View
    private void initView() {
        // This activity is the listener, so results of doHttpDeal arrive in onNext and errors in
        // onError.
        httpManager = new HttpManager(this, this);
        healthApi = new HealthApi(1, getMyUserId());
        healthApi.setId("0");
        httpManager.doHttpDeal(healthApi);
        // The loading indicator stays up until onNext or onError hides it.
        showLoadingUtil();
        // Each row of the grid holds five calendar entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerview.setLayoutManager(gridLayoutManager);
        healthHistoryAdapter = new HealthHistoryAdapter(R.layout.adapter_history_health_item, data, "", this);
        recyclerview.setAdapter(healthHistoryAdapter);
        healthHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Entries without a healthy record ignore the tap.
                if (healthHistoryAdapter.getData().get(i).healthy != null) {
                    Intent intent = new Intent(HealthHistoryActivity.this, HealthReportActivity.class);
                    intent.putExtra("id", healthHistoryAdapter.getData().get(i).healthy.id + "");
                    // Only the text before the first space of the date is passed on, so "A B"
                    // becomes "A", and a date with no space is sent whole.
                    intent.putExtra("date", healthHistoryAdapter.getData().get(i).date.split(" ")[0]);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                }
            }
        });
    }

    //初始化Banner
    private void initBanner() {
        //本地图片例子
        List<Integer> localImages = new ArrayList<>();
        localImages.add(R.mipmap.jiankang_banner1);
        localImages.add(R.mipmap.jiankang_banner2);

        convenientbanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages);
        // The first image marks an unselected page and the second marks the current page.
        convenientbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        convenientbanner.setManualPageable(true);
        convenientbanner.setCanLoop(true);
        // Each page change animates for 600 ms, and the pages turn on their own every 4000 ms.
        convenientbanner.setScrollDuration(600);
        convenientbanner.startTurning(4000);

        int mScreenWidth = ScreenUtils.getScreenWidth(this);
        // The banner height is 38% of the screen width, cut to an int; a 1080 px wide screen gives
        // (int) 410.4 = 410 px.
        ConstraintLayout.LayoutParams lp2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenWidth * 0.38));
        convenientbanner.setLayoutParams(lp2);
    }


    @Override
    public void onNext(String resulit, String mothead, String isLoadListData, int hasNext) {
        hideLoadingUtil();
        // A response is only used when its isLoadListData equals this request's method; hasNext is
        // not checked here.
        if (healthApi != null && healthApi.getMothed().equals(isLoadListData)) {
            HealthHistoryBean healthHistoryBean = JsonBinder.paseJsonToObj(resulit, HealthHistoryBean.class);
            healthHistoryAdapter.setNewData(healthHistoryBean.healthyCalendarList);
            // The name is shown after the fixed "填写人:" label.
            tvName.setText("填写人:" + healthHistoryBean.userName);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Any request error is reported by showing its message in a toast.
        showToast(e.getMessage());
    }

    //自定义 holder，方便设置图片。
    public class LocalImageHolderView implements Holder<Integer> {
        /**
         * createView sets this view, and UpdateUI writes into it, so createView must run first for
         * each holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the whole page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // The page data is a drawable resource id from the localImages list.
            imageView.setImageResource(data);
        }
    }

}
