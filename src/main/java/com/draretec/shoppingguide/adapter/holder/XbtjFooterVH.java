package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.presenter.apresenter.YesterdayLoadPresenter;

import java.lang.ref.WeakReference;

/**
 * 功能：小编推荐列表的 FooterVH
 */

public class XbtjFooterVH extends RecyclerView.ViewHolder {

    private Activity activity;     //Activity对象
    private Context context;       //Context对象

    //"查看往期"LinearLayout
    public static WeakReference<LinearLayout> yesterdayLayout;
    /**
     * Both fields are static, so each new footer overwrites them. They always refer to the views
     * of the most recently constructed footer, and bindLoadYesterdayClick attaches to that button.
     * They are held weakly, so a closed activity's views can be freed.
     */
    public static WeakReference<Button> loadYesterdayButton;

    /**
     * XbtjFooterVH的构造函数
     * @param itemView XbtjFooterVH传递过来的View对象
     * @param activity Activity对象
     */
    public XbtjFooterVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this,itemView);

        this.activity = activity;
        context = this.activity.getApplicationContext();   //Context

        //设置布局管理器的Layout
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //"查看往期"LinearLayout
        yesterdayLayout = new WeakReference<>((LinearLayout) itemView.findViewById(R.id.item_xbtj_linear_yesterday));
        //"查看往期"点击Button
        loadYesterdayButton = new WeakReference<>((Button) itemView.findViewById(R.id.item_xbtj_btn_load_yesterday));

    }

    /**
     * 为查看往期按钮绑定点击事件
     */
    public void bindLoadYesterdayClick(){

        //为查看往期按钮添加监听器
        loadYesterdayButton.get().setOnClickListener(new View.OnClickListener() {
            // Each click calls the static loadYesterday. Calling bindLoadYesterdayClick again
            // replaces this listener rather than adding a second one.
            @Override
            public void onClick(View v) {
                //请求YesterdayLoadPresenter加载往期数据
                YesterdayLoadPresenter.loadYesterday();
            }
        });
    }
}
