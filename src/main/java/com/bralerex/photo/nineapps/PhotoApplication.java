/*
 * Application subclass that holds public static string settings: two font file names, an ad unit
 * identifier, an ad slot identifier, and two store URL prefixes that end in id=.
 */
package com.bralerex.photo.nineapps;

import android.app.Application;

public class PhotoApplication extends Application  {
	public static String fontRegular="Roboto-Regular.ttf";
	public static String fontLight="Aller_Rg.ttf";

	public static String adUnitId="YOUR_ADMOB_AD_UNIT_ID";
	public static String interstitialTag="YOUR_UNION_AD_SLOT_ID";

    public static String playStoreUrl="https://play.google.com/store/apps/details?id=";
    public static String developerUrl="https://play.google.com/store/apps/developer?id=";
}
