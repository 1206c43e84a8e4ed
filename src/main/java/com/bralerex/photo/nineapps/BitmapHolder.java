/*
 * Holds two bitmaps in static fields shared across the app's activities; both start null.
 */
package com.bralerex.photo.nineapps;

import android.graphics.Bitmap;

public class BitmapHolder {
	public static Bitmap photoBitmap=null;
	public static Bitmap screenBitmap=null;
}
