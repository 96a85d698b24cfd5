/*
 * Stand-in for ConvenientBanner's page holder.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Creates the page view. */
    View createView(Context context);

    /** Binds the page at the position to its data. */
    void UpdateUI(Context context, int position, T data);
}
