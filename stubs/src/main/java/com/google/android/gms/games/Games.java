/*
 * Stand-in for Google Play Games (not served by any registry here). Scores and unlocks go to the
 * local player's account kept by GoogleApiClient; the leaderboard and achievement screens are
 * Intents that carry what they show.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

public final class Games {

	private Games() {
	}

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			client.submitScore(leaderboardId, score);
		}

		/** The leaderboard screen, with the player's best score on it when there is one. */
		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			client.checkConnected();
			Intent intent = new Intent("stubs.games.SHOW_LEADERBOARD").putExtra("leaderboard", leaderboardId);
			Long best = client.getBestScore(leaderboardId);
			return best == null ? intent : intent.putExtra("score", best.longValue());
		}
	}

	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String achievementId) {
			client.unlock(achievementId);
		}

		/** Unlocks at once rather than when the connection next syncs; here both are at once. */
		public static void unlockImmediate(GoogleApiClient client, String achievementId) {
			client.unlock(achievementId);
		}

		/** The achievements screen, listing the player's unlocked achievements. */
		public static Intent getAchievementsIntent(GoogleApiClient client) {
			client.checkConnected();
			return new Intent("stubs.games.SHOW_ACHIEVEMENTS").putStringArrayListExtra("unlocked",
					new ArrayList<String>(client.getUnlockedAchievements()));
		}
	}
}
