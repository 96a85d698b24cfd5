package com.draretec.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: 今日, 9.9包邮, 我的 三个 Tab
 */
public class IndexActivity extends Activity implements View.OnClickListener {

    private static final int TAB_TODAY = 0;
    private static final int TAB_NINE_NINE = 1;
    private static final int TAB_PERSONAL = 2;

    private final BaseFragment[] fragments = new BaseFragment[3];
    private final View[] fragmentViews = new View[3];
    private View[] tabViews;
    private ViewGroup container;
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        container = (ViewGroup) findViewById(R.id.frame_index_container);
        tabViews = new View[]{findViewById(R.id.tv_index_tab_today), findViewById(R.id.tv_index_tab_nine_nine),
                findViewById(R.id.tv_index_tab_personal)};
        for (View tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
        fragments[TAB_TODAY] = IndexTodayNewsFragment.newInstance("today");
        fragments[TAB_NINE_NINE] = IndexNineNineFragment.newInstance("nine_nine");
        fragments[TAB_PERSONAL] = IndexPersonalFragment.newInstance("personal");
        selectTab(TAB_TODAY);
    }

    @Override
    public void onClick(View v) {
        for (int tab = 0; tab < tabViews.length; tab++) {
            if (tabViews[tab] == v) {
                if (tab == TAB_TODAY && currentTab == TAB_TODAY) {
                    IndexTodayNewsFragment.resetPresenter();
                } else {
                    selectTab(tab);
                }
            }
        }
    }

    /**
     * 第一次选中时创建该 Tab 的 View; 旧 Tab 标记为不可见, 新 Tab 标记为可见, 只显示新 Tab 的 View
     */
    private void selectTab(int tab) {
        if (fragmentViews[tab] == null) {
            BaseFragment fragment = fragments[tab];
            fragment.onAttach(this);
            fragment.b(null);
            fragmentViews[tab] = fragment.onCreateView(getLayoutInflater(), container, null);
            container.addView(fragmentViews[tab]);
        }
        if (currentTab >= 0) {
            fragments[currentTab].d(false);
        }
        currentTab = tab;
        for (int i = 0; i < fragments.length; i++) {
            tabViews[i].setSelected(i == tab);
            if (fragmentViews[i] != null) {
                fragmentViews[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
            }
        }
        fragments[tab].d(true);
        if (tab == TAB_TODAY) {
            IndexTodayNewsFragment.refreshFloatBtn();
        }
    }

    /**
     * 已创建 View 的 Tab
     */
    private List<BaseFragment> createdFragments() {
        List<BaseFragment> created = new ArrayList<>();
        for (int i = 0; i < fragments.length; i++) {
            if (fragmentViews[i] != null) {
                created.add(fragments[i]);
            }
        }
        return created;
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (BaseFragment fragment : createdFragments()) {
            fragment.e_();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BaseFragment fragment : createdFragments()) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (BaseFragment fragment : createdFragments()) {
            fragment.r();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (BaseFragment fragment : createdFragments()) {
            fragment.onDestroyView();
        }
        super.onDestroy();
    }

    /**
     * 交给当前 Tab 处理: 返回 true 表示已处理, false 交给 Activity 默认处理 (关闭应用)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (currentTab == TAB_TODAY) {
            handled = IndexTodayNewsFragment.handleBackKey(keyCode, event);
        } else if (currentTab == TAB_NINE_NINE) {
            handled = IndexNineNineFragment.isNotBackKey(keyCode, event);
        } else {
            handled = IndexPersonalFragment.isNotBackKey(keyCode, event);
        }
        return handled || super.onKeyDown(keyCode, event);
    }
}
