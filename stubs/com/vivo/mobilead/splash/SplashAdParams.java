/* Plain stand-in for vivo's ad SDK, not the SDK itself. */
package com.vivo.mobilead.splash;

public class SplashAdParams {

    String positionId;
    /**
     * Stored but never read by the stub splash ad, so no fetch ever times out.
     */
    int fetchTimeout;
    String appTitle;
    String appDesc;
    int splashOrientation;

    public static class Builder {

        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public void setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
