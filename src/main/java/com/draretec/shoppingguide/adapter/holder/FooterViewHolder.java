/*
 * Holds the footer row of a RecyclerView list and switches it between loading, prompt,
 * network-error and blank looks. The constructor binds the three child views with ButterKnife and
 * fixes the row at full width and 40 dp height. setFooterState then takes an integer state code
 * and sets the visibility and text of the spinner, the prompt and the network-error icon. Each
 * handled case sets all three child visibilities, so how the children look does not depend on the
 * previous state.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.util.display.DensityUtil;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.image_net_error_wifi)
    ImageView image_net_error_wifi;

    /**
     * Application context taken from the activity in the constructor; in this class it is only
     * used to convert dp to pixels.
     */
    private Context context;
    private Activity activity;

    /**
     * ButterKnife.bind must run before any bound field is read, and the activity must be non-null
     * because getApplicationContext is called on it at once.
     */
    public FooterViewHolder(View itemView, Activity context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = context;
        this.context = this.activity.getApplicationContext();
        // Replaces whatever layout params the inflated view had. The width matches the parent and
        // the height is 40 dp converted to pixels.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this.context, 40.0)));
    }

    /**
     * Codes -1 and 0 both show the spinner with a loading text. 1 asks the user to pull up for
     * more and is the only case that also forces the whole row visible. 2 reports that everything
     * is loaded, 4 shows the error icon with a check-the-network text, and 6 to 9 show fixed
     * texts. Any code outside -1 to 9 leaves the views as they were.
     */
    public void setFooterState(int state, String errmsg) {
        switch (state) {
            case -1:
                this.tv_load_prompt.setText("正在加载...");
                this.progress.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                return;
            case 0:
                this.tv_load_prompt.setText("正在加载...");
                this.progress.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setText("上拉加载更多");
                this.itemView.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setText("— 已全部加载 —");
                return;
            // States 3 and 5 are identical: they hide every child but keep the row itself, so a 40
            // dp empty strip remains, and the prompt text is left as it was.
            case 3:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.GONE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                return;
            case 4:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.VISIBLE);
                this.tv_load_prompt.setText("网络似乎不太顺畅,请检查网络");
                return;
            case 5:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.GONE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                return;
            case 6:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                // A single space keeps the prompt visible and keeps its line height while showing
                // no words.
                this.tv_load_prompt.setText(" ");
                return;
            case 7:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setText("再逛逛其他场次吧~");
                return;
            case 8:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setText("请重新刷新~");
                return;
            case 9:
                this.progress.setVisibility(View.GONE);
                this.tv_load_prompt.setVisibility(View.VISIBLE);
                this.image_net_error_wifi.setVisibility(View.GONE);
                this.tv_load_prompt.setText("没有更多推荐了，明天不见不散哦(๑╹◡╹)ﾉ\"\"\"");
                return;
            default:
                return;
        }
    }
}
