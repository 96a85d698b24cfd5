/*
 * Lets a touch pass to the children until it moves past the system touch slop, then takes the
 * gesture over and moves the view by translation to follow the finger.
 */
package com.draretec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating container the finger drags around; a touch that does not move is left to the children
 * as a click.
 */
public class DragFloatView extends FrameLayout {

    private float lastX;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Distance is measured from the down point on either axis. With a slop of 8 px, a 5 px
            // move stays with the child and a 12 px move starts the drag.
            dragging = Math.abs(event.getRawX() - lastX) > touchSlop || Math.abs(event.getRawY() - lastY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because translating the view shifts its local ones.
            // The first drag move adds all movement since the down, because lastX was not updated
            // while only intercepting.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        // Consuming every event means a down that no child takes keeps the gesture here, and its
        // moves then drag at once without the slop check.
        return true;
    }
}
