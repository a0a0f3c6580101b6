/*
 * Starts VivoUnionSDK with FileUtil's appId and the caller's debug flag.
 */
package com.valrira.util;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {

    public static void initSdk(Context context, boolean isDebug) {
        VivoUnionSDK.initSdk(context, FileUtil.from().getAppId(), isDebug);
    }
}
