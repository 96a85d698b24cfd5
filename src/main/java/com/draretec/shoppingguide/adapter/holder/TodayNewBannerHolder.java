/*
 * Supplies one ConvenientBanner page for a TodayNewBannerBean. createView inflates the page and
 * keeps its image view. UpdateUI loads the bean's image into it and sends taps, with the page
 * position, to the listener set through setOnItemClickListener.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.TodayNewBannerBean;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

/**
 * 功能：今日上新的轮播图Holder
 */

public class TodayNewBannerHolder implements Holder<TodayNewBannerBean> {

    private View rootView;
    private ImageView imageView;

    /**
     * Inflates the banner page and stores imageView. It must run before the binding UpdateUI() on this
     * instance, which dereferences that field.
     */
    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_new, null);
        imageView = rootView.findViewById(R.id.img_new_banner);
        return rootView;
    }

    /**
     * A new click listener replaces the old one on every call, so a reused page reports the
     * position it was last bound to.
     */
    @Override
    public void UpdateUI(Context context, final int position, TodayNewBannerBean dataBean) {
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, position);
            }
        });

        //加载图片
        GoodsImageLoader.load(context, dataBean.getImage(), imageView);

    }

    /**
     * Needs to be set before the first tap, because the click handler calls it without checking
     * for null.
     */
    private TodayNewBannerClickListener clickListener;

    /**
     * 功能:轮播图监听器
     */
    public interface TodayNewBannerClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 为TodayNewBannerHolder设置监听器
     */
    public void setOnItemClickListener(TodayNewBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
