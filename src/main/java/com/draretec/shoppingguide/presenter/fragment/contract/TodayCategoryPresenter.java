/*
 * Calls the category list page makes; prepareList must come before requestData, and prepareView
 * joins the views.
 */
package com.draretec.shoppingguide.presenter.fragment.contract;

/**
 * 今日分类商品列表
 */
public interface TodayCategoryPresenter {

    void setCurrentPosition(int position);

    void prepareList();

    void prepareView();

    /**
     * @param type GoodsListPresenter.LOAD_FIRST 首次加载, LOAD_REFRESH 下拉刷新
     */
    void requestData(int type);
}
