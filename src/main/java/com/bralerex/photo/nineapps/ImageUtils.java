package com.bralerex.photo.nineapps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Fits a picture onto a wallpaper canvas of the size the wallpaper manager wants.
 */
public class ImageUtils {

	public static Bitmap createCanvas(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Draws the bitmap scaled to fit inside the canvas, keeping its ratio, and centred.
	 */
	public static Bitmap fitToCanvas(Bitmap canvas, Bitmap bitmap) {
		float scale = Math.min((float) canvas.getWidth() / bitmap.getWidth(),
				(float) canvas.getHeight() / bitmap.getHeight());
		float width = bitmap.getWidth() * scale;
		float height = bitmap.getHeight() * scale;
		float left = (canvas.getWidth() - width) / 2;
		float top = (canvas.getHeight() - height) / 2;
		new Canvas(canvas).drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height),
				new Paint(Paint.FILTER_BITMAP_FLAG));
		return canvas;
	}
}
