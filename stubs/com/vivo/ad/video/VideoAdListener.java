/* Plain stand-in for vivo's ad SDK, not the SDK itself. */
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String errorReason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int where);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorCode);

    void onFrequency();

    void onNetError(String errorCode);

    void onRequestLimit();
}
