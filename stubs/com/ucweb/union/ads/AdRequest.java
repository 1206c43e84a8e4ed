/* Stand-in for the union ad SDK's AdRequest (an ad service, not rebuilt): names the slot (pub) an ad is asked for. No anonymous classes here. */
package com.ucweb.union.ads;

public final class AdRequest {
    private final String pub;

    AdRequest(String pub) {
        this.pub = pub;
    }

    public String getPub() {
        return pub;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String pub;

        public Builder pub(String pub) {
            this.pub = pub;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(pub);
        }
    }
}
