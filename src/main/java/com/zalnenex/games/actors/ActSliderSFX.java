/*
 * Slider for sound-effect volume that starts at the saved SFX volume and, while the game is
 * paused, draws itself with its icon and copies its value into the static field value.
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
 * Vertical SFX volume slider at the right edge, visible and touchable only while paused.
 */
public class ActSliderSFX extends Slider {
	/**
	 * Only refreshed inside draw during pause, so at other times it holds the last value seen
	 * while paused.
	 */
	public static float value;
	private Image icon = new Image(Assets.skinUI.getDrawable("slideSFXIcon"));
	
	public ActSliderSFX(float min, float max, float stepSize, boolean vertical, SliderStyle style) {
		super(min, max, stepSize, vertical, style);
		
		setHeight(300);
		// Uses the background's minimum width as the slider width to leave a 25-unit gap on the
		// right, then centres the 300-high track vertically.
		setPosition(GameScreen.viewport.getWorldWidth() - 25 - this.getStyle().background.getMinWidth(),GameScreen.viewport.getWorldHeight()/2 - getHeight()/2);
		
		setAnimateDuration(0.1f);
		icon.setPosition(getX() + 5, getY() + 300 + 10);
		
		setValue(StarterClass.prefs.loadVolume("SFX"));
	}
		
	@Override
	public void draw (Batch batch, float parentAlpha) {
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
