/*
 * Stand-in for the ConvenientBanner library's picture carousel: pages made by the holder creator
 * on a ViewPager, with dot indicators from two drawables (normal, selected), aligned as asked,
 * wrapping round when it may loop. Only the members the app calls are here.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends RelativeLayout {

    /** Indicator alignment. */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    /** How many times the pages repeat while the banner loops. */
    private static final int LOOP_ROUNDS = 200;

    private final ViewPager pager;
    private final LinearLayout indicators;
    private boolean canLoop;
    private int[] indicatorDrawables;
    private List<?> pages = new ArrayList<>();

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicators, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicators();
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Aligns the indicators. */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) indicators.getLayoutParams()).addRule(CENTER_HORIZONTAL);
        indicators.requestLayout();
        return this;
    }

    /** Sets the indicator drawables: normal, selected. */
    public ConvenientBanner setPageIndicator(int[] drawables) {
        indicatorDrawables = drawables;
        showIndicators();
        return this;
    }

    /** Sets the pages, each made by a holder from the creator. */
    public ConvenientBanner setPages(final CBViewHolderCreator<? extends Holder<?>> creator, final List<?> data) {
        pages = data;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return canLoop ? data.size() * LOOP_ROUNDS : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<Object> holder = (Holder<Object>) creator.createHolder();
                View page = holder.createView(getContext());
                int index = position % data.size();
                holder.UpdateUI(getContext(), index, data.get(index));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (canLoop) {
            pager.setCurrentItem(data.size() * (LOOP_ROUNDS / 2), false);
        }
        showIndicators();
        return this;
    }

    private void showIndicators() {
        indicators.removeAllViews();
        if (indicatorDrawables == null || pages.isEmpty()) {
            return;
        }
        int selected = pager.getCurrentItem() % pages.size();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorDrawables[i == selected ? 1 : 0]);
            dot.setPadding(4, 4, 4, 4);
            indicators.addView(dot);
        }
    }
}
