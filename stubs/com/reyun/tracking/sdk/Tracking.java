package com.reyun.tracking.sdk;

import android.util.Log;

/**
 * Stand-in for Reyun tracking: each event is logged under the tag "Tracking" instead of sent.
 */
public class Tracking {
    private static final String TAG = "Tracking";

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "login " + accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        Log.i(TAG, "payment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }
}
