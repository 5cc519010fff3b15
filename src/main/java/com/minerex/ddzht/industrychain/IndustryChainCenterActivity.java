/*
 * Shows a three-page tabbed pager of news, regulation and notice fragments, plus thirteen category
 * labels that open listing screens. Tapping a label starts ShareListActivity or
 * NewShareListActivity with an integer "type" extra. Search works in two steps: a bubble popup's
 * onClick writes the chosen category name into tvType, and the search icon maps that text back to
 * its index in iconName, then launches a listing with "mainsearch" and "condition" extras.
 * ButterKnife binds the views in onCreate before initView builds the tabs, so the bound fields are
 * only usable after that call.
 */
package com.minerex.ddzht.industrychain;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MyFragmentPagerAdapter;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.ddzht.cylyzx.NewShareListActivity;
import com.minerex.ddzht.cylyzx.ShareListActivity;
import com.minerex.ddzht.utils.view.BubblePopupWindow;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class IndustryChainCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The pager pages in display order; its size also sets how many tab titles initTab assigns.
     */
    private ArrayList<Fragment> fragmentList;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.tv_gxgc)
    TextView tvGxgc;
    @BindView(R.id.tv_gxdd)
    TextView tvGxdd;
    @BindView(R.id.tv_xzcn)
    TextView tvXzcn;
    @BindView(R.id.tv_hdjg)
    TextView tvHdjg;
    @BindView(R.id.tv_zcpd)
    TextView tvZcpd;
    @BindView(R.id.tv_gxkc)
    TextView tvGxkc;
    @BindView(R.id.tv_gxyl)
    TextView tvGxyl;
    @BindView(R.id.tv_gxfl)
    TextView tvGxfl;
    @BindView(R.id.tv_sbmm)
    TextView tvSbmm;
    @BindView(R.id.tv_sbwx)
    TextView tvSbwx;
    @BindView(R.id.tv_zydy)
    TextView tvZydy;
    @BindView(R.id.tv_jzfy)
    TextView tvJzfy;
    @BindView(R.id.tv_dtwl)
    TextView tvDtwl;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_bac)
    ImageView ivBac;
    /**
     * Replaced with a new window on every showPopupWindows call; onClick dismisses whichever
     * window was created last.
     */
    private BubblePopupWindow mPopupWindow;
    private List<IconBean> adapterData = new ArrayList<>();
    /**
     * Parallel to iconName: entry i of each array describes the same category, and both hold 13
     * entries.
     */
    private int[] icon = new int[]{R.mipmap.chanyelian_gongchang, R.mipmap.chanyelian_dingdan, R.mipmap.chanyelian_channeng,
            R.mipmap.chanyelian_jiagong, R.mipmap.chanyelian_zhuanche, R.mipmap.chanyelian_kucun,
            R.mipmap.chanyelian_yuanliao, R.mipmap.chanyelian_fuliao,
            R.mipmap.chanyelian_shebei, R.mipmap.chanyelian_weixiu,
            R.mipmap.chanyelian_dayang, R.mipmap.chanyelian_fanyi, R.mipmap.chanyelian_wuliu};
    /**
     * The category names double as lookup keys: onClick copies one into tvType, and the search
     * branch of onViewClicked finds its position by comparing against these entries in order.
     */
    private String[] iconName = new String[]{"共享工厂", "共享订单", "闲置产能", "后道加工", "专车拼单", "共享库存",
            "共享原料", "共享辅料", "设备买卖", "设备维修", "专业打样", "兼职翻译", "短途物流"};

    /**
     * Holds only the intent built by the search helpers; the tap helpers use a local intent
     * instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_chain_center2);
        // Binding has to happen before initView, which reads the bound viewPager and tab fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Builds one IconBean per index by pairing icon[i] with iconName[i]. Entries are appended to
     * the same list and never cleared, so a second call returns 26 entries with every category
     * listed twice.
     */
    public List<IconBean> getAdapterData() {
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

    /**
     * 初始化Bar和fragment
     */
    private void initTab() {

        Bundle bundle = new Bundle();

        // The order of these adds decides the page order, and so which title in the array below
        // names each page.
        NewsFragment fragment1 = new NewsFragment();
        RegulationsFragment fragment2 = new RegulationsFragment();
        NoticesFragment fragment3 = new NoticesFragment();

        // 将要显示的fragment填充到List集合中
        fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        // 创建适配器
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Page 0 opens first, so the first fragment is shown on launch.
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(this);
        // These two tabs do not last: setupWithViewPager below removes all tabs and rebuilds them
        // from the pager adapter.
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.addOnTabSelectedListener(this);

        // 绑定tabLayout和ViewPager
        tab.setupWithViewPager(viewPager);

        // tab选项卡的标题
        String[] titles = {"新闻动态", "政策法规", "通知公告"};
        // Runs once per fragment, three times here, and assumes the rebuilt tabs and the titles
        // array hold at least that many entries; getTabAt returns null when a tab is missing.
        for (int i = 0; i < fragmentList.size(); i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }

    /**
     * 页面滑动时触发
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * ViewPager切换页面时回调此方法
     */
    @Override
    public void onPageSelected(int position) {
    }

    /**
     * 当在ViewPager页面中选中的Tab被改变状态的时候回调此方法
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab's index, so a tab tap and the pager stay on the same
        // page.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * 滑动状态改变时触发
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @OnClick({R.id.tv_gxgc, R.id.iv_back, R.id.tv_gxdd, R.id.tv_xzcn, R.id.tv_hdjg, R.id.tv_zcpd, R.id.tv_gxkc, R.id.tv_gxfl,
            R.id.tv_gxyl, R.id.tv_sbmm, R.id.tv_sbwx, R.id.tv_zydy, R.id.tv_jzfy, R.id.tv_dtwl, R.id.img_search, R.id.tv_type})
    public void onViewClicked(View view) {
        // Direct taps pass the category's iconName index as "type", so tv_gxyl sends 6 and tv_gxfl
        // sends 7. The two categories opened in NewShareListActivity are sent as 12 and 13, one
        // more than their iconName index, and no tap sends 11.
        switch (view.getId()) {
            case R.id.tv_gxgc:
                WithIntentToShareListActivity(0);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gxdd:
                WithIntentToShareListActivity(1);
                break;
            case R.id.tv_xzcn:
                WithIntentToShareListActivity(2);
                break;
            case R.id.tv_hdjg:
                WithIntentToShareListActivity(3);
                break;
            case R.id.tv_zcpd:
                WithIntentToShareListActivity(4);
                break;
            case R.id.tv_gxkc:
                WithIntentToShareListActivity(5);
                break;
            case R.id.tv_gxfl:
                WithIntentToShareListActivity(7);
                break;
            case R.id.tv_gxyl:
                WithIntentToShareListActivity(6);
                break;
            case R.id.tv_sbmm:
                WithIntentToShareListActivity(8);
                break;
            case R.id.tv_sbwx:
                WithIntentToShareListActivity(9);
                break;
            case R.id.tv_zydy:
                WithIntentToShareListActivity(10);
                break;
            case R.id.tv_jzfy:
                WithIntentToNewShareListActivity(12);
                break;
            case R.id.tv_dtwl:
                WithIntentToNewShareListActivity(13);
                break;
            case R.id.img_search:
                // Searches by whatever category tvType currently shows. If its text matches none
                // of the 13 names, for example before a choice is made in the popup, nothing is
                // launched.
                if (tvType.getText().toString().equals(iconName[0])) {
                    toShareListActivity(0);
                } else if (tvType.getText().toString().equals(iconName[1])) {
                    toShareListActivity(1);
                } else if (tvType.getText().toString().equals(iconName[2])) {
                    toShareListActivity(2);
                } else if (tvType.getText().toString().equals(iconName[3])) {
                    toShareListActivity(3);
                } else if (tvType.getText().toString().equals(iconName[4])) {
                    toShareListActivity(4);
                } else if (tvType.getText().toString().equals(iconName[5])) {
                    toShareListActivity(5);
                } else if (tvType.getText().toString().equals(iconName[6])) {
                    toShareListActivity(6);
                } else if (tvType.getText().toString().equals(iconName[7])) {
                    toShareListActivity(7);
                } else if (tvType.getText().toString().equals(iconName[8])) {
                    toShareListActivity(8);
                } else if (tvType.getText().toString().equals(iconName[9])) {
                    toShareListActivity(9);
                } else if (tvType.getText().toString().equals(iconName[10])) {
                    // Indices 0 to 10 are passed unchanged to ShareListActivity as the type.
                    toShareListActivity(10);
                } else if (tvType.getText().toString().equals(iconName[11])) {
                    // Indices 11 and 12 go through toNewShareListActivity, which adds one. Index
                    // 11 becomes type 12 and index 12 becomes type 13, the same codes the direct
                    // taps on tv_jzfy and tv_dtwl send.
                    toNewShareListActivity(11);
                } else if (tvType.getText().toString().equals(iconName[12])) {
                    toNewShareListActivity(12);
                }
                break;
            case R.id.tv_type:
                //点击进行展开
                showPopupWindows();
                break;
            default:
                break;
        }
    }

    /**
     * Starts NewShareListActivity for a plain category tap; only "type" is sent, with no search
     * flag or text.
     */
    private void WithIntentToNewShareListActivity(int i) {
        Intent intent = new Intent(IndustryChainCenterActivity.this, NewShareListActivity.class);
        intent.putExtra("type", i);
        startActivity(intent);
    }

    /**
     * Starts ShareListActivity for a plain category tap, carrying only the category code under
     * "type".
     */
    private void WithIntentToShareListActivity(int i) {
        Intent intent = new Intent(IndustryChainCenterActivity.this, ShareListActivity.class);
        intent.putExtra("type", i);
        startActivity(intent);
    }

    /**
     * Search launch for the last two categories: it flags the request as a search, passes the
     * current search text, and shifts the index up by one to match the codes this screen sends to
     * NewShareListActivity.
     */
    private void toNewShareListActivity(int i) {
        intent = new Intent(IndustryChainCenterActivity.this, NewShareListActivity.class);
        intent.putExtra("mainsearch", true);
        intent.putExtra("condition", etSearch.getText().toString());
        // For example, i = 11 is sent as type 12.
        intent.putExtra("type", i + 1);
        startActivity(intent);
    }

    /**
     * Search launch for categories 0 to 10: it flags the request as a search, passes the search
     * box text and keeps the index unchanged as the type.
     */
    private void toShareListActivity(int i) {
        intent = new Intent(IndustryChainCenterActivity.this, ShareListActivity.class);
        intent.putExtra("mainsearch", true);
        // The text is read at click time, so an empty box sends an empty condition.
        intent.putExtra("condition", etSearch.getText().toString());
        intent.putExtra("type", i);
        startActivity(intent);

    }

    private void initData() {
    }

    /**
     * Builds a new bubble popup of category rows each time it is called and anchors it to tvType.
     * Each row routes its click to this activity's onClick.
     */
    private void showPopupWindows() {
        //弹出框
        mPopupWindow = new BubblePopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_search_industry_chain, null);
        int width = ScreenUtils.getScreenWidth(this);
        // The height scales with screen width, so a 1080-pixel-wide screen gives 1080 × 0.58 =
        // 626.4, truncated to 626.
        int height = (int) (width * 0.58);
        // LinearLayout params are set explicitly because the view was inflated without a parent,
        // so it has no layout params from its XML root.
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        LinearLayout ll_gxgc = contentView.findViewById(R.id.ll_gxgc);
        LinearLayout ll_gxdd = contentView.findViewById(R.id.ll_gxdd);
        LinearLayout ll_xzcn = contentView.findViewById(R.id.ll_xzcn);
        LinearLayout ll_hdjg = contentView.findViewById(R.id.ll_hdjg);
        LinearLayout ll_zcpc = contentView.findViewById(R.id.ll_zcpc);
        LinearLayout ll_gxkc = contentView.findViewById(R.id.ll_gxkc);
        LinearLayout ll_gxyl = contentView.findViewById(R.id.ll_gxyl);
        LinearLayout ll_gxfl = contentView.findViewById(R.id.ll_gxfl);
        LinearLayout ll_sbmm = contentView.findViewById(R.id.ll_sbmm);
        LinearLayout ll_sbwx = contentView.findViewById(R.id.ll_sbwx);
        LinearLayout ll_zydy = contentView.findViewById(R.id.ll_zydy);
        LinearLayout ll_jzfy = contentView.findViewById(R.id.ll_jzfy);
        LinearLayout ll_dtwl = contentView.findViewById(R.id.ll_dtwl);
        ll_gxgc.setOnClickListener(this);//共享工厂
        ll_gxdd.setOnClickListener(this);//共享订单
        ll_xzcn.setOnClickListener(this);//闲置产能
        ll_hdjg.setOnClickListener(this);//后道加工
        ll_zcpc.setOnClickListener(this);//专车拼单
        ll_gxkc.setOnClickListener(this);//共享库存
        ll_gxyl.setOnClickListener(this);//共享原料
        ll_gxfl.setOnClickListener(this);//共享辅料

        ll_sbmm.setOnClickListener(this);//设备买卖
        ll_sbwx.setOnClickListener(this);//设备维修
        ll_zydy.setOnClickListener(this);//专业打样
        ll_jzfy.setOnClickListener(this);//兼职翻译
        ll_dtwl.setOnClickListener(this);//短途物流
        // The window content is set first, then the window is shown against tvType.
        mPopupWindow.setBubbleView(contentView);
        mPopupWindow.show(tvType, 80, 0);
    }


    /*
     * 弹出框选项点击监听
     * */
    @Override
    public void onClick(View v) {
        // Each row writes its category name into tvType and closes the popup. This text is the
        // only place the choice is kept, and the search branch of onViewClicked reads it back.
        // ll_gxyl maps to index 6 and ll_gxfl to index 7, the same order as iconName. Ids not
        // listed here fall through and leave the popup open.
        switch (v.getId()) {
            case R.id.ll_gxgc:
                tvType.setText(iconName[0]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_gxdd:
                tvType.setText(iconName[1]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_xzcn:
                tvType.setText(iconName[2]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_hdjg:
                tvType.setText(iconName[3]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_zcpc:
                tvType.setText(iconName[4]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_gxkc:
                tvType.setText(iconName[5]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_gxfl:
                tvType.setText(iconName[7]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_gxyl:
                tvType.setText(iconName[6]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_sbmm:
                tvType.setText(iconName[8]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_sbwx:
                tvType.setText(iconName[9]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_zydy:
                tvType.setText(iconName[10]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_jzfy:
                tvType.setText(iconName[11]);
                mPopupWindow.dismiss();
                break;
            case R.id.ll_dtwl:
                tvType.setText(iconName[12]);
                mPopupWindow.dismiss();
                break;
        }
    }
}
