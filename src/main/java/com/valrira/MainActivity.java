/*
 * Hands its creation to the AdManager singleton twice, first as a lifecycle event and then to set
 * it up, and receives the rewarded-video callbacks, which it only writes to the debug log.
 */
package com.valrira;

import android.app.Activity;
import android.os.Bundle;

import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.commonlib.utils.LogUtils;

public class MainActivity extends Activity implements JsActions {

    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance().onCreate(this);
        AdManager.getInstance().init(this);
    }

    @Override
    public void onRewardedVideoReady(boolean ready) {
        // AdManagerTest reads this exact message under the MainActivity tag to see that a video
        // has loaded.
        LogUtils.d(TAG, "onRewardedVideoReady: " + ready);
    }

    @Override
    public void onRewardedVideoClose(boolean complete) {
        LogUtils.d(TAG, "onRewardedVideoClose: " + complete);
    }
}
