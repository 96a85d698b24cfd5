/*
 * Wires and releases the eight views of a ForecastGoodsListLinearVH, the list-row counterpart of
 * the grid holder, using the same ids. bind resolves each id under the given source through
 * ButterKnife's Finder and casts the result to the field's type. unbind sets every one of those
 * fields back to null, after which the holder must not bind goods until bind runs again.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

public class ForecastGoodsListLinearVH$$ViewBinder<T extends ForecastGoodsListLinearVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment is independent of the others, so their order carries no meaning; the first
     * failing lookup aborts bind and leaves the later fields unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The string argument only names the field in the error raised for a missing id or a view
        // of the wrong class.
        target.item_forecast_recycler_image_goods_pic = (ImageView)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_recycler_image_goods_pic, "field 'item_forecast_recycler_image_goods_pic'"
                        ),
                        R.id.item_forecast_recycler_image_goods_pic, "field 'item_forecast_recycler_image_goods_pic'"
                        );

        target.item_forecast_linear_coming_soon = (LinearLayout)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_linear_coming_soon, "field 'item_forecast_linear_coming_soon'"), R.id
                        .item_forecast_linear_coming_soon, "field 'item_forecast_linear_coming_soon'");
        // The video tag and the new flag are both cast to LinearLayout, so the layout must use
        // that class, or a subclass, for these ids.
        target.item_forecast_linear_video_tag = (LinearLayout)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_linear_video_tag, "field 'item_forecast_linear_video_tag'"), R.id
                        .item_forecast_linear_video_tag, "field 'item_forecast_linear_video_tag'");

        target.item_forecast_recycler_tv_goods_coupon = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_coupon,
                        "field 'item_forecast_recycler_tv_goods_coupon'"),
                        R.id.item_forecast_recycler_tv_goods_coupon, "field 'item_forecast_recycler_tv_goods_coupon'");
        target.item_forecast_recycler_linear_new_flag = (LinearLayout)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_linear_new_flag,
                        "field 'item_forecast_recycler_linear_new_flag'"),
                        R.id.item_forecast_recycler_linear_new_flag,
                        "field 'item_forecast_recycler_linear_new_flag'");
        target.item_forecast_recycler_tv_goods_name = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_name,
                        "field 'item_forecast_recycler_tv_goods_name'"),
                        R.id.item_forecast_recycler_tv_goods_name, "field 'item_forecast_recycler_tv_goods_name'");
        target.item_forecast_recycler_tv_goods_price = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_price,
                        "field 'item_forecast_recycler_tv_goods_price'"),
                        R.id.item_forecast_recycler_tv_goods_price, "field 'item_forecast_recycler_tv_goods_price'");
        // Sales-count text is the last lookup; once it succeeds, all eight fields are non-null.
        target.item_forecast_recycler_tv_sale_num = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_sale_num,
                        "field 'item_forecast_recycler_tv_sale_num'"),
                        R.id.item_forecast_recycler_tv_sale_num, "field 'item_forecast_recycler_tv_sale_num'");
    }

    /**
     * Clears the same eight fields that bind set; it only writes fields and does not touch the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.item_forecast_recycler_image_goods_pic = null;
        target.item_forecast_linear_coming_soon = null;
        target.item_forecast_linear_video_tag = null;
        target.item_forecast_recycler_tv_goods_coupon = null;
        target.item_forecast_recycler_linear_new_flag = null;
        target.item_forecast_recycler_tv_goods_name = null;
        target.item_forecast_recycler_tv_goods_price = null;
        target.item_forecast_recycler_tv_sale_num = null;
    }
}
