package com.valrira.commonlib.interfaces;

/**
 * Callbacks from the ad SDK to the game.
 */
public interface JsActions {

    void onRewardedVideoReady(boolean ready);

    void onRewardedVideoClose(boolean complete);
}
