/* Plain stand-in for vivo's ad SDK, not the SDK itself: why a splash ad did not fill. */
package com.vivo.ad.model;

public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
