/* Stand-in for the union ad SDK's AdError (an ad service, not rebuilt): a code and a message. */
package com.ucweb.union.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network error");
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public static final AdError INTERNAL_ERROR = new AdError(1003, "Internal error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
