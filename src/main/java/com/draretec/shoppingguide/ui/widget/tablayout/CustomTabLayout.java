/*
 * Holds a horizontal row of text tabs inside the scroll view. setViewPager rebuilds that row from
 * the tab items, wires each tab's click to the pager and listens for page changes. markSelected
 * runs for the current page at once and on every later change; it flags the matching tab and
 * scrolls the bar so that tab sits centred.
 */
package com.draretec.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;

import java.util.List;

/**
 * 可横向滚动的标签栏: 点击标签切换 ViewPager 的页, 当前页的标签被标记
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsLayout;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> tabItems) {
        // Old tabs are removed first, so calling this again rebuilds the row from the new list.
        tabsLayout.removeAllViews();
        // 14 dp of side padding in pixels, truncated: density 2 gives 28.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabItems.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabItems.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(getResources().getColorStateList(R.color.selector_tab_text, null));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tab position equals page position, so tabItems has to follow the adapter's
                    // page order.
                    viewPager.setCurrentItem(position);
                }
            });
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            tabsLayout.getChildAt(i).setSelected(i == position);
        }
        // getChildAt returns null past the last tab, which skips the scroll.
        View selected = tabsLayout.getChildAt(position);
        if (selected != null) {
            // With the tab at left 300 and width 100 in a bar 400 wide, 300 - (400 - 100) / 2 =
            // 150 puts the tab in the middle. The scroll view clamps the value to its range.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
