package com.draretec.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseChildFragment extends l {

    /**
     * This page's host activity, set when a() creates the view.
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
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateView must assign rootView here, because the bind and the return below both use
        // it.
        inflateView(inflater, container, savedInstanceState);
        activity = this.i();
        ButterKnife.bind(this, rootView);
        // Views are set up here before the presenter exists, so initViews must not use the
        // presenter.
        initViews();
        initPresenter();
        return rootView;
    }

    protected void onVisible(){
        loadData();
    }

    protected void onInvisible(){}

    // 可见性变化时回调
    @Override
    public void d(boolean isFragmentVisible) {
        super.d(isFragmentVisible);
        // The branch follows o(), not the flag passed in. Once set, hasLoaded stays true.
        if (o()) {
            this.isVisibleToUser = true;
            this.hasLoaded = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            if(this.hasLoaded){}
            onInvisible();
        }
    }

    @Override
    public void e_() {
        super.e_();
    }

    @Override
    public void q() {
        super.q();
    }

    @Override
    public void r() {
        super.r();
    }
}
