/*
 * Stand-in for SwipeToLoadLayout's refresh listener.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {

    /** Called when a refresh starts. */
    void onRefresh();
}
