/* Plain stand-in for vivo's ad SDK, not the SDK itself. */
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    String positionId;

    public static class Builder {

        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
