/* Stand-in for the union ad SDK's AdException (an ad service, not rebuilt). */
package com.ucweb.union.ads;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
