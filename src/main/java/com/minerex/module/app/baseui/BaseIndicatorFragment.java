/*
 * Builds a tabbed page. The fragment inflates a layout that holds a swipe-locked pager and an
 * indicator strip, then calls the initView hook. A subclass calls initFragments with its child
 * fragments and tab titles. That call sets the pager adapter and builds a navigator whose titles
 * and underline follow the pager. The navigator measures all titles together to decide whether the
 * tabs share the screen width evenly or scroll. initFragments has to run after onCreateView has
 * set root and mViewPager, and notifyTheme only works after initFragments has created the
 * navigator.
 */
package com.minerex.module.app.baseui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.minerex.module.R;
import com.minerex.module.adapter.baseadapter.ViewPageTabAdapter;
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

public class BaseIndicatorFragment extends BaseFragment {
    public List<BaseFragment> fragments;
    public NoScrollViewPager mViewPager;
    public MagicIndicator magicIndicator;
    public CommonNavigator commonNavigator;
    public List<String> mDataList;
    public View root;
    public String[] Channels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here; the fragment machinery
        // attaches the returned root.
        root = inflater.inflate(R.layout.public_fragment_tab, null);
        mViewPager = (NoScrollViewPager) root.findViewById(R.id.view_pager);
        // A view that already has a parent cannot be added to another one, so root is detached
        // first if it has a parent.
        ViewGroup group = (ViewGroup) root.getParent();
        if (group != null) {
            group.removeView(root);
        }
        // initView runs after mViewPager is found, so a subclass can call initFragments from
        // inside it.
        initView();
        return root;
    }

    public void initView() {
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * The channels array gives the tab titles in page order, so it should be as long as the
     * fragments list. mDataList is a fixed-size list view over that same array.
     */
    public void initFragments(List<BaseFragment> fragments, String[] channels) {
        this.fragments = fragments;
        this.Channels = channels;
        mDataList = Arrays.asList(channels);
        FragmentManager supportFragmentManager = getChildFragmentManager();
        mViewPager.setAdapter(new ViewPageTabAdapter(supportFragmentManager, channels, fragments));
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // rebuild pages that were already created.
        mViewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator(fragments.size());
    }

    private void initMagicIndicator(int size) {
        magicIndicator = (MagicIndicator) root.findViewById(R.id.magic_indicator);
        commonNavigator = new CommonNavigator(getActivity());
        // All titles are joined into one string so a single measureText call gives their combined
        // width at the 16dp title size.
        StringBuffer buffer = new StringBuffer();
        //获取单个文本长度，根据总长度是否超过屏幕宽度判断是否需要自适应宽度
        for (String channel : Channels) {
            buffer.append(channel);
        }
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtil.dip2px(getActivity(), 16));
        textPaint.setColor(Color.WHITE);
        // The measured width is cut down to an int before it is stored as a float, so any
        // fractional pixels are dropped.
        float width = (int) textPaint.measureText(buffer.toString());
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Each tab gets 30dp of padding. For example, with 3 titles, 90dp converted to px is added
        // to the text width; if the sum is below the screen width, adjust mode spreads the tabs
        // evenly, otherwise the strip stays scrollable.
        float paddingTotalWidth = ScreenUtils.dip2px(getActivity(), 30) * Channels.length;
        if (width + paddingTotalWidth < screenWidth) {
            //自适应
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mDataList is unset, so the navigator can be built before any
                // titles exist.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The clip title view draws gray_value text, and the blue clip color is painted
                // over the part the indicator currently covers.
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.gray_value));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.blue));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a tab jumps the pager straight
                        // to its page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset(-UIUtil.dip2px(context, 5));
                indicator.setColors(getResources().getColor(R.color.blue));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.4f));
                // In wrap-content mode the 1.5dp line is sized to the title text, moved by the 5dp
                // offsets on each axis.
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets pager scrolls and page changes drive the indicator's position.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void notifyTheme() {
        // Rebuilds the title and indicator views so they pick up new resources; magicIndicator is
        // null until initFragments has run.
        magicIndicator.getNavigator().notifyDataSetChanged();
    }
}
