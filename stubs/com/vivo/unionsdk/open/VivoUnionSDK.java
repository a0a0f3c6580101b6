/*
 * Plain stand-in for vivo's union SDK (sign-in and payment), not the SDK itself: it keeps the app
 * id it is set up with and logs it.
 */
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    private static String sAppId;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        Log.d("VivoUnionSDK", "initSdk: " + appId + (isDebug ? " (debug)" : ""));
    }
}
