/*
 * Vibrates the device for the given number of milliseconds through the system vibrator, fetched
 * once in the constructor.
 */
package com.LieshowCC.game.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    private final Vibrator mVibrator;

    public VibrateUtil(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void doVibrate(long ms) {
        mVibrator.vibrate(ms);
    }
}
