/*
 * Common contract for goods list screens: the host activity, the list with its grid layout manager
 * and pull-to-load layout, the parts of the floating position button, the loading and error
 * layouts with their reload button, and the sort bar. Each list screen's own interface extends it
 * with its key.
 */
package com.draretec.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.draretec.shoppingguide.ui.widget.BetterRecyclerView;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * 商品列表页的公共 View
 */
public interface GoodsListView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    /** 浮动按钮 */
    RelativeLayout getHeaderLayout();

    /** 浮动按钮的数字部分 */
    LinearLayout getTabLayout();

    /** 浮动按钮的当前位置 */
    TextView getTitleView();

    /** 浮动按钮的商品总数 */
    TextView getSubtitleView();

    /** 浮动按钮的回到顶部部分 */
    LinearLayout getBottomLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    GoodsListOrderByView getOrderView();

    Button getReloadButton();
}
