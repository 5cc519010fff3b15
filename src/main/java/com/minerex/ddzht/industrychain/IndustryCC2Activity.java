/*
 * Builds an industry-chain page with a three-tab pager of news, regulation and notice fragments
 * below a header of bound views. onCreate binds the layout, then initView calls initTab. initTab
 * creates the fragments, backs the ViewPager with a FragmentPagerAdapter over fragmentList, and
 * ties the TabLayout to it. initData has an empty body. getAdapterData is a separate public helper
 * that turns the parallel icon and iconName arrays into IconBean items.
 */
package com.minerex.ddzht.industrychain;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.module.app.baseui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IndustryCC2Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.iv_bac)
    ImageView ivBac;
    @BindView(R.id.cl_middle)
    ConstraintLayout clMiddle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Entries accumulate across calls: each getAdapterData call appends all eleven items again, so
     * two calls leave 22.
     */
    private List<IconBean> adapterData = new ArrayList<>();
    private Intent intent;
    /**
     * icon and iconName are parallel arrays of 11 entries; index i of one pairs with index i of
     * the other.
     */
    private int[] icon = {R.mipmap.chanyelian_gongchang, R.mipmap.chanyelian_dingdan, R.mipmap.chanyelian_channeng, R.mipmap.chanyelian_jiagong, R.mipmap.chanyelian_zhuanche,
            R.mipmap.chanyelian_kucun, R.mipmap.chanyelian_yuanliao, R.mipmap.chanyelian_fuliao, R.mipmap.chanyelian_shebei, R.mipmap.chanyelian_weixiu, R.mipmap.chanyelian_dayang};
    private String iconName[] = {"共享工厂", "共享订单", "闲置产能", "后道加工", "专车拼单", "共享库存", "共享原料", "共享辅料", "设备买卖", "设备维修", "专业打样"};
    private PopupWindow mPopupWindow;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_cc2);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public List<IconBean> getAdapterData() {
        // The loop runs to icon.length, so iconName must be at least as long or indexing throws.
        for (int i = 0; i < icon.length; i++) {
            IconBean iconBean = new IconBean();
            iconBean.icon = icon[i];
            iconBean.iconName = iconName[i];
            adapterData.add(iconBean);
        }
        return adapterData;
    }

    private void initView() {

        initTab();
    }

    private void initTab() {
        NewsFragment newsFragment = new NewsFragment();
        RegulationsFragment regulationsFragment = new RegulationsFragment();
        NoticesFragment noticesFragment = new NoticesFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(newsFragment);
        fragmentList.add(regulationsFragment);
        fragmentList.add(noticesFragment);
        // getItem hands back the instances built above rather than new ones, so the pager always
        // shows these three fragments.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 5 exceeds the three pages, so every page stays loaded once it has been
        // created.
        viewPager.setOffscreenPageLimit(5);

        // setupWithViewPager rebuilds the tabs from the adapter, replacing these two, so the final
        // tab count follows the three fragments.
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.setupWithViewPager(viewPager);

        String[] titles = new String[]{"新闻动态", "政策法规", "通知公告"};
        // The adapter has no getPageTitle, so the tabs come out blank until this loop names them.
        // titles needs one entry per fragment.
        for (int i = 0; i < fragmentList.size(); i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }

    private void initData() {

    }
}
