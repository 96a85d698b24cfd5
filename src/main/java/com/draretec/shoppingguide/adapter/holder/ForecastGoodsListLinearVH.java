/*
 * Fills one list row of the forecast goods list from a GoodsNormalBean. The constructor binds the
 * views and keeps the context for image loading. bindGoods then loads the picture and sets the
 * title, the new and video markers, the coupon, the sales and the price.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.util.format.PriceFormatter;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

public class ForecastGoodsListLinearVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_forecast_recycler_image_goods_pic)
    ImageView item_forecast_recycler_image_goods_pic;
    @Bind(R.id.item_forecast_recycler_tv_goods_coupon)
    TextView item_forecast_recycler_tv_goods_coupon;
    @Bind(R.id.item_forecast_recycler_linear_new_flag)
    LinearLayout item_forecast_recycler_linear_new_flag;
    @Bind(R.id.item_forecast_recycler_tv_goods_name)
    TextView item_forecast_recycler_tv_goods_name;
    @Bind(R.id.item_forecast_recycler_tv_goods_price)
    TextView item_forecast_recycler_tv_goods_price;
    @Bind(R.id.item_forecast_recycler_tv_sale_num)
    TextView item_forecast_recycler_tv_sale_num;
    @Bind(R.id.item_forecast_linear_video_tag)
    LinearLayout item_forecast_linear_video_tag;
    @Bind(R.id.item_forecast_linear_coming_soon)
    LinearLayout item_forecast_linear_coming_soon;

    private Context context;

    public ForecastGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindGoods(GoodsNormalBean listData) {
        GoodsImageLoader.load(context, listData.getImage(), item_forecast_recycler_image_goods_pic);

        // 是否显示new
        if (listData.getIs_new() == 0) { // 是新品
            // Two full-width spaces and a tab are put before the title in this branch only, so the
            // text starts further right while the new flag is shown.
            item_forecast_recycler_tv_goods_name.setText("　　" + '\t' + listData.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else { // 不是新品
            // The title is set without the prefix here, so a recycled row that earlier showed a
            // new item loses the indent.
            item_forecast_recycler_tv_goods_name.setText(listData.getTitle());
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        // 是否显示商品视频
        if (listData.getIs_video() == 1) {
            // Only an is_video of exactly 1 shows the tag; both branches set visibility, so
            // recycling cannot leave a stale tag.
            item_forecast_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_forecast_linear_video_tag.setVisibility(View.GONE);
        }


        // Coupon and price go through PriceFormatter.format, while the sales value is passed to
        // setText unchanged.
        item_forecast_recycler_tv_goods_coupon.setText(PriceFormatter.format(listData.getCoupon_value()));
        item_forecast_recycler_tv_sale_num.setText(listData.getSell_num());
        item_forecast_recycler_tv_goods_price.setText(PriceFormatter.format(listData.getPrice()));

    }
}
