/*
 * Calls the nine-nine list page makes; prepareList must come before requestData, which uses the
 * adapter it creates.
 */
package com.draretec.shoppingguide.presenter.fragment.contract;

/**
 * 九块九商品列表
 */
public interface NineNineListPresenter {

    void setCurrentPosition(int position);

    void prepareList();

    /**
     * @param type GoodsListPresenter.LOAD_FIRST 首次加载, LOAD_REFRESH 下拉刷新
     */
    void requestData(int type);
}
