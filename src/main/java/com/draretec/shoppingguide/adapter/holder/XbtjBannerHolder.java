/*
 * Supplies one ConvenientBanner page whose data is just an image URL string. createView inflates
 * the page and keeps its image view. UpdateUI loads that URL and reports taps, with the page
 * position, to the listener set through setOnItemClickListener. XbtjHeaderVH creates these holders
 * and gives each one a listener whose onItemClick does nothing.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

/**
 * 功能：小编推荐页的Banner Holder
 */

public class XbtjBannerHolder implements Holder<String> {

    private View rootView;
    private ImageView imageView;

    /**
     * Inflates the page and stores imageView. The binding UpdateUI() uses that field, so this must run
     * first on the same instance.
     */
    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_xbtj, null);
        imageView = rootView.findViewById(R.id.img_banner_xbtj);
        return rootView;
    }

    /**
     * Replaces the click listener on each call, so the captured position follows the latest
     * binding.
     */
    @Override
    public void UpdateUI(Context context, final int position, String imageUrl) {
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, position);
            }
        });

        //加载小编推荐页Banner图片
        GoodsImageLoader.load(context, imageUrl, imageView);
    }

    /**
     * Must be assigned before a tap, because the click handler uses it unchecked.
     */
    private XbtjBannerClickListener clickListener;

    /**
     * 功能:小编推荐中Banner的监听器
     */
    public interface XbtjBannerClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 为XbtjBannerHolder设置监听器
     */
    public void setOnItemClickListener(XbtjBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
