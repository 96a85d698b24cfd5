/*
 * Base for pager pages that split view setup into subclass hooks: onCreateView has the subclass
 * inflate its layout into rootView, records the host activity, binds annotated fields to rootView,
 * then calls initViews and initPresenter in that order. setUserVisibleHint records visibility and
 * routes to onVisible, which calls loadData, or to onInvisible, an empty hook that subclasses may
 * override.
 */
package com.draretec.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * This page's host activity, set when onCreateView() creates the view.
     */
    protected Activity activity;
    protected View rootView; // 布局view
    public final String className = this.getClass().getName();
    protected boolean hasLoaded = false;
    protected boolean isVisibleToUser;      //当前Fragment是否可见
    protected boolean isInited;

    /**
     * 加载资源文件
     */
    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState);

    /**
     * 初始化控件参数
     */
    public abstract void initViews();

    /**
     * 实例化presenter
     */
    protected abstract void initPresenter();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    // 创建布局并绑定控件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateView must assign rootView, because the bind call and the return value both read
        // it right after.
        inflateView(inflater, container, savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        // initViews runs before initPresenter, so view setup here cannot use a presenter created
        // in initPresenter.
        initViews();
        initPresenter();
        return rootView;
    }

    protected void onVisible(){
        // Runs on each visible callback, which can arrive before onCreateView, so loadData must
        // not assume bound views.
        loadData();
    }

    protected void onInvisible(){}

    // 可见性变化时回调
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // The branch follows getUserVisibleHint(), not the flag passed in. Once set, hasLoaded stays true.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            this.hasLoaded = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
