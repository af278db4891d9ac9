package com.getui.demo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's service that the push SDK hands its messages to.
 */
public class DemoIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
