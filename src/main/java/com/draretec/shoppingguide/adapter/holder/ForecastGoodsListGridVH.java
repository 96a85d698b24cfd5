/*
 * Fills one grid cell of the forecast goods list from a GoodsNormalBean. The constructor binds the
 * views and computes a cell width once from the screen width. bindGoods, called for each item
 * shown, resizes the picture and the coming-soon box from that width, loads the image, and sets
 * the coupon, title, price, sales and the new and video markers.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.util.display.DensityUtil;
import com.draretec.shoppingguide.util.format.PriceFormatter;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

public class ForecastGoodsListGridVH extends RecyclerView.ViewHolder {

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

    private int itemWidth;
    private Context context;

    public ForecastGoodsListGridVH(View itemView, Context mContext) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = mContext;
        // Half the screen width in pixels, less a zero dp margin, with integer division: 1080 px
        // gives 540, and 1081 px also gives 540.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 0.0))
                / 2;
    }

    public void bindGoods(GoodsNormalBean goodsNormalBean) {
        // The cast requires the picture's parent to be a RelativeLayout; the picture is made
        // square at itemWidth on each bind.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_forecast_recycler_image_goods_pic.getLayoutParams();
        layoutParams.height = itemWidth;
        layoutParams.width = itemWidth;
        item_forecast_recycler_image_goods_pic.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) item_forecast_linear_coming_soon.getLayoutParams();
        // The coming-soon box is 65 percent of the cell width on each side; for a 540 px cell the
        // float product is about 351 before roundToInt.
        layoutParams1.height = PriceFormatter.roundToInt((float) itemWidth * 0.65f);
        layoutParams1.width = PriceFormatter.roundToInt((float) itemWidth * 0.65f);
        item_forecast_linear_coming_soon.setLayoutParams(layoutParams1);
        GoodsImageLoader.load(context, goodsNormalBean.getImage(), item_forecast_recycler_image_goods_pic);

        item_forecast_recycler_tv_goods_coupon.setText(PriceFormatter.format(goodsNormalBean.getCoupon_value()));
        // Both branches set a visibility explicitly, so a recycled holder never keeps the marker
        // state of its previous item. An is_new of 0 shows the flag and any other value hides it,
        // while the video tag below needs an is_video of exactly 1.
        if (goodsNormalBean.getIs_new() == 0) {
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        if (goodsNormalBean.getIs_video() == 1) {
            item_forecast_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_forecast_linear_video_tag.setVisibility(View.GONE);
        }

        item_forecast_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());
        item_forecast_recycler_tv_goods_price.setText(PriceFormatter.format(goodsNormalBean.getPrice()));
        item_forecast_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());

    }
}
