/*
 * Stand-in for the support library's RecyclerView item layout params, held under the obfuscated
 * name x.a_2. The RecyclerView stand-in reads their width and height.
 */
package android.support.v7.widget;

import android.view.ViewGroup;

public class x {

    public static class a_2 extends ViewGroup.MarginLayoutParams {
        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
