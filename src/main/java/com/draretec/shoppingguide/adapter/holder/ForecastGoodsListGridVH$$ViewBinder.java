/*
 * Wires the eight views of a ForecastGoodsListGridVH to the resource ids declared by its @Bind
 * fields and releases them again. bind uses a Finder that searches the given source for each id.
 * unbind nulls each field so the holder no longer holds the view tree. The lookups run in a
 * different order from the field declarations, which has no effect because each assignment is
 * independent.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

public class ForecastGoodsListGridVH$$ViewBinder<T extends ForecastGoodsListGridVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails rather than returning null when no view with the id exists under
        // source, and castView then checks that the view fits the field's declared type. A layout
        // missing any of these eight ids therefore breaks at bind time instead of in bindGoods.
        target.item_forecast_recycler_image_goods_pic = (ImageView)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_recycler_image_goods_pic, "field 'item_forecast_recycler_image_goods_pic'"),
                        R.id.item_forecast_recycler_image_goods_pic,
                        "field 'item_forecast_recycler_image_goods_pic'");
        // This container is later resized through LinearLayout.LayoutParams; that is a requirement
        // on its parent, not on the cast made here.
        target.item_forecast_linear_coming_soon = (LinearLayout)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_linear_coming_soon, "field 'item_forecast_linear_coming_soon'"),
                        R.id.item_forecast_linear_coming_soon,
                        "field 'item_forecast_linear_coming_soon'");
        target.item_forecast_recycler_tv_goods_coupon = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_coupon,
                        "field 'item_forecast_recycler_tv_goods_coupon'"),
                        R.id.item_forecast_recycler_tv_goods_coupon,
                        "field 'item_forecast_recycler_tv_goods_coupon'");
        target.item_forecast_recycler_linear_new_flag = (LinearLayout)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_linear_new_flag,
                        "field 'item_forecast_recycler_linear_new_flag'"),
                        R.id.item_forecast_recycler_linear_new_flag,
                        "field 'item_forecast_recycler_linear_new_flag'");
        // Cast to LinearLayout like the other two flag containers; a layout that uses another view
        // type for these ids fails in castView.
        target.item_forecast_linear_video_tag = (LinearLayout)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_linear_video_tag,
                        "field 'item_forecast_linear_video_tag'"),
                        R.id.item_forecast_linear_video_tag,
                        "field 'item_forecast_linear_video_tag'");
        target.item_forecast_recycler_tv_goods_name = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_name,
                        "field 'item_forecast_recycler_tv_goods_name'"),
                        R.id.item_forecast_recycler_tv_goods_name,
                        "field 'item_forecast_recycler_tv_goods_name'");
        target.item_forecast_recycler_tv_goods_price = (TextView)
                finder.castView(finder.findRequiredView(source, R.id.item_forecast_recycler_tv_goods_price,
                        "field 'item_forecast_recycler_tv_goods_price'"),
                        R.id.item_forecast_recycler_tv_goods_price,
                        "field 'item_forecast_recycler_tv_goods_price'");
        target.item_forecast_recycler_tv_sale_num = (TextView)
                finder.castView(finder.findRequiredView(source,
                        R.id.item_forecast_recycler_tv_sale_num, "field 'item_forecast_recycler_tv_sale_num'"),
                        R.id.item_forecast_recycler_tv_sale_num,
                        "field 'item_forecast_recycler_tv_sale_num'");
    }

    /**
     * After this call every bound field is null, so bindGoods on the same holder would throw a
     * NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.item_forecast_recycler_image_goods_pic = null;
        target.item_forecast_linear_coming_soon = null;
        target.item_forecast_recycler_tv_goods_coupon = null;
        target.item_forecast_recycler_linear_new_flag = null;
        target.item_forecast_linear_video_tag = null;
        target.item_forecast_recycler_tv_goods_name = null;
        target.item_forecast_recycler_tv_goods_price = null;
        target.item_forecast_recycler_tv_sale_num = null;
    }
}
