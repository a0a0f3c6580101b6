/*
 * Wraps the private "setting" SharedPreferences file in a static instance. getInstance returns
 * null until init has run, so call init first. getInt reads a value and falls back to the caller's
 * default.
 */
package com.valrira.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingSp {

    private static SettingSp sInstance;

    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return sInstance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
