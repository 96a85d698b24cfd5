/*
 * Second header row of the today category list, holding the sort-order control. The constructor
 * looks up that GoodsListOrderByView by id and keeps it in a public field, and showOrderView makes
 * it visible.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * 功能:TodayCategoryList中的Header2
 */

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {


    private Activity activity;                               //Activity
    private Context context;                                 //Context
    public GoodsListOrderByView orderView;                   //排序方式View

    /**
     * TodayCategoryListHeader2VH的构造函数
     * @param itemView TodayCategoryList的ItemView,
     * @param activity Activity对象
     */
    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this,itemView);

        context = activity.getApplicationContext();           //Context
        this.activity = activity;
        // Found with findViewById rather than @Bind, and public, so code outside the holder can
        // reach the control directly.
        orderView = itemView.findViewById(R.id.item_order_view_today_category);//排序方式View
    }


    /**
     * 显示排序View
     */
    public void showOrderView(){
        // Only ever sets VISIBLE, and nothing in this class hides the control again.
        orderView.setVisibility(View.VISIBLE);
    }
}
