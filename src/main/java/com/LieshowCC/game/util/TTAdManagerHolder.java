package com.LieshowCC.game.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets up the Pangle ad SDK once per process.
 */
public class TTAdManagerHolder {
    public static final String APP_ID = "YOUR_PANGLE_APP_ID";

    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }
}
