/*
 * Contract for a today-tab screen: it hands out its host activity and fragment plus the widgets
 * the tab's logic drives, such as the title logo, hot-search text, view pager with its tab bar,
 * expandable category grid, error layout, floating ad and draggable float view.
 */
package com.draretec.shoppingguide.ui.fragment.iview;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.widget.DragFloatView;
import com.draretec.shoppingguide.ui.widget.HackyViewPager;
import com.draretec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 首页今日 Tab
 */
public interface TodayNewsView {

    ImageView getTitleLogoImage();

    LinearLayout getTitleLogoLayout();

    TextView getHotSearchDescView();

    Activity getHostActivity();

    BaseFragment getFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    /** 展开后的分类网格 */
    GridView getDeployGrid();

    LinearLayout getErrorReloadLayout();

    ImageView getFloatAdImage();

    DragFloatView getDragFloatView();

    View getCutLineIndicator();
}
