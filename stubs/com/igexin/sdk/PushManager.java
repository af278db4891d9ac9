package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Getui push SDK: initialize starts the app's push service, and the intent
 * service class is kept. No push server is reached.
 */
public class PushManager {
    private static final PushManager sInstance = new PushManager();
    private Class<?> mIntentService;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<?> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        mIntentService = intentService;
    }
}
