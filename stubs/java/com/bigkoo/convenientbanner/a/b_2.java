/*
 * Stand-in for ConvenientBanner's page holder, held under the obfuscated name a.b_2.
 */
package com.bigkoo.convenientbanner.a;

import android.content.Context;
import android.view.View;

public interface b_2<T> {

    /** Creates the page view. */
    View a(Context context);

    /** Binds the page at the position to its data. */
    void a(Context context, int position, T data);
}
