/*
 * Stand-in for ConvenientBanner's item click listener, held under the obfuscated name
 * listener.a_2.
 */
package com.bigkoo.convenientbanner.listener;

public interface a_2 {

    /** The banner page at the position was clicked. */
    void a(int position);
}
