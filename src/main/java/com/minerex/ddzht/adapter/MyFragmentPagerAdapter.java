/*
 * Adapts a fixed list of fragments to a pager, page index equal to list index.
 */
package com.minerex.ddzht.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按列表顺序提供页面，页数即列表长度（商品详情、体检报告、产业链中心的分页）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept by reference, so later changes to it change what getItem and
        // getCount return.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size−1, or the list's get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
