package com.draretec.shoppingguide.ui.fragment;

/**
 * 咚咚抢商品列表页; 页面不在本工程中, 这里只有商品行读的页面状态
 */
public class DdqGoodsListFragment {

    /**
     * 0 表示列表页正在显示
     */
    public static int status = 0;
}
