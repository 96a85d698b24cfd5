/*
 * Stand-in for ConvenientBanner's page holder creator.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    /** Creates a page holder. */
    H createHolder();
}
