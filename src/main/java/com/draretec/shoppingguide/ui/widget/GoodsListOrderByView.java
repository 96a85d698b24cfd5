/*
 * Builds one equal-width, centred entry per name in the goods_order_names array and tracks the
 * chosen index. A tap on a new entry marks it through setOrder and then tells the listener.
 * setOrder alone only updates the selected state, for code that sets the order itself.
 */
package com.draretec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;

/**
 * 商品列表排序栏: 综合 / 销量 / 价格, 选中一项时通知监听器
 */
public class GoodsListOrderByView extends LinearLayout {

    public static final int ORDER_DEFAULT = 0;
    public static final int ORDER_SALES = 1;
    public static final int ORDER_PRICE = 2;

    public interface OnOrderChangeListener {
        void onOrderChange(int order);
    }

    private OnOrderChangeListener listener;
    /**
     * Index of the selected child. The ORDER_ values are positions in the array's order.
     */
    private int order = ORDER_DEFAULT;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        String[] names = getResources().getStringArray(R.array.goods_order_names);
        for (int i = 0; i < names.length; i++) {
            final int chosen = i;
            TextView entry = new TextView(context);
            entry.setText(names[i]);
            entry.setGravity(Gravity.CENTER);
            entry.setTextColor(getResources().getColorStateList(R.color.selector_tab_text, null));
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the entry already chosen neither reselects it nor notifies the
                    // listener.
                    if (chosen != order) {
                        setOrder(chosen);
                        if (listener != null) {
                            listener.onOrderChange(chosen);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the bar's width equally among the entries.
            addView(entry, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setOrder(ORDER_DEFAULT);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 标记选中的排序, 不通知监听器
     */
    public void setOrder(int order) {
        this.order = order;
        // A value outside the child range leaves no entry selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == order);
        }
    }
}
