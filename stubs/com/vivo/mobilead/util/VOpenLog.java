/* Plain stand-in for vivo's ad SDK, not the SDK itself: its log switch. */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

    private static boolean enableLog = true;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            Log.d(tag, msg);
        }
    }
}
