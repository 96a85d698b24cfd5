package com.draretec.shoppingguide.adapter;

import android.view.View;

/**
 * 咚咚抢商品列表 Adapter; 列表页不在本工程中, 这里只有商品行用到的点击监听
 */
public class RecDdqGoodsListAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
