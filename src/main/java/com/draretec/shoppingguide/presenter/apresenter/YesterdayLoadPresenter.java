/*
 * Fetches the past-picks image list and puts it into the header banner, reaching both views
 * through static references held in XbtjFooterVH and XbtjHeaderVH. On success the images go into
 * the banner and the footer's yesterday layout is hidden. On failure only a toast appears and the
 * layout stays.
 */
package com.draretec.shoppingguide.presenter.apresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app360788.R;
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
        // The context is taken before the request so the failure toast can use it.
        final Context context = XbtjFooterVH.yesterdayLayout.get().getContext();
        ApiClient.get(context, "/yesterday", new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                List<String> images = ApiClient.GSON.fromJson(answer.get("images"),
                        new TypeToken<List<String>>() {
                        }.getType());
                showInBanner(images);
                XbtjFooterVH.yesterdayLayout.get().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, R.string.yesterday_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 由轮播图所在的头部按 XbtjHeaderVH.setImageUrls 显示图片
     */
    private static void showInBanner(List<String> images) {
        View header = (View) XbtjHeaderVH.banner.get().getParent();
        // Wraps a fresh XbtjHeaderVH around the banner's parent view to reach setImageUrls. The
        // banner's context must be an Activity, or the cast throws ClassCastException.
        new XbtjHeaderVH(header, (Activity) XbtjHeaderVH.banner.get().getContext()).setImageUrls(images);
    }
}
