package com.draretec.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.l;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面 Fragment 的 PagerAdapter: 把每页挂到 Activity 上并创建它的 View, 当前页标记为可见, 其余不可见
 */
public class BaseChildFragmentAdapter extends PagerAdapter {

    private final l host;
    private final Activity activity;
    private List<String> titles = new ArrayList<>();
    private List<? extends l> fragments = new ArrayList<>();
    private final List<View> pageViews = new ArrayList<>();
    private l current;

    /**
     * @param host 承载这些子页面的 Fragment
     */
    public BaseChildFragmentAdapter(l host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    public void setData(List<String> titles, List<? extends l> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        pageViews.clear();
        for (int i = 0; i < fragments.size(); i++) {
            pageViews.add(null);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        l fragment = fragments.get(position);
        View view = pageViews.get(position);
        if (view == null) {
            fragment.onAttach(activity);
            fragment.b(null);
            view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            pageViews.set(position, view);
        }
        container.addView(view);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        int position = fragments.indexOf(object);
        return position >= 0 && pageViews.get(position) == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != current && host.o()) {
            if (current != null) {
                current.d(false);
            }
            current = (l) object;
            current.d(true);
        }
    }
}
