/* Stand-in for the union ad SDK's AdLoader (an ad service, not rebuilt): the mediation loader a native adapter hands back with its assets. */
package com.ucweb.union.ads.mediation.loader;

public class AdLoader {
}
