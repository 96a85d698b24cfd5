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
public abstract class BaseFragment extends Fragment {

    /**
     * Shared by all instances. The latest onCreateView() call overwrites it, and subclasses pass it on to
     * adapters.
     */
    protected static Activity activity;
    protected View rootView; // 布局view
    public final String className = this.getClass().getName();
    protected boolean hasBeenVisible = false;
    protected boolean isVisibleToUser;      //当前Fragment是否可见
    protected boolean isViewReady;             //标志位，标志已经初始化完成。

    /**
     * 加载资源文件
     */
    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState);

    /**
     * 初始化控件参数
     */
    protected abstract void initViews();

    /**
     * 实例化presenter
     */
    public abstract void initPresenter();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    // 创建布局并绑定控件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateView must assign rootView before the bind below uses it.
        inflateView(inflater, container, savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        // The presenter is created first so initViews may call into it. IndexPersonalFragment
        // relies on this order.
        initPresenter();
        initViews();
        return rootView;
    }

    protected void onVisible(){
        loadData();
    }

    protected void onInvisible(){}

    // 可见性变化时回调
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // Decided by getUserVisibleHint(), not by the parameter. onVisible, and so loadData, runs on every visible
        // callback, not only the first. hasBeenVisible is never cleared here.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            this.hasBeenVisible = true;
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
