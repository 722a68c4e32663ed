package com.zalnenex.games.keys;

/**
 * Which of the game's keys are held: 1 is Back, 2 is Escape.
 */
public class GameKeys {
	/**
	 * Three slots, so keys 1 and 2 index directly; any index outside 0 to 2 throws.
	 */
	private static final boolean[] keys = new boolean[3];

	public static void setKey(int k, boolean down) {
		keys[k] = down;
	}

	public static boolean isDown(int k) {
		return keys[k];
	}
}
