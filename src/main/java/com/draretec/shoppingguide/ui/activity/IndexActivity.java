/*
 * Hosts the three home tabs as fragments in one container. onCreate builds the tab views and all
 * three fragments, onStart selects the today tab the first time, and taps go through selectTab.
 * selectTab adds a fragment on its first selection, hides every other added fragment, shows the
 * chosen one and moves the user-visible hint from the old tab to the new one. currentTab is state
 * shared by onClick and onKeyDown, and onKeyDown hands each key to the current tab's static
 * handler before the default handling.
 */
package com.draretec.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

/**
 * 首页: 今日, 9.9包邮, 我的 三个 Tab
 */
public class IndexActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * These indexes serve both fragments and tabViews. Both arrays hold today, nine-nine and
     * personal in this order, so the loop index in onClick and selectTab is also the tab.
     */
    private static final int TAB_TODAY = 0;
    private static final int TAB_NINE_NINE = 1;
    private static final int TAB_PERSONAL = 2;

    private final BaseFragment[] fragments = new BaseFragment[3];
    private View[] tabViews;
    /**
     * -1 means no tab is selected yet. onStart checks it so only the first start selects the today
     * tab, and a later return to the activity keeps the tab the user left on.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 每次创建都新建三个 Tab, 不恢复上一个实例保存的 Fragment
        super.onCreate(null);
        setContentView(R.layout.activity_index);
        tabViews = new View[]{findViewById(R.id.tv_index_tab_today), findViewById(R.id.tv_index_tab_nine_nine),
                findViewById(R.id.tv_index_tab_personal)};
        for (View tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
        fragments[TAB_TODAY] = IndexTodayNewsFragment.newInstance("today");
        fragments[TAB_NINE_NINE] = IndexNineNineFragment.newInstance("nine_nine");
        fragments[TAB_PERSONAL] = IndexPersonalFragment.newInstance("personal");
    }

    /**
     * 第一次启动时选中今日 Tab: 此时 Fragment 加入后即创建 View, 之后才标记为可见
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (currentTab < 0) {
            selectTab(TAB_TODAY);
        }
    }

    @Override
    public void onClick(View v) {
        for (int tab = 0; tab < tabViews.length; tab++) {
            if (tabViews[tab] == v) {
                // A repeated tap on the today tab resets its presenter instead. A repeated tap on
                // another tab runs selectTab again, which turns the same fragment's hint off and
                // back on.
                if (tab == TAB_TODAY && currentTab == TAB_TODAY) {
                    IndexTodayNewsFragment.resetPresenter();
                } else {
                    selectTab(tab);
                }
            }
        }
    }

    /**
     * 第一次选中时加入该 Tab 的 Fragment; 只显示新 Tab, 旧 Tab 标记为不可见, 新 Tab 标记为可见
     */
    private void selectTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments[tab].isAdded()) {
            transaction.add(R.id.frame_index_container, fragments[tab]);
        }
        for (int i = 0; i < fragments.length; i++) {
            tabViews[i].setSelected(i == tab);
            if (i != tab && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the add, hides and show before returning, so the fragment is attached
        // with its view when its hint is set below.
        transaction.show(fragments[tab]).commitNow();
        if (currentTab >= 0) {
            fragments[currentTab].setUserVisibleHint(false);
        }
        currentTab = tab;
        fragments[tab].setUserVisibleHint(true);
        if (tab == TAB_TODAY) {
            IndexTodayNewsFragment.refreshFloatBtn();
        }
    }

    /**
     * 交给当前 Tab 处理: 返回 true 表示已处理, false 交给 Activity 默认处理 (关闭应用)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Each branch asks that tab's static handler. -1, before the first selection, falls into
        // the personal branch.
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
