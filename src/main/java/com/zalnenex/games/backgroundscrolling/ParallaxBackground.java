package com.zalnenex.games.backgroundscrolling;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

/**
 * Scrolling background: its layers are drawn in the order they were added, the first furthest
 * back.
 */
public class ParallaxBackground {
	/**
	 * Drawn and disposed in insertion order, so the first layer added is drawn first and sits
	 * furthest back.
	 */
	private final Array<TextureRegionParallaxLayer> layers = new Array<TextureRegionParallaxLayer>();

	public void addLayers(TextureRegionParallaxLayer... layers) {
		// Appends, so layers added by a later call draw over all earlier ones.
		this.layers.addAll(layers);
	}

	public void draw(OrthographicCamera camera, Batch batch) {
		for (TextureRegionParallaxLayer layer : layers) {
			layer.draw(camera, batch);
		}
	}

	/** Frees the layers' images. */
	public void dispose() {
		for (TextureRegionParallaxLayer layer : layers) {
			layer.dispose();
		}
	}
}
