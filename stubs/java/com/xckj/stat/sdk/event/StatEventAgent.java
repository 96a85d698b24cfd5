/*
 * Stand-in for an analytics SDK's event agent. The analytics service can't be had, so it only
 * logs each event.
 */
package com.xckj.stat.sdk.event;

import android.content.Context;
import android.util.Log;

public class StatEventAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatSdk", "event " + eventId + " " + label);
    }
}
