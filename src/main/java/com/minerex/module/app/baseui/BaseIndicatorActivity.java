/*
 * Activity base that hosts a pager of BaseFragments under a MagicIndicator tab strip, optionally
 * with a bottom button and a horizontal list. After onCreate sets the tab layout, a subclass calls
 * initViews, then initFragments with the fragments, their titles, the off-screen page limit and a
 * style number choosing one of four indicator builders. Each builder creates a CommonNavigator
 * whose adapter reads titles from mDataList and whose title taps move the pager. It then binds the
 * navigator to mViewPager so swipes and tab selection stay in step. The empty layout is hidden
 * once tabs are built, and loadError puts network-error content into it.
 */
package com.minerex.module.app.baseui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minerex.module.R;
import com.minerex.module.adapter.baseadapter.ViewPageTabAdapter;
import com.minerex.module.ui.EmptyViewLayout;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.minerex.module.utils.view.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BaseIndicatorActivity extends BaseActivity {

    public MagicIndicator magicIndicator;
    public CommonNavigator commonNavigator;
    protected RecyclerView rcvHorizontal;

    /**
     * Titles in the same order as fragments; mDataList is a fixed-size list view over this array.
     */
    public String[] Channels;
    public List<String> mDataList;
    public List<BaseFragment> fragments;
    public NoScrollViewPager mViewPager;
    public EmptyViewLayout empty_ly;
    public Button btnBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout, so subclasses must call super.onCreate
        // before initViews, init, initFragments or the show helpers.
        setContentView(R.layout.public_activity_tab);

    }

    protected void initViews(){
        mViewPager = findViewById(R.id.view_pager);
        empty_ly = findViewById(R.id.empty_ly);
        // Starts with empty text; initFragments later hides the layout.
        empty_ly.setEmptyValue("");
    }

    public void showBottomBtn(){
        // Looked up only here, so btnBottom stays null until this method is called.
        btnBottom = findViewById(R.id.btn_bottom);
        btnBottom.setVisibility(View.VISIBLE);
    }
    /**
     * 显示水平方向的list
     */
    public void showHorizontalRCV() {
        rcvHorizontal = (RecyclerView) findViewById(R.id.rcv_horizontal);
        rcvHorizontal.setVisibility(View.VISIBLE);
        // Only the horizontal layout manager is set; callers attach the adapter.
        MyLinearLayoutManager mManger = new MyLinearLayoutManager(this);
        mManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvHorizontal.setLayoutManager(mManger);
    }

    protected void init() {
        TextView statusBar = findViewById(R.id.tv_status);
        // Both width and height of the status bar placeholder are set to the status bar height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getStatusBarHeight(this), ScreenUtils.getStatusBarHeight(this));
        statusBar.setLayoutParams(params);
        ImageView ivBack= findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requires initViews first, since mViewPager and empty_ly are used. fragments and Channels are
     * expected to pair by index: the pager adapter takes both, while the tab count comes from
     * Channels alone.
     */
    public void initFragments(List<BaseFragment> fragments, String[] Channels, int limit, int indicatorStyle) {
        this.fragments = fragments;
        this.Channels = Channels;
        mDataList = Arrays.asList(Channels);
        ViewPageTabAdapter adapter = new ViewPageTabAdapter(getSupportFragmentManager(), Channels, fragments);
        mViewPager.setAdapter(adapter);
        // Passed straight to the pager, which keeps that many pages alive on each side of the
        // current one.
        mViewPager.setOffscreenPageLimit(limit);
        // 0 gives small titles with blue selection, 1 the blue pill behind clipped titles, 2 red,
        // and 3 the headlines_bg color. Any other value builds no tab strip, though the pager
        // still works.
        if(indicatorStyle==0){
            initMagicIndicator(fragments.size());
        }else if(indicatorStyle==1){
            initMagicIndicatorBlue(fragments.size());
        }else if(indicatorStyle==2){
            initMagicIndicatorRed(fragments.size());
        }else if(indicatorStyle==3){
            initMagicIndicatorGreen(fragments.size());
        }

        // Hidden even when no indicator was built.
        empty_ly.setVisibility(View.GONE);
    }

    //红色的
    private void initMagicIndicatorRed(final int size) {
        // Red variant: 16sp titles in color_999, with color_333 when selected, over a thin red
        // underline.
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        StringBuffer stringBuffer = new StringBuffer();
        for (String c : Channels) {
            stringBuffer.append(c);
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtil.dip2px(this, 16));
        textPaint.setColor(Color.WHITE);
        int length = (int) textPaint.measureText(stringBuffer.toString());
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Adjust mode makes titles share the strip width instead of scrolling. It is turned on
        // only when the titles, measured together at 16dp text plus 30dp each, fit the screen. For
        // example, at density 3, four titles measuring 400px give 400 + 4 × 90 = 760 < 1080, so it
        // turns on; 800px gives 1160, which leaves the strip scrollable.
        if (length + ScreenUtils.dip2px(this, 30) * Channels.length < screenWidth) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts from mDataList, which initFragments sets before this builder runs; null
                // yields an empty strip.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tap jumps the pager to that title's
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // start------------线性指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line sits 5dp above the bottom. In wrap-content mode the negative x offset
                // stretches it 5dp past the title text on each side.
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(-UIUtil.dip2px(context, 5));//减去
                indicator.setColors(getResources().getColor(R.color.red));
                // An accelerating start edge and a decelerating end make the line stretch and then
                // catch up while paging.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.4f));
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator; without it the highlight
        // would not follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    //蓝色的
    private void initMagicIndicatorBlue(final int size) {
        // Blue variant skips the width check, so adjust mode stays off and a wide strip scrolls.
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_value));
                // ClipPagerTitleView draws gray text and redraws it in white where the indicator
                // passes beneath, so the selected title reads white on the blue pill.
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the navigator height minus a 2.5dp border at top and bottom. At
                // density 2 that is 72px − 2 × 5px = 62px tall, lifted 5 + 2.5 = 7.5px from the
                // bottom.
                float navigatorHeight = context.getResources().getDimension(R.dimen.dp_36);
                float borderWidth = UIUtil.dip2px(context, 2.5);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(10);
                indicator.setYOffset(borderWidth + 2.5f);
                indicator.setColors(getResources().getColor(R.color.blue));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent ColorDrawable spaces the tabs through its intrinsic width. It gives 35dp
        // when size, taken from fragments.size(), is 2, and 15dp for any other count.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(BaseIndicatorActivity.this, (size == 2 ? 35 : 15));
            }
        });
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    //绿色的
    private void initMagicIndicatorGreen(final int size) {
        // Green variant repeats the red width check and underline, with 12sp titles and
        // headlines_bg for both the selected text and the line.
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        StringBuffer stringBuffer = new StringBuffer();
        for (String c : Channels) {
            stringBuffer.append(c);
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtil.dip2px(this, 16));
        textPaint.setColor(Color.WHITE);
        int length = (int) textPaint.measureText(stringBuffer.toString());
        int screenWidth = ScreenUtils.getScreenWidth(this);
        if (length + ScreenUtils.dip2px(this, 30) * Channels.length < screenWidth) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_value));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.headlines_bg));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // start------------线性指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(-UIUtil.dip2px(context, 5));//减去
                indicator.setColors(getResources().getColor(R.color.headlines_bg));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.4f));
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    private void initMagicIndicator(final int size) {
        // Default style 0 uses the same width check and underline as red, with 12sp titles and
        // blue for the selected text and the line.
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        StringBuffer stringBuffer = new StringBuffer();
        for (String c : Channels) {
            stringBuffer.append(c);
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtil.dip2px(this, 16));
        textPaint.setColor(Color.WHITE);
        int length = (int) textPaint.measureText(stringBuffer.toString());
        int screenWidth = ScreenUtils.getScreenWidth(this);
        if (length + ScreenUtils.dip2px(this, 30) * Channels.length < screenWidth) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_value));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.blue));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // start------------线性指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(-UIUtil.dip2px(context, 5));//减去
                indicator.setColors(getResources().getColor(R.color.blue));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.4f));
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Replaces mDataList with its own titles and always turns on adjust mode; the selected 14sp
     * title turns red over a red line.
     */
    private void initMagicIndicator1(String[] titles) {
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(this);
        mDataList = Arrays.asList(titles);
        StringBuffer stringBuffer = new StringBuffer();
        for (String c : titles) {
            stringBuffer.append(c);
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtil.dip2px(this, 16));
        textPaint.setColor(getResources().getColor(R.color.transparent));
        textPaint.measureText(stringBuffer.toString());
        ScreenUtils.getScreenWidth(this);
        ScreenUtils.dip2px(this, 30);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black_text));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.red));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // start------------线性指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes setLineWidth the drawn width, so the line is 16dp wide
                // whatever the title length.
                float lineHeight = UIUtil.dip2px(context, 16);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.red));
                indicator.setLineWidth(lineHeight);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    //加载错误
    public void loadError() {
        // Only sets the network-error text and image; the visibility of empty_ly is left as it is.
        empty_ly.setEmptyAttr(getString(R.string.net_error_click), R.mipmap.no_network);
    }
}
