/*
 * Action name strings plus the native operations an Android host exposes. Each name equals the
 * method it labels, either declared here or on AdSdk for the ad group.
 */
package com.valrira.commonlib.interfaces;

import com.valrira.commonlib.entity.GameData;
import com.valrira.commonlib.entity.PayData;

public interface AndroidActions {

    /**
     * Each value in this first group is spelled exactly like the method below it, so a name can be
     * mapped to its method.
     */
    String ACTION_UPGRADE_PACK = "upgradePack";
    String ACTION_UPDATE_APK = "updateApk";
    String ACTION_DEL_FILE = "delFile";
    String ACTION_COPY_TO_CLIP = "copyToClip";
    String ACTION_PAY = "pay";
    String ACTION_REPORT_DATA = "reportData";
    String ACTION_EXIT = "exit";
    String ACTION_CLEAR_FILE_CACHE = "clearFileCache";
    String ACTION_CLEAR_WEB_CACHE = "clearWebCache";
    String ACTION_LOGIN = "login";
    String ACTION_HIDE_FIRST_LOADING = "hideFirstLoading";
    String ACTION_REAL_NAME = "realName";
    String ACTION_GET_APP_INFO = "getAppInfo";
    String ACTION_RUNTIME_START = "runtimeStart";
    String ACTION_LOAD_FILE = "loadFile";
    // ad
    String ACTION_ShowBanner = "showBanner";
    String ACTION_HideBanner = "hideBanner";
    String ACTION_ShowInterstitial = "showInterstitial";
    String ACTION_ShowRewardedVideo = "showRewardedVideo";
    String ACTION_GetVideoCount = "getVideoCount";
    String ACTION_LoadVideo = "loadVideo";
    String ACTION_GetUniversalID = "getUniversalID";
    //killing
    String ACTION_AddValue = "addValue";


    /**
     * versionCode is an int, so it carries a numeric build number rather than a version string.
     */
    void upgradePack(String url, String channel, int versionCode);

    void updateApk(String url);

    void delFile(String file);

    void copyToClip(String str);

    void pay(PayData data);

    void reportData(GameData data);

    void exit();

    void clearFileCache();

    void clearWebCache();

    void login();

    void hideFirstLoading();

    void realName();

    void getAppInfo();

    void runtimeStart();

    /**
     * fileSize is an int, which bounds it to about 2 GB in bytes if bytes are meant.
     */
    void loadFile(String url, String path, int fileSize);

}
