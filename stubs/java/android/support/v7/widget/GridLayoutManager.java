/*
 * Stand-in for the support library's GridLayoutManager: the span count the RecyclerView stand-in
 * lays its items out in, and the visible positions it reports.
 */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    /** The first visible item position, or -1. */
    public int m() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.lastVisiblePosition();
    }
}
