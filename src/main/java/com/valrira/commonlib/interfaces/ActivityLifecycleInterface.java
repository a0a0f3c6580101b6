/*
 * Declares ten callbacks that mirror the Android activity methods of the same names. Each takes
 * the activity as its first argument, so one implementation can serve whichever activity forwards
 * to it. onNewIntent, onActivityResult and onConfigurationChanged then take the same arguments as
 * the platform's methods.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The host activity's lifecycle, handed on to an SDK.
 */
public interface ActivityLifecycleInterface {

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Activity activity, Configuration newConfig);
}
