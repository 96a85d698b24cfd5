/*
 * Binds the eleven DdqGoodsListVH views of a goods row: picture, name, price, coupon price, sales
 * volume, brand background, brand text, brand image, status layout, status text and tag list
 * background. bind finds each id with findRequiredView and casts it to its field's type with
 * castView, in field declaration order; unbind nulls all eleven. The tag ListView is not bound
 * here, because the holder looks it up itself.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

public class DdqGoodsListVH$$ViewBinder<T extends DdqGoodsListVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops bind at this pair with an error naming the quoted field, and the later
    // fields stay unset.
    view = finder.findRequiredView(source, R.id.item_recycler_image_goods_pic, "field 'item_recycler_image_goods_pic'");
    target.item_recycler_image_goods_pic = finder.castView(view, R.id.item_recycler_image_goods_pic, "field 'item_recycler_image_goods_pic'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_name, "field 'item_recycler_tv_goods_name'");
    target.item_recycler_tv_goods_name = finder.castView(view, R.id.item_recycler_tv_goods_name, "field 'item_recycler_tv_goods_name'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_price, "field 'item_recycler_tv_goods_price'");
    target.item_recycler_tv_goods_price = finder.castView(view, R.id.item_recycler_tv_goods_price, "field 'item_recycler_tv_goods_price'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_price_coupon, "field 'item_recycler_tv_goods_price_coupon'");
    target.item_recycler_tv_goods_price_coupon = finder.castView(view, R.id.item_recycler_tv_goods_price_coupon, "field 'item_recycler_tv_goods_price_coupon'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_volume, "field 'item_recycler_tv_goods_volume'");
    target.item_recycler_tv_goods_volume = finder.castView(view, R.id.item_recycler_tv_goods_volume, "field 'item_recycler_tv_goods_volume'");
    // Both the brand background and the brand image are bound because bindGoods shows exactly one
    // of them, depending on whether the item has a brand image string.
    view = finder.findRequiredView(source, R.id.item_recycler_linea_goods_brand_bac, "field 'item_recycler_linea_goods_brand_bac'");
    target.item_recycler_linea_goods_brand_bac = finder.castView(view, R.id.item_recycler_linea_goods_brand_bac, "field 'item_recycler_linea_goods_brand_bac'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_brand, "field 'item_recycler_tv_goods_brand'");
    target.item_recycler_tv_goods_brand = finder.castView(view, R.id.item_recycler_tv_goods_brand, "field 'item_recycler_tv_goods_brand'");
    view = finder.findRequiredView(source, R.id.item_recycler_image_goods_brand, "field 'item_recycler_image_goods_brand'");
    target.item_recycler_image_goods_brand = finder.castView(view, R.id.item_recycler_image_goods_brand, "field 'item_recycler_image_goods_brand'");
    // bindGoods uses the status layout and text to show the item's state in place of the tag list.
    view = finder.findRequiredView(source, R.id.item_recycler_linear_goods_status, "field 'item_recycler_linear_goods_status'");
    target.item_recycler_linear_goods_status = finder.castView(view, R.id.item_recycler_linear_goods_status, "field 'item_recycler_linear_goods_status'");
    view = finder.findRequiredView(source, R.id.item_recycler_tv_goods_status, "field 'item_recycler_tv_goods_status'");
    target.item_recycler_tv_goods_status = finder.castView(view, R.id.item_recycler_tv_goods_status, "field 'item_recycler_tv_goods_status'");
    // The tag list background carries the row click listener that bindGoods sets.
    view = finder.findRequiredView(source, R.id.linear_goods_tag_list_bac, "field 'linear_goods_tag_list_bac'");
    target.linear_goods_tag_list_bac = finder.castView(view, R.id.linear_goods_tag_list_bac, "field 'linear_goods_tag_list_bac'");
  }

  /**
   * Nulls the fields in declaration order; the holder then keeps no view references until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.item_recycler_image_goods_pic = null;
    target.item_recycler_tv_goods_name = null;
    target.item_recycler_tv_goods_price = null;
    target.item_recycler_tv_goods_price_coupon = null;
    target.item_recycler_tv_goods_volume = null;
    target.item_recycler_linea_goods_brand_bac = null;
    target.item_recycler_tv_goods_brand = null;
    target.item_recycler_image_goods_brand = null;
    target.item_recycler_linear_goods_status = null;
    target.item_recycler_tv_goods_status = null;
    target.linear_goods_tag_list_bac = null;
  }
}
