/*
 * Copies presses and releases of Back and Escape into the static GameKeys flags 1 and 2.
 */
package com.zalnenex.games.keys;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Input.Keys;

/**
 * Records Back as key 1 and Escape as key 2 in GameKeys.
 */
public class GameInputProcessor extends InputAdapter {

	@Override
	public boolean keyDown(int keycode) {
		return setKey(keycode, true);
	}

	@Override
	public boolean keyUp(int keycode) {
		return setKey(keycode, false);
	}

	/**
	 * Returns false for any other key, leaving it unhandled for the rest of the input chain.
	 */
	private boolean setKey(int keycode, boolean down) {
		if (keycode == Keys.BACK) {
			GameKeys.setKey(1, down);
		} else if (keycode == Keys.ESCAPE) {
			GameKeys.setKey(2, down);
		} else {
			return false;
		}
		return true;
	}
}
