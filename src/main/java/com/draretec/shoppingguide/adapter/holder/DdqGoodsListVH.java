/*
 * Displays one goods item in a RecyclerView row. The constructor binds the row's views and keeps
 * the activity, context and click listener, and bindGoods fills the text, images, brand and tags
 * from a DdqGoodsBean. The item's start time against the server time, and its remaining coupon
 * count, decide whether the row shows a status line or the tag list. When there are four or more
 * tag texts, a Timer rotates the tag list on the UI thread every 1800 ms, and bindGoods cancels
 * any earlier timer first, so each holder runs at most one rotation.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.adapter.GoodsTagAdapter;
import com.draretec.shoppingguide.adapter.RecDdqGoodsListAdapter;
import com.draretec.shoppingguide.model.DdqGoodsBean;
import com.draretec.shoppingguide.model.GoodsTagNewBean;
import com.draretec.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.draretec.shoppingguide.util.log.LogUtil;
import com.draretec.shoppingguide.util.format.GoodsTagParser;
import com.draretec.shoppingguide.util.format.PriceFormatter;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DdqGoodsListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_recycler_image_goods_pic)
    ImageView item_recycler_image_goods_pic;
    @Bind(R.id.item_recycler_tv_goods_name)
    TextView item_recycler_tv_goods_name;
    @Bind(R.id.item_recycler_tv_goods_price)
    TextView item_recycler_tv_goods_price;
    @Bind(R.id.item_recycler_tv_goods_price_coupon)
    TextView item_recycler_tv_goods_price_coupon;
    @Bind(R.id.item_recycler_tv_goods_volume)
    TextView item_recycler_tv_goods_volume;
    @Bind(R.id.item_recycler_linea_goods_brand_bac)
    LinearLayout item_recycler_linea_goods_brand_bac;
    @Bind(R.id.item_recycler_tv_goods_brand)
    TextView item_recycler_tv_goods_brand;
    @Bind(R.id.item_recycler_image_goods_brand)
    ImageView item_recycler_image_goods_brand;
    @Bind(R.id.item_recycler_linear_goods_status)
    LinearLayout item_recycler_linear_goods_status;
    @Bind(R.id.item_recycler_tv_goods_status)
    TextView item_recycler_tv_goods_status;
    @Bind(R.id.linear_goods_tag_list_bac)
    LinearLayout linear_goods_tag_list_bac;


    public ListView tagListView;
    private List<GoodsTagNewBean> tagList;
    private GoodsTagAdapter tagAdapter;
    private Context context;
    private Activity activity;
    private Timer scrollTimer;
    /**
     * Index of the next tag to move to the front; it is reset to 0 on each bind and wraps to 0
     * once it reaches the list view's item count.
     */
    private int scrollPosition = 0;
    RecDdqGoodsListAdapter.OnItemClickListener listener;

    List<String> tagNames=new ArrayList<>();
    /**
     * Static, so every holder shares one array; each bindGoods overwrites it with the current
     * item's split tag texts, and its length decides whether rotation starts.
     */
    static String[] tagTexts;

    public DdqGoodsListVH(View itemView, Context context, final Activity activity, RecDdqGoodsListAdapter.OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
        this.listener = listener;

        tagListView = itemView.findViewById(R.id.list_goods_tag);

    }

    /**
     * serviceTime is compared with the item's start time to choose between the upcoming status,
     * the sold-out status and the tag list.
     */
    public void bindGoods(DdqGoodsBean ddqGoodsBean, long serviceTime) {
        GoodsImageLoader.load(context,ddqGoodsBean.getImage(),item_recycler_image_goods_pic);
        item_recycler_tv_goods_name.setText(ddqGoodsBean.getTitle());
        item_recycler_tv_goods_price_coupon.setText(PriceFormatter.format(ddqGoodsBean.getCoupon_value()));
        item_recycler_tv_goods_price.setText(PriceFormatter.format(ddqGoodsBean.getPrice()));
        item_recycler_tv_goods_volume.setText(ddqGoodsBean.getSell_num());
        item_recycler_tv_goods_brand.setText(ddqGoodsBean.getPinpai_name());


        // Replaced on every bind; the click reports the holder's adapter position at click time,
        // not the position it had when bound.
        linear_goods_tag_list_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, getAdapterPosition());
            }
        });

        // A rebound row stops the previous item's rotation, and the new one starts at its first tag.
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        scrollPosition = 0;

        // The text array and the tag beans both come from the same sf_wenan string, and buildTags
        // also receives the item id.
        tagTexts = GoodsTagParser.splitTexts(ddqGoodsBean.getSf_wenan());
        tagList = GoodsTagParser.buildTags(ddqGoodsBean.getSf_wenan(), ddqGoodsBean.getId());
        tagAdapter = new GoodsTagAdapter(context, tagList);
        tagListView.setAdapter(tagAdapter);


        // A non-empty brand image hides the brand text background; otherwise the text background
        // shows and the image is hidden, so exactly one of the two is visible.
        if (!TextUtils.isEmpty(ddqGoodsBean.getPinpai_image())) {
            item_recycler_image_goods_brand.setVisibility(View.VISIBLE);
            item_recycler_linea_goods_brand_bac.setVisibility(View.GONE);
            GoodsImageLoader.load(context,ddqGoodsBean.getPinpai_image(),item_recycler_image_goods_brand);
        } else {
            item_recycler_linea_goods_brand_bac.setVisibility(View.VISIBLE);
            item_recycler_image_goods_brand.setVisibility(View.GONE);
        }

        // The start-time check wins over the coupon check: a not-yet-started item hides its tags
        // and shows the upcoming text even when no coupons remain.
        if (ddqGoodsBean.getStart_time() > serviceTime) {
            tagListView.setVisibility(View.GONE);
            item_recycler_linear_goods_status.setVisibility(View.VISIBLE);
            item_recycler_tv_goods_status.setText("即将开始");
        } else if (ddqGoodsBean.getQuan_num() <= 0) {
            tagListView.setVisibility(View.GONE);
            item_recycler_linear_goods_status.setVisibility(View.VISIBLE);
            item_recycler_tv_goods_status.setText("已抢完");
        } else {
            tagListView.setVisibility(View.VISIBLE);
            // For example, 3 tag texts leave the list static, while 4 start a Timer with no
            // initial delay and an 1800 ms period.
            if (tagTexts.length >= 4 && tagListView.getVisibility() == View.VISIBLE) {
                scrollTimer = new Timer();
                scrollTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so the adapter and list
                        // view changes are posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rotation advances only while the list is on screen and
                                // DdqGoodsListFragment.status is 0; otherwise the tick is skipped
                                // and scrollPosition stays where it is.
                                if (tagListView.isShown()&&DdqGoodsListFragment.status == 0) {
                                    LogUtil.log("list_goods_tag--Vi" + tagListView.getCount());
                                    LogUtil.log("list_goods_tag--fragmentStatus" + DdqGoodsListFragment.status);
                                    // Moves the tag at scrollPosition to the front, then scrolls
                                    // toward the end of the list using the adapter count.
                                    tagAdapter.moveToFront(tagAdapter.getItemAt(scrollPosition));
                                    tagListView.smoothScrollToPosition(tagAdapter.getCount());
                                    scrollPosition++;
                                    // With 5 items in the list view, scrollPosition runs 0, 1, 2,
                                    // 3, 4 and then wraps back to 0.
                                    if (scrollPosition >= tagListView.getCount()) {
                                        scrollPosition = 0;
                                    }
                                }

                            }
                        });
                    }
                }, 0, 1800);
            }
            // The status line is hidden for every active item, whether or not rotation started.
            item_recycler_linear_goods_status.setVisibility(View.GONE);
        }
    }
}
