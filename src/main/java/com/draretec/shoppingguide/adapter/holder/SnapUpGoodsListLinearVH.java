/*
 * Shows one goods item in list mode of the snap-up list. The constructor binds the annotated views
 * through ButterKnife and stores the context. bind() loads the picture with GoodsImageLoader,
 * writes the title with or without a marker, and fills the coupon, sales and price texts, using
 * PriceFormatter for the two money values. Unlike the grid holder, it neither resizes the picture
 * nor shows a rank.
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

/**
 * 功能：超级抢购详情中列表模式goodsVH
 */

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder{


    private Context context;          //context

    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;


    /**
     * SnapUpGoodsListLinearVH绑定内容
     * @param goodsNormalBean
     */
    public void bind(GoodsNormalBean goodsNormalBean,int position){

        //加载图片
        GoodsImageLoader.load(context,goodsNormalBean.getImage(),item_snap_recycler_image_goods_pic);

        // Keyed on getIs_tmall(), not getIs_new(): a value of 0 shows the marker, and any other
        // value hides it.
        if (goodsNormalBean.getIs_tmall() == 0){
            item_snap_recycler_tv_goods_name.setText("\u3000\u3000\t"+goodsNormalBean.getTitle());//标题前空开标记位置
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);       //显示标记
        }else {
            item_snap_recycler_tv_goods_name.setText(goodsNormalBean.getTitle()); //不显示标记
            // Both branches set the title and the marker visibility, so a recycled holder never
            // keeps the prefix or marker of its previous item.
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);

        }

        //商品优惠券
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(goodsNormalBean.getCoupon_value()));

        //销量数
        item_snap_recycler_tv_sale_num.setText(goodsNormalBean.getSell_num());

        //商品价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(goodsNormalBean.getPrice()));

    }

    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // bind() passes this context to GoodsImageLoader, so the holder must be built through this
        // constructor before binding.
        this.context = context;
    }
}
