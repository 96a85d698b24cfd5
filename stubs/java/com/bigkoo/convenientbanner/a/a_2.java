/*
 * Stand-in for ConvenientBanner's page holder creator, held under the obfuscated name a.a_2.
 */
package com.bigkoo.convenientbanner.a;

public interface a_2 {

    /** Creates a page holder (a b_2). */
    Object a();
}
