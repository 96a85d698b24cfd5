/*
 * Today category list screen that also supplies a category id and an empty-state view.
 */
package com.draretec.shoppingguide.ui.fragment.view;

import android.view.View;

/**
 * 今日分类商品列表页
 */
public interface TodayCategoryView extends GoodsListView {

    String getCategoryId();

    View getEmptyView();
}
