/* Plain stand-in for vivo's ad SDK, not the SDK itself: a banner is a solid bar. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.Placeholder;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = Placeholder.view(activity, "Banner", 0xFF1565C0);
        Placeholder.answer(params.positionId, () -> {
            listener.onAdReady();
            listener.onAdShow();
        }, reason -> listener.onAdFailed(new VivoAdError(reason)));
    }

    public View getAdView() {
        return adView;
    }
}
