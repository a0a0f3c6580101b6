/*
 * Minimal Activity base for splash screens: onCreate stores the context and hands setup to the
 * subclass's doInit.
 */
package com.valrira.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * only for app splash
 */
public abstract class BaseActivity extends Activity {
    /**
     * Set in onCreate, so startActivity(Class) must not run before then.
     */
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        doInit();
    }

    protected abstract void doInit();

    protected void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(ctx, clazz));
    }

    /**
     * No-op by default; subclasses may override it to show messages.
     */
    protected void showTip(String msg) {
    }

    /**
     * The default asks for statistics on both start and stop.
     */
    public boolean needStatistics(boolean start) {
        return true;
    }
}
