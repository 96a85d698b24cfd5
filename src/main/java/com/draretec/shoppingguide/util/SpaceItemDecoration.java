/*
 * Gives each two-column goods cell side and bottom padding, counting cell positions from after the
 * list type's header rows.
 */
package com.draretec.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draretec.shoppingguide.util.display.DensityUtil;

/**
 * 两列商品格子之间的间距; 头部与底部行没有间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /** 今日分类列表: 分类图片与排序栏两个头部 */
    public static final int TYPE_TODAY_CATEGORY = 10003;
    /** 九块九列表: 没有头部 */
    public static final int TYPE_NINE_NINE = 10006;

    private final int type;
    private final int space;

    /**
     * @param space 间距, 单位 dp
     */
    public SpaceItemDecoration(int type, int space) {
        this.type = type;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerCount = type == TYPE_TODAY_CATEGORY ? 2 : 0;
        // NO_POSITION (-1) is also below headerCount, so such a view gets no offset, like the
        // headers and the last item.
        if (position < headerCount || position == parent.getAdapter().getItemCount() - 1) {
            return;
        }
        int spacePx = DensityUtil.dip2px(view.getContext(), space);
        // Space 5 dp at density 2 is 10 px. In the category list, position 2 is a left cell (left
        // 10, right 5) and position 3 a right cell (left 5, right 10), so each outer edge and the
        // middle gap get 10.
        boolean leftColumn = (position - headerCount) % 2 == 0;
        outRect.left = leftColumn ? spacePx : spacePx / 2;
        outRect.right = leftColumn ? spacePx / 2 : spacePx;
        outRect.bottom = spacePx;
    }
}
