/*
 * Row holder for a normal category goods list with six views: goods picture, coupon text, new-item
 * flag layout, name, price and sale count. Each field is tagged with @Bind, and the fields are
 * package-private so CategoryListVH$$ViewBinder, in the same package, can write them directly.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app360788.R;

public class CategoryListVH extends RecyclerView.ViewHolder {
    /**
     * Field names match the quoted descriptions the binder uses in its error messages.
     */
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;
    @Bind(R.id.item_normal_recycler_tv_goods_coupon)
    TextView item_normal_recycler_tv_goods_coupon;
    @Bind(R.id.item_normal_recycler_linear_new_flag)
    LinearLayout item_normal_recycler_linear_new_flag;
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_normal_recycler_tv_goods_name;
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;
    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;


    protected CategoryListVH() {
        super(null);
    }
}
