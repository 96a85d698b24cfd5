/*
 * Records where each gesture starts. On every move, it lets RecyclerView consider intercepting
 * only while the vertical distance from that point is at least the horizontal one.
 */
package com.draretec.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that takes a drag only when it is more vertical than horizontal, so the pager
 * around it still gets the sideways swipes.
 */
public class BetterRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            // Returning false without calling super leaves a move such as dx 30, dy 10 with the
            // children or the outer pager. Equal distances still go to RecyclerView.
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
