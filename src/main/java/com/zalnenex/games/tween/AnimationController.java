/*
 * Holds the position, scale, alpha and integer value of one tween; each getter returns what its
 * setter last stored.
 */
package com.zalnenex.games.tween;

/**
 * The values one tween animates, read and written through AnimationAcessor.
 */
public class AnimationController {
	/**
	 * All fields start at 0 until a tween writes them.
	 */
	private float x, y, scale, alpha;
	private int intValue;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public int getIntValue() {
		return intValue;
	}

	public void setIntValue(int intValue) {
		this.intValue = intValue;
	}
}
