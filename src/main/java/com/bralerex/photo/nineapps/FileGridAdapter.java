/*
 * Feeds a grid with one square thumbnail per file, decoding each picture from disk whenever its
 * cell is shown. getCount and getItem read paths, while getView also reads names at the same
 * position for the cell's content description, so names must be at least as long as paths. Item
 * ids are the positions themselves.
 */
package com.bralerex.photo.nineapps;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The saved pictures, one thumbnail a file, in the order of the paths given.
 */
public class FileGridAdapter extends BaseAdapter {
	/**
	 * Side in pixels of each cell, and also the target used to pick the decode sample size.
	 */
	private static final int THUMB_SIZE = 200;

	private final Context context;
	private final String[] paths;
	private final String[] names;

	public FileGridAdapter(Context context, String[] paths, String[] names) {
		this.context = context;
		this.paths = paths;
		this.names = names;
	}

	@Override
	public int getCount() {
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return paths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused only when it is an ImageView; any other view is replaced by a
		// new one.
		ImageView thumb = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		thumb.setLayoutParams(new AbsListView.LayoutParams(THUMB_SIZE, THUMB_SIZE));
		thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Bounds first, so a large picture is decoded at a fraction of its size.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(paths[position], options);
		// The sample size is the shorter side divided by THUMB_SIZE, at least 1. A 1000x600
		// picture gives 600 / 200 = 3, so it decodes at about 333x200, while a picture shorter
		// than 200 px gives 0, which is raised to 1.
		options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMB_SIZE);
		options.inJustDecodeBounds = false;
		// Each getView call decodes the file again; nothing is cached between calls.
		thumb.setImageBitmap(BitmapFactory.decodeFile(paths[position], options));
		thumb.setContentDescription(names[position]);
		return thumb;
	}
}
