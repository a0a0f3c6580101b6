/*
 * Plain stand-in for vivo's ad SDK, not the SDK itself: it keeps the media id without which no
 * request of this stand-in fills.
 */
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {

    private static final VivoAdManager sInstance = new VivoAdManager();

    String mediaId;

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }
}
