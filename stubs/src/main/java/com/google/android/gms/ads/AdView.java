/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry here). No ad network is
 * reached: the banner is a plain view of its ad size that counts the ads it loads and logs each
 * one under the tag "Ads".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private int adsLoaded;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		if (destroyed || adUnitId == null || adSize == null)
			throw new IllegalStateException("The ad unit id and size must be set before loadAd, on a banner not destroyed");
		adsLoaded++;
		Log.i("Ads", "banner " + adUnitId + " loaded ad " + adsLoaded);
		invalidate();
	}

	public void destroy() {
		destroyed = true;
		Log.i("Ads", "banner " + adUnitId + " destroyed");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.widthDp * density), widthMeasureSpec),
				resolveSize((int) (adSize.heightDp * density), heightMeasureSpec));
	}
}
