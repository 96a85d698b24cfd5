/*
 * Fills the eight @Bind view fields of SnapUpGoodsListGridVH from an inflated item layout and
 * clears them again. ButterKnife.bind(holder, view) in the holder's constructor reaches bind here,
 * and unbind sets each of those same fields back to null.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

/**
 * Butterknife绑定框架  绑定SnapUpGoodsListGridVH
 */

public class SnapUpGoodsListGridVH$$ViewBinder<T extends SnapUpGoodsListGridVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id with findRequiredView, which fails with a message naming the
     * field when the layout lacks that id. castView then converts it to the field's declared type
     * and names the field again if the view is of another class. The target fields are
     * package-private, so this binder must stay in the holder's package to assign them.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.item_snap_recycler_image_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'"), R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'");
        target.item_snap_recycler_tv_goods_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'"), R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'");

        target.item_snap_recycler_linear_new_flag = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'"), R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'");

        // Unlike the list-mode binder, this one also binds the video tag and the rank text, so the
        // grid item layout must provide both ids.
        target.item_snap_recycler_linear_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_linear_video_tag, "field 'item_snap_recycler_linear_video_tag'"), R.id.item_snap_recycler_linear_video_tag, "field 'item_snap_recycler_linear_video_tag'");

        target.item_snap_recycler_tv_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'"), R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'");
        target.item_snap_recycler_tv_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'"), R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'");
        target.item_snap_recycler_rank = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'"), R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'");
        target.item_snap_recycler_tv_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'"), R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'");

    }


    /**
     * Nulls exactly the fields that bind sets, so the holder no longer refers to the item views.
     * The holder's bind() must not run again until the views are bound anew.
     */
    @Override
    public void unbind(T target) {
        target.item_snap_recycler_image_goods_pic = null;
        target.item_snap_recycler_tv_goods_coupon = null;
        target.item_snap_recycler_linear_new_flag = null;
        target.item_snap_recycler_linear_video_tag = null;
        target.item_snap_recycler_tv_goods_name = null;
        target.item_snap_recycler_tv_goods_price = null;
        target.item_snap_recycler_rank = null;
        target.item_snap_recycler_tv_sale_num = null;
    }
}
