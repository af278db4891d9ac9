package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TopOn ad SDK's set-up: each call is logged; no ad network is reached.
 */
public class ATSDK {
    private static final String TAG = "ATSDK";

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration checking");
    }

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "network log debug " + debug);
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init " + appId);
    }
}
