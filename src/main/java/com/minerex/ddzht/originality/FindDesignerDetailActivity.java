/*
 * Shows one designer's profile, chosen by the "id" intent extra, with a header and two swipeable
 * pages. onCreate sends a DesignerApi request through HttpManager; the reply arrives in onNext,
 * which parses it into a DesignerEntity and fills the header in initData. initPagerView puts
 * FindDesignerFragment at page 0 and FindDesignerSecondFragment at page 1, both given the same id.
 * Tab clicks in onClick and swipes seen by MyPagerChangeListener apply the same red-line and bold
 * styling to the selected tab. FindDesignerFragment calls back through setAnliNumber to put its
 * item count in the first tab's title.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.DesignerEntity;
import com.minerex.ddzht.entity.api.DesignerApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FindDesignerDetailActivity extends BaseActivity implements HttpOnNextListener, FindDesignerFragment.AnliListerner {

    @BindView(R.id.tv_anli_line)
    public TextView tv_anli_line;
    @BindView(R.id.tv_ziliao_line)
    public TextView tv_ziliao_line;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_anli)
    public TextView tv_anli;
    @BindView(R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(R.id.tv_ziliao)
    public TextView tv_ziliao;
    /**
     * The two page fragments in page order; the adapter reads from this same list.
     */
    private List<Fragment> list;
    /**
     * Raw "id" extra; may be null, and the places that use it append "" to it.
     */
    private String id;

    private HttpManager httpManager;
    private DesignerApi api;
    private DesignerEntity entity;
    /**
     * Full portrait URL; stays null when the designer has no portrait path.
     */
    private String bgUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isTranslation is a BaseActivity field, so assigning it before super.onCreate makes sure
        // it already holds false while the base onCreate runs.
        this.isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_detail);
        ButterKnife.bind(this);
        // If the extra is absent this is null, and id+"" below becomes the four-character string
        // "null", which is what gets sent in the request and given to the fragments.
        id = getIntent().getStringExtra("id");
        httpManager = new HttpManager(FindDesignerDetailActivity.this,FindDesignerDetailActivity.this);
        api=new DesignerApi(id+"");
        // The request is sent before the pager exists; its result comes back through this class's
        // onNext or onError, both of which hide the loading indicator.
        httpManager.doHttpDeal(api);
        // Must follow the read of id above, because both fragments receive id when they are built.
        initPagerView();
    }

    @OnClick({R.id.img_back, R.id.tv_find, R.id.tv_anli, R.id.tv_ziliao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_find:
                // The stored flag is read with a default of false and unboxed by the negation; a
                // user who is not logged in gets a toast and the add screen is not opened.
                Boolean isLogin=(Boolean) SPUtils.get("isLogin",false);
                if(!isLogin){
                    showToast("请先登录！");
                    return;
                }
                Intent intent=new Intent(FindDesignerDetailActivity.this,FindDesignerAddActivity.class);
                // Re-reads the extra instead of using id; a missing extra is passed on as "null"
                // in the same way.
                intent.putExtra("id",""+getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.tv_anli:
                // setCurrentItem also notifies MyPagerChangeListener when the page actually
                // changes, which applies the same styling; setting it here as well covers a tap on
                // the tab that is already shown.
                pager.setCurrentItem(0);
                tv_anli_line.setBackgroundColor(Color.parseColor("#cf1010"));
                tv_ziliao_line.setBackgroundColor(Color.parseColor("#999999"));
                tv_anli_line.setVisibility(View.VISIBLE);
                tv_ziliao_line.setVisibility(View.INVISIBLE);
                tv_anli.setTypeface(Typeface.DEFAULT_BOLD);
                tv_ziliao.setTypeface(Typeface.DEFAULT);
                break;
            case R.id.tv_ziliao:
                pager.setCurrentItem(1);
                tv_anli_line.setBackgroundColor(Color.parseColor("#999999"));
                tv_ziliao_line.setBackgroundColor(Color.parseColor("#cf1010"));
                tv_anli_line.setVisibility(View.INVISIBLE);
                tv_ziliao_line.setVisibility(View.VISIBLE);
                tv_anli.setTypeface(Typeface.DEFAULT);
                tv_ziliao.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    /**
     * Index in list is the page number: the case list fragment is page 0 and the second fragment
     * page 1, which is what onClick and onPageSelected assume.
     */
    private void initPagerView() {

        list = new ArrayList<Fragment>();
        FindDesignerFragment fragment = new FindDesignerFragment();
        fragment.setId(id+"");
        FindDesignerSecondFragment fragmentSecond = new FindDesignerSecondFragment();
        fragmentSecond.setId(id+"");
        list.add(fragment);
        list.add(fragmentSecond);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), list);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Keeps both pages alive, so swiping back and forth does not rebuild either fragment or
        // repeat its first request.
        pager.setOffscreenPageLimit(2);
        // Only the indicator lines are set for page 0 here; the tab typefaces keep whatever the
        // layout gives them until the first tab click or page change.
        tv_anli_line.setBackgroundColor(Color.parseColor("#cf1010"));
        tv_ziliao_line.setVisibility(View.INVISIBLE);

        // Keeps the tab styling in step when the user swipes instead of tapping a tab.
        pager.setOnPageChangeListener(new MyPagerChangeListener());
    }


    @Override
    public void onNext(String resulte, String mothead, String flag, int method) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, DesignerEntity.class);
            initData();
        }
    }

    private void initData() {
        // The stored portrait path is relative and gets a fixed host prefixed; without a path
        // bgUrl stays null, and Glide then shows the chuangyi_bg drawable used for both
        // placeholder and error.
        if(!TextUtils.isEmpty(entity.getCdDesigner().getHeadPortrait())){
            bgUrl = "https://designer-portal.example"+entity.getCdDesigner().getHeadPortrait();
        }
        //头像图
        Glide.with(this)
                .load(bgUrl)
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.chuangyi_bg)
                .error(R.mipmap.chuangyi_bg)
                .into(img_head);
        tv_name.setText(entity.getCdDesigner().getDesignerName());
        // Order form code maps to text: "-1" shows unrestricted, "0" full-time, and any other
        // value, for example "1", part-time.
        if(entity.getCdDesigner().getOrderForm().equals("-1")){
            tv_type.setText("不限制");
        }else if(entity.getCdDesigner().getOrderForm().equals("0")){
            tv_type.setText("全职");
        }else{
            tv_type.setText("兼职");
        }
        // Sex code "0" selects gender_m_w; every other value selects gender_f_w.
        if(entity.getCdDesigner().getDesignerSex().equals("0")){
            iv_sex.setBackgroundResource(R.mipmap.gender_m_w);
        }else{
            iv_sex.setBackgroundResource(R.mipmap.gender_f_w);
        }
        // With province empty the city is shown alone, so an empty city gives empty text; with
        // only the city empty the province is shown; with both present they are joined by a space,
        // for example "Guangdong" and "Shenzhen" give "Guangdong Shenzhen".
        if(TextUtils.isEmpty(entity.getCdDesigner().getProvince())){
            tv_city.setText(entity.getCdDesigner().getCity());
        }else if(TextUtils.isEmpty(entity.getCdDesigner().getCity())){
            tv_city.setText(entity.getCdDesigner().getProvince());
        }else if(TextUtils.isEmpty(entity.getCdDesigner().getProvince()) && TextUtils.isEmpty(entity.getCdDesigner().getCity())){
            tv_city.setText("");
        }else{
            tv_city.setText(entity.getCdDesigner().getProvince()+" "+entity.getCdDesigner().getCity());
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {

        hideLoadingUtil();
    }

    /**
     * Serves the pages straight from the shared fragment list; FragmentPagerAdapter calls getItem
     * only for a position that has no fragment attached yet.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        FragmentManager fragmentManager;

        /**
         * 构造函数
         *
         * @param fm
         * @param list
         */
        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fragments = list;
        }

        /**
         * 重写方法 getItem 界面操作
         */
        @Override
        public Fragment getItem(int arg0) {
            // position lies in 0 to getCount()-1, so with the two fragments in the list it is 0 or
            // 1.
            return fragments.get(arg0);
        }

        /**
         * 方法的Fragment的个数
         */
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 1.切换界面
     * 2.导航文字的切换
     * 3.线条的切换
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                    int positionOffsetPixels) {
        }

        /**
         * 2.被选中的导航文字的加亮
         */
        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 exist; any other value would leave the tab styling unchanged.
            switch (position) {
                case 0:
                    tv_anli_line.setBackgroundColor(Color.parseColor("#cf1010"));
                    tv_ziliao_line.setBackgroundColor(Color.parseColor("#999999"));
                    tv_anli_line.setVisibility(View.VISIBLE);
                    tv_ziliao_line.setVisibility(View.INVISIBLE);
                    tv_anli.setTypeface(Typeface.DEFAULT_BOLD);
                    tv_ziliao.setTypeface(Typeface.DEFAULT);
                    break;
                case 1:
                    tv_anli_line.setBackgroundColor(Color.parseColor("#999999"));
                    tv_ziliao_line.setBackgroundColor(Color.parseColor("#cf1010"));
                    tv_anli_line.setVisibility(View.INVISIBLE);
                    tv_ziliao_line.setVisibility(View.VISIBLE);
                    tv_anli.setTypeface(Typeface.DEFAULT);
                    tv_ziliao.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    /**
     * Called by FindDesignerFragment with the size of the list in its latest response: 5 shows
     * "案例(5)", while 0 or a negative value shows "案例(0)".
     */
    @Override
    public void setAnliNumber(int position) {
        if (position>0) {
            tv_anli.setText("案例(" + position + ")");
        }else{
            tv_anli.setText("案例(0)");
        }
    }

}
