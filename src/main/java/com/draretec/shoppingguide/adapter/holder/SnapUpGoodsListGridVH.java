/*
 * Shows one goods item in the two-column grid of the snap-up list. The constructor binds the
 * annotated views through ButterKnife, stores the context and fixes itemWidth from the screen
 * width once. Each bind() call sizes the picture to an itemWidth square and writes the rank as
 * position plus one. It loads the picture through GoodsImageLoader and fills the coupon, title,
 * price and sales texts, with PriceFormatter shaping the two money values. The new and video
 * markers are set on every call, so a recycled holder keeps no earlier item's state.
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

/**
 * 功能：超级抢购详情中栅格模式goods展示Grid_VH
 */

public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder {

    private Context context;          //Context


    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_linear_video_tag)
    LinearLayout item_snap_recycler_linear_video_tag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;
    @Bind(R.id.item_snap_recycler_rank)
    TextView item_snap_recycler_rank;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;

    /**
     * SnapUpGoodsListGridVH的构造函数
     */
    public SnapUpGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        // Populates the @Bind fields through the generated SnapUpGoodsListGridVH$$ViewBinder. It
        // must come before any bind() call, because bind() reads those fields.
        ButterKnife.bind(this, itemView);
        // Kept so bind() can hand it to GoodsImageLoader.
        this.context = context;


        //计算栅格模式图片宽度
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 0.0)) / 2;
    }

    /**
     * Set once in the constructor as half the screen width minus the dip2px margin, with 0 dip
     * passed. With no margin, a 1080 px screen gives 1080 / 2 = 540. Integer division drops the
     * odd pixel, so 1081 px also gives 540. A later width change is not picked up.
     */
    private int itemWidth;         //栅格模式单个Item的宽度

    /**
     * SnapUpGoodsListGridVH执行绑定
     *
     * @param goodsNormalBean
     */
    public void bind(GoodsNormalBean goodsNormalBean, int position) {

        //动态设置图片的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        // Height and width both take itemWidth, making the picture a square one column wide, for
        // example 540 by 540 on a 1080 px screen.
        layoutParams.height = itemWidth;
        layoutParams.width = itemWidth;
        // Reassigning the params pushes the new size to the view for its next layout pass.
        item_snap_recycler_image_goods_pic.setLayoutParams(layoutParams);

        //排行榜,从1开始
        item_snap_recycler_rank.setText(position + 1 + "");

        //加载图片
        GoodsImageLoader.load(context, goodsNormalBean.getImage(), item_snap_recycler_image_goods_pic);

        //优惠券
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(goodsNormalBean.getCoupon_value()));

        //标记新品
        if (goodsNormalBean.getIs_new() == 0) {
            // The flag appears when getIs_new() is 0 and is hidden for any other value. Both
            // branches set visibility because the holder is reused for other items.
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);//隐藏
        }

        //标记视频
        if (goodsNormalBean.getIs_video() == 1) {
            // Only an is_video value of 1 shows the tag.
            item_snap_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_video_tag.setVisibility(View.GONE);//隐藏
        }

        //商品名称
        item_snap_recycler_tv_goods_name.setText(goodsNormalBean.getTitle());

        //商品价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(goodsNormalBean.getPrice()));

        //商品销量
        item_snap_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());


    }

}
