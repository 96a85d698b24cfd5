/*
 * Stand-in for an analytics SDK's page statistics. The analytics service can't be had, so it only
 * logs each call.
 */
package com.xckj.stat.sdk.page;

import android.util.Log;

public class StatPageAgent {

    private static String currentPage;

    /** A page starts. */
    public static void onPageStart(String page) {
        currentPage = page;
        Log.i("StatSdk", "page start " + page);
    }

    /** The current page ends. */
    public static void onPageEnd() {
        Log.i("StatSdk", "page end " + currentPage);
    }
}
