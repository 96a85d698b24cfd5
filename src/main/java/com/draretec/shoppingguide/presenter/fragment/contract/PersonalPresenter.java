/*
 * Calls the personal page makes. Order and personal page codes sit in separate ranges, so each
 * code maps to its own page resource.
 */
package com.draretec.shoppingguide.presenter.fragment.contract;

/**
 * 个人中心
 */
public interface PersonalPresenter {

    void loadData();

    /**
     * @param code 30001 购物车, 30002 订单, 30003 物流, 30004 售后
     */
    void toOrderPage(int code);

    /**
     * @param code 20005 足迹, 20006 意见反馈, 20007 客服, 20008 关于我们
     */
    void toPersonalPage(int code);

    void clearCache();

    void share();

    void checkUpdate();
}
