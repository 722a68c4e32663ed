package com.zalnenex.games.googleservices;

/**
 * Banner ad calls the game makes; the Android launcher serves them.
 */
public interface AdsController {
	/**
	 * Up and Down pick the screen edge the banner sits on.
	 */
	public void showBannerAdUp();

	public void showBannerAdDown();

	public void hideBannerAd();

	public void destroyBannerAd();
}
