/*
 * Application startup that initialises the settings store, the vivo union SDK and the vivo ad SDK
 * with the media id from FileUtil, then turns off the ad SDK's log output.
 */
package com.valrira;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.valrira.commonlib.utils.LogUtils;
import com.valrira.util.FileUtil;
import com.valrira.util.SettingSp;
import com.valrira.util.VivoUnionHelper;

public class ChannelApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
        VivoUnionHelper.initSdk(this, false);

        LogUtils.d("ChannelApplication", "onCreate");
        VivoAdManager.getInstance().init(this, FileUtil.from().getMediaId());
        VOpenLog.setEnableLog(false);
    }
}
