package com.LieshowCC.game.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this device: ANDROID_ID, or where that is empty a random id kept in the "game"
 * preferences, so every call returns the same value.
 */
public class DeviceIdUtils {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sharedPre = context.getSharedPreferences("game", Context.MODE_PRIVATE);
        id = sharedPre.getString("device_id", "");
        if ("".equals(id)) {
            id = UUID.randomUUID().toString();
            sharedPre.edit().putString("device_id", id).commit();
        }
        return id;
    }
}
