/* Plain stand-in for vivo's ad SDK, not the SDK itself: a banner's back link. */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
