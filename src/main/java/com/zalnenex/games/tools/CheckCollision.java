package com.zalnenex.games.tools;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * Collision tests of the run: which side two overlapping boxes meet on, and the bullet's
 * per-pixel hit.
 */
public class CheckCollision {

	/**
	 * True when upper and lower overlap with upper's middle above lower's: "down" when upper came
	 * down onto lower (a landing), "up" when lower came up into upper (a hit from below). The side
	 * names the moving box; both ask the same question of the pair.
	 */
	public boolean checkRectangles(Rectangle upper, Rectangle lower, String side) {
		// Any side other than these two never counts.
		if (!upper.overlaps(lower) || !(side.equals("down") || side.equals("up")))
			return false;
		// Strictly greater, so equal middles count as neither side. Touching edges already fail
		// overlaps above.
		return upper.y + upper.height / 2 > lower.y + lower.height / 2;
	}

	/**
	 * True when a visible pixel of the bullet lies inside the player. Pixels are image coordinates
	 * with y down from the image's top row, and the image fills the bullet box.
	 */
	public boolean checkRecAlpha(Rectangle player, Rectangle bullet, Array<Vector2> opaquePixels) {
		for (Vector2 pixel : opaquePixels) {
			// The 0.5 tests each pixel's centre. y flips because image rows grow down and world y
			// grows up: pixel (0, 0) in a 16-high box at y 100 is tested at y 115.5.
			float x = bullet.x + pixel.x + 0.5f;
			float y = bullet.y + bullet.height - pixel.y - 0.5f;
			if (player.contains(x, y))
				return true;
		}
		return false;
	}
}
