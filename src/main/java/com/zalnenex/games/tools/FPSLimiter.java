package com.zalnenex.games.tools;

import com.badlogic.gdx.utils.TimeUtils;

/**
 * Holds the frame rate down: called once a frame, it sleeps until a full frame time has passed
 * since the previous call.
 */
public class FPSLimiter {
	private long previousTime = TimeUtils.nanoTime();

	public void setFPS(int fps) {
		// fps must be above zero.
		long frameTime = 1000000000L / fps;
		long wait = previousTime + frameTime - TimeUtils.nanoTime();
		if (wait > 0) {
			try {
				// Sleep takes whole milliseconds plus 0 to 999999 nanoseconds.
				Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
			} catch (InterruptedException e) {
				// Keeps the interrupt flag set for the caller.
				Thread.currentThread().interrupt();
			}
		}
		// Taken after the sleep, so a slow frame is not made up on the next one.
		previousTime = TimeUtils.nanoTime();
	}
}
