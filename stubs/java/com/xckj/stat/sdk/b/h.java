/*
 * Stand-in for an analytics SDK's page statistics (held under the obfuscated name b.h). The
 * analytics service can't be had, so it only logs each call.
 */
package com.xckj.stat.sdk.b;

import android.util.Log;

public class h {

    private static String currentPage;

    /** A page starts. */
    public static void b(String page) {
        currentPage = page;
        Log.i("StatSdk", "page start " + page);
    }

    /** The current page ends. */
    public static void d() {
        Log.i("StatSdk", "page end " + currentPage);
    }
}
