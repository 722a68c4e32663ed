/*
 * Stand-in for BaseGameUtils' GameHelper (not served by any registry here). No sign-in service is
 * reached: a user-initiated sign-in connects the local player's account at once and tells the
 * listener.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 0x01;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private GameHelperListener listener;
	private GoogleApiClient client;
	private boolean debugLog;
	/** Set once the local player has signed in: each start of the activity connects again. */
	private boolean connectOnStart;

	/**
	 * Both arguments are ignored in this stub; BaseGameUtils keeps the activity and the requested
	 * clients.
	 */
	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
		debugLog = enabled;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
		client = new GoogleApiClient();
	}

	public void beginUserInitiatedSignIn() {
		debug("beginUserInitiatedSignIn");
		client.connect();
		connectOnStart = true;
		listener.onSignInSucceeded();
	}

	public boolean isSignedIn() {
		return client != null && client.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public void disconnect() {
		debug("disconnect");
		client.disconnect();
	}

	/** The activity started: a player who signed in before is connected again, with no screen. */
	public void onStart(Activity activity) {
		debug("onStart");
		if (connectOnStart) {
			client.connect();
			listener.onSignInSucceeded();
		}
	}

	/** The activity stopped: the connection ends with it. */
	public void onStop() {
		debug("onStop");
		client.disconnect();
	}

	/** This stand-in starts no screen of its own, so no result is its to handle. */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		debug("onActivityResult " + requestCode + " " + responseCode);
	}

	private void debug(String message) {
		if (debugLog)
			Log.d("GameHelper", message);
	}
}
