/* Stand-in for the union ad SDK's AdError (an ad service, not rebuilt): a message; nothing reads the code back. */
package com.ucweb.union.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network error");
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public static final AdError INTERNAL_ERROR = new AdError(1003, "Internal error");

    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
