/*
 * Supplies one ConvenientBanner page for a DdqBannerBean. createView inflates the page and keeps
 * its image view. UpdateUI loads the bean's url into that view and passes taps, with the page
 * position, to the listener from setOnItemClickListener.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.DdqBannerBean;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

/**
 * 功能：DdqBannerBean轮播图Holder
 */

public class DdqBannerHolder implements Holder<DdqBannerBean> {

    private View rootView;
    private ImageView imageView;

    /**
     * Inflates the page and keeps the image reference. This must run before the binding UpdateUI() on the
     * same instance, which uses imageView.
     */
    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_ddq, null);
        imageView = rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    /**
     * Each call replaces the click listener, so the captured position always matches the item most
     * recently bound to this page.
     */
    @Override
    public void UpdateUI(Context context, final int position, DdqBannerBean dataBean) {
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, position);
            }
        });

        //加载图片
        GoodsImageLoader.load(context, dataBean.getUrl(), imageView);

    }

    /**
     * Has to be assigned before the first tap, because the click handler uses it with no null
     * check.
     */
    private DdqBannerClickListener clickListener;

    /**
     * 功能:轮播图监听器
     */
    public interface DdqBannerClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 为DdqBannerHolder设置监听器
     */
    public void setOnItemClickListener(DdqBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
