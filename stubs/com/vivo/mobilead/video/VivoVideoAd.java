/*
 * Plain stand-in for vivo's ad SDK, not the SDK itself: a rewarded video is a placeholder dialog
 * that has played to the end after PLAY_MILLIS.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.Placeholder;

public class VivoVideoAd {

    private static final long PLAY_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;
    private boolean completed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params.positionId, () -> {
            loaded = true;
            listener.onAdLoad();
        }, listener::onAdFailed);
    }

    /** Plays a loaded video once; one that has not loaded shows nothing. */
    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        completed = false;
        long start = SystemClock.uptimeMillis();
        Runnable end = () -> {
            completed = true;
            listener.onVideoCompletion();
        };
        handler.postDelayed(end, PLAY_MILLIS);
        Placeholder.show(activity, "Video", 0xFF6A1B9A, 0, () -> {
            handler.removeCallbacks(end);
            if (completed) {
                listener.onVideoCloseAfterComplete();
            } else {
                listener.onVideoClose((int) ((SystemClock.uptimeMillis() - start) / 1000));
            }
        });
        listener.onVideoStart();
    }
}
