/* Plain stand-in for vivo's ad SDK, not the SDK itself. */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {

    String positionId;
    /**
     * Stored but never read by the stub banner, which never refreshes, unlike the SDK.
     */
    int refreshIntervalSeconds;
    BackUrlInfo backUrlInfo;

    public static class Builder {

        private final BannerAdParams params = new BannerAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            params.refreshIntervalSeconds = refreshIntervalSeconds;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
