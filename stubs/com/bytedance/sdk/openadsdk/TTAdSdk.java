package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK: init is logged; no ad network is reached.
 */
public class TTAdSdk {
    public static void init(Context context, String appId) {
        Log.i("TTAdSdk", "init " + appId);
    }
}
