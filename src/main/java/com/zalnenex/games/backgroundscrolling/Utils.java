package com.zalnenex.games.backgroundscrolling;

/**
 * Shared types of the scrolling background.
 */
public class Utils {
	/**
	 * The side of a layer that its given size sets; the other side keeps the region's aspect.
	 */
	public enum WH {
		/**
		 * width: size sets the width and the height follows the aspect; height: the reverse.
		 */
		width, height
	}
}
