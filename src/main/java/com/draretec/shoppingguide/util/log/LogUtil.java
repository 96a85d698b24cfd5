/*
 * Writes debug-level log lines, either under one shared tag or under a tag the caller passes.
 */
package com.draretec.shoppingguide.util.log;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
