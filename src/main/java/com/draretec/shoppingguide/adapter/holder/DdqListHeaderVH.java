/*
 * Header row of a RecyclerView that holds a ConvenientBanner carousel of DdqBannerBean pages. The
 * constructor stores the banner in the static weak reference and keeps the activity and its
 * application context. setBanners then sets looping and page indicators from the page count and
 * hands the pages to the banner through a holder creator. setBanners must come after construction,
 * because it reads the static reference set there.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.DdqBannerBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class DdqListHeaderVH extends RecyclerView.ViewHolder {

    /**
     * Static, so each new header holder replaces the banner that all holders and other classes
     * see. It is held weakly, so a closed activity's views can be freed.
     */
    public static WeakReference<ConvenientBanner> banner;
    private Activity activity;
    private Context context;
    private List<DdqBannerBean> bannerBeans;

    public DdqListHeaderVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Every construction overwrites the shared reference, so after several headers are built
        // only the newest banner can be reached through it.
        banner = new WeakReference<>((ConvenientBanner) itemView.findViewById(R.id.banner_ddq_header));

        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void setBanners(List<DdqBannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
        // An empty list leaves the banner untouched. One page turns looping off and adds no
        // indicator; two or more turn looping on and add a centred indicator of two drawables.
        if (this.bannerBeans.size() > 0) {
            if (this.bannerBeans.size() > 1) {
                banner.get().setCanLoop(true);
                // 页指示
                banner.get().setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});

            } else {
                banner.get().setCanLoop(false);
            }
            // The creator builds a new DdqBannerHolder for each page holder the banner asks for,
            // each with its own click listener.
            banner.get().setPages(new CBViewHolderCreator<DdqBannerHolder>() {
                @Override
                public DdqBannerHolder createHolder() {
                    DdqBannerHolder holder = new DdqBannerHolder();
                    holder.setOnItemClickListener(new DdqBannerHolder.DdqBannerClickListener() {
                        @Override
                        public void onItemClick(View root, int position) {

                        }
                    });
                    return holder;
                }

            }, this.bannerBeans);
        }
    }

}
