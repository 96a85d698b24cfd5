/*
 * Stand-in for SwipeToLoadLayout's refresh listener, held under the obfuscated name b_2.
 */
package com.aspsine.swipetoloadlayout;

public interface b_2 {

    /** Called when a refresh starts. */
    void c_();
}
