/*
 * Stand-in for Google Play Games (not served by any registry here): the result a games screen
 * gives when the player's connection has to be made again.
 */
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
	public static final int RESULT_RECONNECT_REQUIRED = 10001;

	private GamesActivityResultCodes() {
	}
}
