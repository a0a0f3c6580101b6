/* Plain stand-in for vivo's ad SDK, not the SDK itself: why a banner or interstitial failed. */
package com.vivo.mobilead.model;

public class VivoAdError {

    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + msg;
    }
}
