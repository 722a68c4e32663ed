package com.zalnenex.games.googleservices;

import com.badlogic.gdx.utils.Array;

/**
 * Sign-in, leaderboard, achievement and rating calls the game makes; the Android launcher serves
 * them.
 */
public interface IGoogleServices {
	public void signIn();

	public void rateGame();

	/**
	 * Called with the score to post before the leaderboard opens.
	 */
	public void submitScore(long hs);

	public void showScores();

	/**
	 * Unlocks the achievements whose numbers are listed; load is "inGame" or "menu".
	 */
	public void loadAchievement(Array<Integer> achieve, String load);

	/**
	 * Entry i tells whether achievement i is met.
	 */
	public void showAchievement(Array<Boolean> achieve);

	/**
	 * While false, the achievement and leaderboard calls sign in instead of opening their screens.
	 */
	public boolean isSignedIn();
}
