/*
 * Supplies one ConvenientBanner page for an Ad_Popularize_Data item. createView inflates the page
 * and keeps its image view. UpdateUI then loads the item's img_url into that view and sends taps,
 * with the page position, to the listener given through setOnItemClickListener.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.db.Ad_Popularize_Data;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

/**
 * 功能：广告推广轮播图Holder
 */

public class AdPopularizeBannerHolder implements Holder<Ad_Popularize_Data> {

    private View rootView;
    private ImageView imageView;

    /**
     * Inflates the ad page and keeps the image reference. The binding UpdateUI() below relies on
     * imageView, so this must run first on the same instance.
     */
    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_new_ad, null);
        imageView = rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    /**
     * Registers a fresh click listener on each call, so a reused page reports the position of its
     * latest binding rather than an earlier one.
     */
    @Override
    public void UpdateUI(Context context, final int position, Ad_Popularize_Data dataBean) {
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, position);
            }
        });

        //加载图片
        GoodsImageLoader.load(context, dataBean.getImg_url(), imageView);

    }

    /**
     * Must be set before any page is tapped, since the click handler calls it without a null
     * check.
     */
    private AdBannerClickListener clickListener;

    /**
     * 功能:轮播图监听器
     */
    public interface AdBannerClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 为AdPopularizeBannerHolder设置监听器
     */
    public void setOnItemClickListener(AdBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
