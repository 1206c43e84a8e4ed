/*
 * Adapter for a grid of frame drawables, with one square ImageView per resource id. Each position
 * indexes the frame id array, and the item id equals the position.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The ten frames, one cell each; a cell is a third of the screen wide.
 */
public class SuiteAdapter extends BaseAdapter {
	private final Context context;
	private final Activity activity;
	/**
	 * Holds the array reference read when the adapter is built, so a later reassignment of
	 * CameraPreviewActivity.suiteFrameIds does not change this field.
	 */
	public int[] frameIds = CameraPreviewActivity.suiteFrameIds;

	public SuiteAdapter(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return frameIds.length;
	}

	@Override
	public Object getItem(int position) {
		return frameIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView frame = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// The cell side is a third of the display width, for example 1080 / 3 = 360; integer
		// division drops any remainder.
		int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
		frame.setLayoutParams(new AbsListView.LayoutParams(size, size));
		// FIT_CENTER keeps the whole frame visible inside the square cell.
		frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
		frame.setImageResource(frameIds[position]);
		return frame;
	}
}
