/*
 * Music-volume slider that loads the saved song volume and, during pause only, draws with its icon
 * and publishes its value through the static field value.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

/**
 * Music volume slider mirroring ActSliderSFX, placed 15 from the left edge and shown only while
 * paused.
 */
public class ActSliderSong extends Slider {
	private Image icon = new Image(Assets.skinUI.getDrawable("slideSongIcon"));
	public static float value;
	
	public ActSliderSong(float min, float max, float stepSize, boolean vertical, SliderStyle style) {
		super(min, max, stepSize, vertical, style);
		
		setHeight(300);
		setPosition(15, GameScreen.viewport.getWorldHeight()/2 - getHeight()/2);
		
		setAnimateDuration(0.1f);
		// The icon sits 5 in from the slider's left and 10 above its top; the 300 repeats the
		// height set above, so both must change together.
		icon.setPosition(getX() + 5, getY() + 300 + 10);
		
		setValue(StarterClass.prefs.loadVolume("song"));
	}
		
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// Touchability is switched on each draw, so outside pause the hidden slider cannot be
		// dragged.
		if(GameScreen.gameState == GameScreen.isPaused) {
			this.setTouchable(Touchable.enabled);
			super.draw(batch, parentAlpha);
			icon.draw(batch,parentAlpha);
			
			value = getValue();
		} else {
			this.setTouchable(Touchable.disabled);
		}
	}
}
