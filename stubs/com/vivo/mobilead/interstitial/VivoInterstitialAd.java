/* Plain stand-in for vivo's ad SDK, not the SDK itself: an interstitial is a placeholder dialog. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.Placeholder;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean loaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        Placeholder.answer(params.positionId, () -> {
            loaded = true;
            listener.onAdReady();
        }, reason -> listener.onAdFailed(new VivoAdError(reason)));
    }

    /** Shows a loaded ad once; one that has not loaded shows nothing. */
    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Placeholder.show(activity, "Interstitial", 0xFF2E7D32, 0, listener::onAdClosed);
        listener.onAdShow();
    }
}
