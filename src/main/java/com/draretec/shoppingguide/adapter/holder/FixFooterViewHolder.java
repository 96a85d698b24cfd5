/*
 * Footer row with a load prompt text and a progress bar, both bound by ButterKnife. The
 * constructor keeps the activity and its application context and gives the row full width and a
 * height that DensityUtil derives from 0 dp.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.util.display.DensityUtil;

public class FixFooterViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;

    @Bind(R.id.progress)
    ProgressBar progress;

    /**
     * Public and static, so every footer holder and any other class share this one style value,
     * which starts at 1.
     */
    public static int footerStyle = 1;

    private Context context;
    private Activity activity;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        // Set after the superclass constructor, so it replaces any layout params the item view
        // already had.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 0.0)));
    }

}
