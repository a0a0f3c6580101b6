/*
 * Contract for an ad SDK wrapper, covering setup with a JsActions callback, banner show and hide,
 * interstitials and rewarded videos by placement id, and the video count and preload.
 */
package com.valrira.commonlib.interfaces;

public interface AdSdk {
    /**
     * 初始化广告SDK
     */
    void init(JsActions jsActions);

    /**
     * 显示Banner
     */
    void showBanner();

    /**
     * 显示插屏
     */
    void showInterstitial(String adPlacementId);

    /**
     * 显示视频广告
     */
    void showRewardedVideo(String adPlacementId, JsActions jsActions);

    /**
     * 隐藏banner
     */
    void hideBanner();

    /**
     * 获取视频广告数量
     */
    int getVideoCount();

    void loadVideo();
}
