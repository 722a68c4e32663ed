/*
 * Stand-in for Google Play services (not served by any registry here). No server is reached: the
 * client is the local player's account, which keeps its best score on each leaderboard and its
 * unlocked achievements for as long as the app runs.
 */
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	private boolean connected;
	private final Map<String, Long> bestScores = new HashMap<String, Long>();
	private final Set<String> unlockedAchievements = new LinkedHashSet<String>();

	public void connect() {
		// Connects at once; the real client connects asynchronously and reports through callbacks.
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	/** Calls on a client that is not connected fail, as they do on a device. */
	public void checkConnected() {
		if (!connected)
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}

	public void submitScore(String leaderboardId, long score) {
		checkConnected();
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best)
			bestScores.put(leaderboardId, score);
	}

	public Long getBestScore(String leaderboardId) {
		return bestScores.get(leaderboardId);
	}

	public void unlock(String achievementId) {
		checkConnected();
		unlockedAchievements.add(achievementId);
	}

	public Set<String> getUnlockedAchievements() {
		return unlockedAchievements;
	}
}
