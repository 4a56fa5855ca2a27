// Stand-in for the Telink OTA library's logger (not served): writes to logcat.
package com.dorrefen.bluetooth.telink.utils;

import android.util.Log;

public final class OtaLogger {
    private static final String TAG = "TelinkOta";

    private OtaLogger() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
