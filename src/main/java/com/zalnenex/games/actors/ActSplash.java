/*
 * Centred splash logo at 60% scale whose alpha is copied from the splash tween on every draw.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActSplash extends Image{
	
	public ActSplash() {
		super(Assets.skinUI.getDrawable("pixelizeLogo"));
		
		setScale(.6f);
		// The scale origin stays at the bottom-left corner, so centring subtracts half the scaled
		// size: a 400-wide logo is drawn 240 wide and starts 120 left of centre.
		setPosition(MenuScreen.viewport.getWorldWidth()/2 - (getWidth()/2*getScaleX()), MenuScreen.viewport.getWorldHeight()/2 - (getHeight()/2*getScaleY()));
		
		getColor().a = 0.f;
		StarterClass.animation.animationSplash.setAlpha(getColor().a);
		
		StarterClass.animation.setAnimationSplash();
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		getColor().a = StarterClass.animation.animationSplash.getAlpha();
		super.draw(batch, parentAlpha);
	}
}
