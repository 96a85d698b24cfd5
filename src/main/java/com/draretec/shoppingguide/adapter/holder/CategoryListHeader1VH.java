/*
 * Category list header row holding one image view, toCategoryDesc, that its ButterKnife binder
 * fills; the holder also implements View.OnClickListener.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app360788.R;

public class CategoryListHeader1VH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;


    protected CategoryListHeader1VH() {
        super(null);
    }

    @Override
    public void onClick(View v) {

    }
}
