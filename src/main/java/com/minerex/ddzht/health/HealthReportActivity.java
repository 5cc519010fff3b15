/*
 * Hosts the daily health report screen: an auto-scrolling image banner above two header texts and
 * a two-page ViewPager. Page 0 holds a HealthReportFragment and page 1 a HealthInfoFragment. The
 * texts and the pager stay in step because a click selects a page, and onPageSelected sets each
 * text's selected state from the page index. When the intent's state is 1, both fragments receive
 * the record id, date and state taken from the intent. The banner stops turning in onPause and
 * starts again in onResume.
 */
package com.minerex.ddzht.health;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MyFragmentPagerAdapter;
import com.minerex.ddzht.bean.apibean.HealthApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class HealthReportActivity extends BaseActivity implements ViewPager.OnPageChangeListener, HttpOnNextListener {

    private HealthApi healthApi;

    @BindView(R.id.convenientbanner)
    ConvenientBanner convenientbanner;
    @BindView(R.id.tv_baseinfo)

    TextView tvBaseinfo;
    @BindView(R.id.tv_report)
    TextView tvReport;

    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Read from the intent extra state in initView, with 0 as the default. Only the value 1 adds
     * record details to the fragment arguments.
     */
    private int state = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        isTranslation = false;
        isGrayStatus = true;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_health2);
        // Binding has to come before initBanner and initView, because both use the bound fields.
        ButterKnife.bind(this);
        initToorBarBackGray("每日填报");

        initBanner();
        initView();
    }

    private void initView() {

        state = getIntent().getIntExtra("state", 0);



        httpManager = new HttpManager(this, this);


        // Marks the report text as selected to match page 0, which initViewPager shows first.
        tvReport.setSelected(true);
        initViewPager();
    }

    private void initViewPager() {

        Bundle bundle = new Bundle();
        // For any state other than 1, both fragments receive an empty bundle.
        if (state == 1) {
            bundle.putString("id", getIntent().getStringExtra("id"));
            bundle.putString("date", getIntent().getStringExtra("date"));
            bundle.putString("state", "1");
        }

        HealthReportFragment healthReportFragment = new HealthReportFragment();
        healthReportFragment.setArguments(bundle);
        HealthInfoFragment healthInfoFragment = new HealthInfoFragment();
        healthInfoFragment.setArguments(bundle);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(healthReportFragment);
        fragments.add(healthInfoFragment);

        MyFragmentPagerAdapter myFragmentPagerAdapter =
                new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);


        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(this);
    }


    private void initBanner() {

        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.jiankang_banner1);
        list.add(R.mipmap.jiankang_banner2);

        convenientbanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, list);

        convenientbanner.setPageIndicator(new int[]{R.mipmap.point_unfocused, R.mipmap.point_focused});
        //是否可以手动切换
        convenientbanner.setManualPageable(true);
        //设置循环
        convenientbanner.setCanLoop(true);
        //设置切换速度
        convenientbanner.setScrollDuration(600);

        //设置控制自动轮播
        convenientbanner.startTurning(4000);


        // The banner spans the full width and takes 0.38 of the screen width as its height; a
        // 1080-pixel-wide screen gives 410.4, which the int cast truncates to 410.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,( int)( screenWidth * 0.38));
        convenientbanner.setLayoutParams(params);

    }



    /**
     * Holds one banner page: createView makes the ImageView and UpdateUI fills it with the
     * drawable id from the list, so createView must run before UpdateUI.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the banner's size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            imageView.setImageResource(data);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //停止自动滚动
        if (convenientbanner != null) {
            convenientbanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动滚动
        if (convenientbanner != null) {
            // onResume also runs right after onCreate, so at launch startTurning is called both in
            // initBanner and here.
            convenientbanner.startTurning(4000);
        }
    }

    @OnClick({R.id.tv_baseinfo, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baseinfo:

                // Index 1 is the HealthInfoFragment, which initViewPager adds second.
                viewPager.setCurrentItem(1);
                tvBaseinfo.setSelected(true);
                tvReport.setSelected(false);
                break;
            case R.id.tv_report:

                viewPager.setCurrentItem(0);
                tvBaseinfo.setSelected(false);
                tvReport.setSelected(true);

                break;
        }
    }

    /**
     * view切换监听
     *
     * @param position 切换后的位置
     */
    @Override
    public void onPageSelected(int position) {

        // Swipes also arrive here, so the texts follow the page even when no text was clicked.
        tvReport.setSelected(position == 0);
        tvBaseinfo.setSelected(position == 1);

    }

    @Override
    public void onNext(String resulte, String mothead, String cod, int id) {

        // Only hides the loading indicator; the response itself is not read.
        hideLoadingUtil();


    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // Shows the exception's message in the error loading view.
        showErrorLoading(e.getMessage());
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
