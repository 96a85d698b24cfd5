package com.draretec.shoppingguide.presenter.apresenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.adapter.holder.XbtjBannerHolder;
import com.draretec.shoppingguide.adapter.holder.XbtjFooterVH;
import com.draretec.shoppingguide.adapter.holder.XbtjHeaderVH;
import com.draretec.shoppingguide.util.ApiClient;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 小编推荐: 加载往期推荐图片到头部轮播图
 */
public class YesterdayLoadPresenter {

    public static void loadYesterday() {
        final Context context = XbtjFooterVH.yesterdayLayout.getContext();
        ApiClient.get(context, "/yesterday", new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                List<String> images = ApiClient.GSON.fromJson(answer.get("images"),
                        new TypeToken<List<String>>() {
                        }.getType());
                showInBanner(images);
                XbtjFooterVH.yesterdayLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, R.string.yesterday_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 与 XbtjHeaderVH.setImageUrls 相同: 多于一张时循环并显示居中的页指示
     */
    private static void showInBanner(List<String> images) {
        ConvenientBanner banner = XbtjHeaderVH.banner;
        banner.setCanLoop(images.size() > 1);
        if (images.size() > 1) {
            banner.a(ConvenientBanner.b_2.CENTER_HORIZONTAL)
                    .a(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});
        }
        banner.a(new com.bigkoo.convenientbanner.a.a_2() {
            @Override
            public Object a() {
                XbtjBannerHolder holder = new XbtjBannerHolder();
                holder.setOnItemClickListener(new XbtjBannerHolder.XbtjBannerClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                });
                return holder;
            }
        }, images);
    }
}
