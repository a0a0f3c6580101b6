/*
 * Plain stand-in for vivo's ad SDK, not the SDK itself: a splash ad is a full-screen placeholder
 * with the app's title and description; closing it dismisses the ad.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.Placeholder;

public class VivoSplashAd {

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private Dialog dialog;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Placeholder.answer(params.positionId, () -> {
            dialog = Placeholder.show(activity, "Splash\n" + params.appTitle + "\n" + params.appDesc,
                    0xFFE65100, android.R.style.Theme_Black_NoTitleBar_Fullscreen, listener::onADDismissed);
            listener.onADPresent();
        }, reason -> listener.onNoAD(new AdError(reason)));
    }

    /** Takes the ad away without telling the listener. */
    public void close() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
