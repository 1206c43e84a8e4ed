/*
 * Shows a grid backed by SuiteAdapter, with taps handled by SuiteItemClickListener, plus a banner
 * ad. The instance is published in the static activity field.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SuiteViewActivity extends Activity {
	AdView bannerAdView;
	public static Activity activity;
	AdRequest adRequest;
	static Boolean loaded = false;

	private void initBanner() {
		bannerAdView = findViewById(R.id.banner_ad);
		adRequest = new AdRequest.Builder().build();
		bannerAdView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suiteview);
		// initBanner looks up banner_ad in the inflated layout, so it has to follow
		// setContentView.
		initBanner();
		activity = this;
		GridView imgGrid = findViewById(R.id.grid_view);
		imgGrid.setAdapter(new SuiteAdapter(this, this));
		imgGrid.setOnItemClickListener(new SuiteItemClickListener(this));
	}
}
