/*
 * Placeholder row shown when a list has no data. The constructor binds relative_empty_base and
 * keeps the activity and its application context. updateEmptyState then sizes the row and shows or
 * hides the placeholder based on the size of the list it is given.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

import java.util.List;

/**
 * Description: 空占位
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;

    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;

    public EmptyViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * 控制空view显示
     */
    public void updateEmptyState(List<?> list) {
        // An empty list shows the placeholder and makes the row fill its parent in both
        // directions. Any other size gives the row zero height and hides the placeholder, so it
        // takes no space among the real items.
        if (list.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            relative_empty_base.setVisibility(View.GONE);
        }
    }
}
