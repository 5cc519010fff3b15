/*
 * Gives a ViewPager a fixed list of fragments, with each tab's title taken from the same position
 * in a parallel title array.
 */
package com.minerex.module.adapter.baseadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minerex.module.app.baseui.BaseFragment;

import java.util.List;

public class ViewPageTabAdapter extends FragmentPagerAdapter {

    private String tabTitles[];
    private final List<BaseFragment> fragments;

    public ViewPageTabAdapter(FragmentManager fm, String[] tabTitles, List<BaseFragment> fragments) {
        super(fm);
        this.tabTitles = tabTitles;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so fragments needs at least tabTitles.length
        // entries, or getItem throws IndexOutOfBoundsException.
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance from the list is returned every time a position is asked for.
        return fragments.get(position);
    }
}
