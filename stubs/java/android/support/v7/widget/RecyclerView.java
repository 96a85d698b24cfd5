/*
 * Stand-in for the support library's RecyclerView, which the app's build holds under this name
 * with obfuscated members. A scrolling container that makes and binds a view for every adapter
 * item (no recycling), lays the items out in the layout manager's columns (an item the adapter
 * marks full-width takes a whole row), applies the decorations' offsets, scrolls to a position
 * and tells its scroll listeners. Only the members the app calls are here.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    private final Grid grid;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private int viewportHeight;
    private int pendingScrollPosition = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new Grid(context);
        addView(grid, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Every item view is made and measured anyway, so the hint changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        grid.requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Adds an item decoration. */
    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        grid.requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildAdapterPosition(View itemView) {
        return grid.indexOfChild(itemView);
    }

    public void scrollToPosition(int position) {
        if (!grid.isLayoutRequested() && position < grid.tops.length) {
            scrollTo(0, grid.tops[position]);
        } else {
            pendingScrollPosition = position;
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        grid.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(grid, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            grid.addView(holder.itemView);
        }
    }

    int firstVisiblePosition() {
        for (int i = 0; i < grid.bottoms.length; i++) {
            if (grid.bottoms[i] > getScrollY() && grid.bottoms[i] > grid.tops[i]) {
                return i;
            }
        }
        return -1;
    }

    int lastVisiblePosition() {
        for (int i = grid.bottoms.length - 1; i >= 0; i--) {
            if (grid.tops[i] < getScrollY() + getHeight() && grid.bottoms[i] > grid.tops[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScrollPosition >= 0 && pendingScrollPosition < grid.tops.length) {
            int position = pendingScrollPosition;
            pendingScrollPosition = -1;
            scrollTo(0, grid.tops[position]);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    /** Lays the item views out in rows of the layout manager's span count. */
    private class Grid extends ViewGroup {
        int[] lefts = new int[0];
        int[] tops = new int[0];
        int[] bottoms = new int[0];
        private Rect[] offsets = new Rect[0];

        Grid(Context context) {
            super(context);
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p != null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
            int count = getChildCount();
            lefts = new int[count];
            tops = new int[count];
            bottoms = new int[count];
            offsets = new Rect[count];
            int y = 0;
            int column = 0;
            int rowHeight = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                boolean full = span == 1 || adapter.isFullSpan(i);
                if (full && column > 0) {
                    y += rowHeight;
                    column = 0;
                    rowHeight = 0;
                }
                int cellWidth = full ? width : width / span;
                Rect offset = new Rect();
                for (ItemDecoration decoration : decorations) {
                    Rect one = new Rect();
                    decoration.getItemOffsets(one, child, RecyclerView.this);
                    offset.set(offset.left + one.left, offset.top + one.top, offset.right + one.right,
                            offset.bottom + one.bottom);
                }
                offsets[i] = offset;
                lefts[i] = column * cellWidth;
                tops[i] = y;
                int height = 0;
                if (child.getVisibility() != GONE) {
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    child.measure(spec(lp.width, cellWidth - offset.left - offset.right, false),
                            spec(lp.height, viewportHeight - offset.top - offset.bottom, true));
                    height = child.getMeasuredHeight() + offset.top + offset.bottom;
                }
                bottoms[i] = y + height;
                rowHeight = Math.max(rowHeight, height);
                column++;
                if (full || column == span) {
                    y += rowHeight;
                    column = 0;
                    rowHeight = 0;
                }
            }
            setMeasuredDimension(width, y + rowHeight);
        }

        private int spec(int size, int available, boolean vertical) {
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.EXACTLY);
            }
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return vertical ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount() && i < offsets.length; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    int left = lefts[i] + offsets[i].left;
                    int top = tops[i] + offsets[i].top;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound at. */
        public final int d() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Whether the item takes a whole row of a grid. */
        public boolean isFullSpan(int position) {
            return false;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
