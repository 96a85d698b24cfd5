/*
 * Header row of the today category list that shows an optional description image. The constructor
 * binds toCategoryDesc and keeps the application context. setImageUrl then either loads the URL
 * into the image or hides it.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;

/**
 * 功能:TodayCategoryList中的Header1
 */

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {


    private Activity activity;      //Activity
    private Context context;        //Context
    private String imageUrl;        //分类描述图片imageUrl

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;       //分类介绍

    /**
     * TodayCategoryListHeader1VH的构造函数
     *
     * @param itemView TodayCategoryListHeader1VH传递过来的View对象
     * @param activity Activity对象
     */
    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        // setImageUrl hands this application context, not the activity, to GoodsImageLoader.
        context = activity.getApplicationContext();     //Context

    }

    /**
     * 向TodayCategoryListHeader1VH传递分类描述图片URL,并显示
     *
     * @param imageUrl 分类描述图片的URL
     */
    public void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;

        // A null or empty URL hides the image with GONE, so the header takes no space. Any other
        // string makes the image visible and starts loading it.
        if (imageUrl != null && !imageUrl.equals("")) {
            toCategoryDesc.setVisibility(View.VISIBLE);
            GoodsImageLoader.load(context, this.imageUrl, toCategoryDesc);
        } else {
            toCategoryDesc.setVisibility(View.GONE);
        }

    }
}
