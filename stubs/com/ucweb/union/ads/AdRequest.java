/* Stand-in for the union ad SDK's AdRequest (an ad service, not rebuilt): nothing reads the slot (pub) back, so it keeps nothing. No anonymous classes here. */
package com.ucweb.union.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder pub(String pub) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
