/* Stand-in for the union ad SDK's UnionAd (an ad service, not rebuilt): what its listeners are told about. */
package com.ucweb.union.ads;

public interface UnionAd {
}
