package com.zalnenex.games.backgroundscrolling;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * One background image repeated sideways. It sits on the world's bottom edge and moves by
 * parallaxRatio times the camera's motion: 1 keeps it fixed to the world, less makes it lag
 * behind like something far away.
 */
public class TextureRegionParallaxLayer {
	/**
	 * Size and ratio are fixed at construction; nothing here changes them later.
	 */
	private final TextureRegion region;
	private final Vector2 parallaxRatio;
	private final float width, height;

	/**
	 * size and both region sides must be above zero: a width of 0 would keep the draw loop from
	 * advancing.
	 */
	public TextureRegionParallaxLayer(TextureRegion region, float size, Vector2 parallaxRatio, Utils.WH wh) {
		this.region = region;
		this.parallaxRatio = parallaxRatio;
		if (wh == Utils.WH.width) {
			width = size;
			// size is a float, so the division is not truncated. Example: a 50 by 25 region with
			// width 960 gives height 480.
			height = size * region.getRegionHeight() / region.getRegionWidth();
		} else {
			height = size;
			width = size * region.getRegionWidth() / region.getRegionHeight();
		}
	}

	/**
	 * Draws the copies that cover the camera's view.
	 */
	public void draw(OrthographicCamera camera, Batch batch) {
		float viewWidth = camera.viewportWidth * camera.zoom;
		float left = camera.position.x - viewWidth / 2;
		float bottom = camera.position.y - camera.viewportHeight * camera.zoom / 2;
		// The pattern's origin follows the camera by 1 - ratio, so on screen it moves at ratio
		// times world speed. Ratio 1 keeps the origin at 0; ratio 0.08 at left 1000 gives 920.
		float originX = left * (1 - parallaxRatio.x);
		// With y ratio 1 this is 0, the world's bottom edge.
		float y = bottom * (1 - parallaxRatio.y);
		// Snaps to the last copy start at or left of the view's edge. floor, not a cast, keeps
		// this right when left is below originX. Example: origin 920, left 1000, width 960 gives
		// 920.
		float x = originX + (float) Math.floor((left - originX) / width) * width;
		// Copies stop once one starts at or past the view's right edge.
		for (; x < left + viewWidth; x += width) {
			batch.draw(region, x, y, width, height);
		}
	}

	/** Frees the texture of this layer's image. */
	public void dispose() {
		region.getTexture().dispose();
	}
}
