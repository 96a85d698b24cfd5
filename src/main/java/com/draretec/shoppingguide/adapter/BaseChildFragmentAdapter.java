/*
 * Feeds a ViewPager from two parallel lists that setData replaces together. getItem and getCount
 * come from the fragment list, and getPageTitle comes from the title list at the same index.
 */
package com.draretec.shoppingguide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面 Fragment 的 PagerAdapter: 页面挂在宿主 Fragment 的子 FragmentManager 上, 当前页标记为可见, 其余不可见
 */
public class BaseChildFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<? extends Fragment> fragments = new ArrayList<>();

    /**
     * @param fragmentManager 承载这些子页面的 Fragment 的子 FragmentManager
     */
    public BaseChildFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Keeps the passed lists themselves, not copies, so later changes to them show at the next
     * notify. The titles list needs at least as many entries as the fragments list, or
     * getPageTitle throws IndexOutOfBoundsException.
     */
    public void setData(List<String> titles, List<? extends Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
