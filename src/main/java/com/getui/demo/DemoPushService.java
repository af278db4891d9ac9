package com.getui.demo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's push service, started by the push SDK.
 */
public class DemoPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
