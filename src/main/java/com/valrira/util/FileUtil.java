/*
 * Builds one shared instance on first use, and its Properties supply the appId, mediaId and ad
 * position ids that the SDK helpers and tests read. Each getter is a plain key lookup.
 */
package com.valrira.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The channel's ids, read once from channel.properties on the class path.
 */
public class FileUtil {

    private static FileUtil sInstance;

    private final Properties ids = new Properties();

    private FileUtil() {
        try (InputStream in = FileUtil.class.getResourceAsStream("/channel.properties")) {
            ids.load(in);
        } catch (IOException e) {
            // A read failure reaches the caller of from() as an unchecked exception. sInstance
            // then stays null, so the next call tries loading again.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized, so two threads making the first call at once cannot each load the file and
     * overwrite each other's instance.
     */
    public static synchronized FileUtil from() {
        if (sInstance == null) {
            sInstance = new FileUtil();
        }
        return sInstance;
    }

    public String getAppId() {
        // Gives null when the key is absent from the file, and the other getters behave the same
        // way.
        return ids.getProperty("appId");
    }

    public String getMediaId() {
        return ids.getProperty("mediaId");
    }

    public String getSplashId() {
        return ids.getProperty("splashId");
    }

    public String getBannerId() {
        return ids.getProperty("bannerId");
    }

    public String getInterstitialId() {
        return ids.getProperty("interstitialId");
    }
}
