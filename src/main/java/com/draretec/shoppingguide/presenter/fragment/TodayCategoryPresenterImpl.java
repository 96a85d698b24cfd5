/*
 * Goods list for one category id, with the image and order headers. prepareView shows the loading
 * layout and joins the views. Each page's answer supplies the category image before the list
 * refreshes, and scrolling toggles the order bar at the top of the page.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.view.View;

import com.draretec.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.draretec.shoppingguide.ui.fragment.view.TodayCategoryView;
import com.google.gson.JsonObject;

/**
 * 今日分类商品列表: 按分类 cid 请求, 带分类图片与排序栏两个头部
 */
public class TodayCategoryPresenterImpl extends GoodsListPresenter<TodayCategoryView> implements TodayCategoryPresenter {

    public TodayCategoryPresenterImpl(TodayCategoryView view) {
        super(view);
    }

    @Override
    protected String goodsPath() {
        return "/goods?cid=" + view.getCategoryId();
    }

    @Override
    protected boolean withHeaders() {
        return true;
    }

    @Override
    public void prepareView() {
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        joinViews();
    }

    @Override
    protected void onPageLoaded(JsonObject answer) {
        adapter.setCategoryImage(answer.get("category_image").getAsString());
    }

    /**
     * 排序栏头部滑出屏幕后, 页面顶部的排序栏悬停显示
     */
    @Override
    protected void onListScrolled(int firstVisible) {
        // With 2 headers, a first visible position of 1 still shows the header order bar, so the
        // top bar is gone. From 2 on, that header has left the screen and the top bar shows.
        view.getOrderView().setVisibility(firstVisible >= adapter.getHeaderCount() ? View.VISIBLE : View.GONE);
    }
}
