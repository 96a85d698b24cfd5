package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app360788.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 功能：小编推荐列表的HeaderVH 绑定ConvenientBanner
 */

public class XbtjHeaderVH extends RecyclerView.ViewHolder {

    /**
     * Static, so each new header replaces it. setImageUrls configures the banner of the latest
     * constructed header, not necessarily this holder's own view. It is held weakly, so a closed
     * activity's views can be freed.
     */
    public static WeakReference<ConvenientBanner> banner; //Banner图片轮播器控件
    private List<String> imageUrls;        //Banner展示图片列表
    private Activity activity;             //传递过来的Activity对象
    private Context context;               //Context对象

    /**
     * XbtjHeaderVH对象的构造函数
     * @param itemView XbtjHeaderVH传递过来的View对象
     * @param activity Activity对象
     */
    public XbtjHeaderVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        banner = new WeakReference<>((ConvenientBanner) itemView.findViewById(R.id.banner_header_xbtj));//Banner图片轮播控件
        this.activity = activity;
        context = this.activity.getApplicationContext();                           //获取Application Context

    }

    /**
     * 为小编推荐列表设置ConvenientBanner的ImageUrls
     *
     * @param imageUrls 小编推荐列表中ConvenientBanner的Images的Url地址
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        // imageUrls must not be null. An empty list leaves the banner untouched.
        if (this.imageUrls.size() > 0) {

            //如果超过1,则开启循环机制
            if (this.imageUrls.size() > 1) {
                // Looping and the dot indicator are set only for two or more images. A single
                // image gets neither.
                banner.get().setCanLoop(true);
                //设置原点指示器位置为居中
                banner.get().setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});
            } else {
                banner.get().setCanLoop(false);
            }

            // createHolder gives each page its own XbtjBannerHolder.
            banner.get().setPages(new CBViewHolderCreator<XbtjBannerHolder>() {
                @Override
                public XbtjBannerHolder createHolder() {
                    //创建小编推荐的BannerHolder
                    XbtjBannerHolder holder = new XbtjBannerHolder();

                    //为BannerHolder设置监听器
                    holder.setOnItemClickListener(new XbtjBannerHolder.XbtjBannerClickListener() {
                        // The listener does nothing, but it must be set. XbtjBannerHolder calls
                        // its listener on every click and would throw without one.
                        @Override
                        public void onItemClick(View view, int position) {

                        }
                    });
                    return holder;
                }
            }, this.imageUrls);
        }
    }

}
