/*
 * Stand-in for ConvenientBanner's item click listener.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** The banner page at the position was clicked. */
    void onItemClick(int position);
}
