package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

/**
 * Image that draws the title card in two modes chosen by type: "menu" scales with a tween, "pause"
 * shows only while the game is paused. Any other type string is never drawn.
 */
public class ActMenuTitleScreen extends Image {
	private String type;
	
	public ActMenuTitleScreen(String type){
		super(Assets.skinUI.getDrawable("menuTitleScreen"));
		this.type = type;
		setTouchable(Touchable.disabled);
		
		if(type.equals("menu")) {
			setPosition(MenuScreen.viewport.getWorldWidth()/2 - (getWidth()/2),MenuScreen.viewport.getWorldHeight() - (MenuScreen.viewport.getWorldHeight()/2) + (getHeight()/2) - 10);
			setOrigin(Align.center);
			// Starts at scale zero so the menu tween grows the title from nothing. The origin is
			// set to center first so it grows about its middle.
			setScale(0.f);
			StarterClass.animation.setMenuButtonAnimation(getScaleX());
		} else if(type.equals("pause")){
			setPosition(MenuScreen.viewport.getWorldWidth()/2 - (getWidth()/2),MenuScreen.viewport.getWorldHeight() - (MenuScreen.viewport.getWorldHeight()/2) + (getHeight()/2) - 40);
		}
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		if(type.equals("menu")) {
			// Scale is pulled from the tween every frame, so the tween, not the actor, owns the
			// scale.
			setScale(StarterClass.animation.animationMenuButton.getScale());
			super.draw(batch, parentAlpha);
		} else if(type.equals("pause") && GameScreen.gameState == GameScreen.isPaused){
			super.draw(batch, parentAlpha);
		}
	}
}
