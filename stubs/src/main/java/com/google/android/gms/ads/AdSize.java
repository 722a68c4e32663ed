/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry here): the ad sizes the
 * launcher asks for.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/** The standard 320x50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int widthDp, heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
