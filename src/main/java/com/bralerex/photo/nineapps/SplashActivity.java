/*
 * Shows a full-screen splash, starts loading an interstitial, and schedules SplashRunnable on a
 * Handler for 15 seconds later. goHome opens HomeActivity with a slide transition and finishes the
 * splash. waitingForAd is set true once loading starts and cleared again in goHome.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	InterstitialAd adInterstitial;
	boolean waitingForAd = false;

	private void initView() {
		setContentView(R.layout.activity_splash);
		// 15000 ms is a 15-second delay, posted to the Handler of the thread running initView.
		new Handler().postDelayed(new SplashRunnable(this), 15000);

		loadAd();
	}

	private void loadAd() {
		adInterstitial = new InterstitialAd(this);
		adInterstitial.setAdUnitId(PhotoApplication.adUnitId);
		AdRequest adRequest = new AdRequest.Builder().build();
		adInterstitial.loadAd(adRequest);
		waitingForAd = true;

		// The listener is attached after loadAd has been called.
		adInterstitial.setAdListener(new SplashAdListener(this));

	}

	final void goHome() {
		waitingForAd = false;
		Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before any content is set, so it comes before initView
		// calls setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		initView();
		
	}
}
