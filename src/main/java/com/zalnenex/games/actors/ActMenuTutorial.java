/*
 * Full-screen tutorial overlay on the menu that fades in through the shared tutorial tween while
 * MenuScreen.canTutorial is set, and that a tap dismisses by clearing that flag. Its alpha and
 * touchability are re-read in draw each frame, so the flag alone decides whether the overlay shows
 * and catches input.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActMenuTutorial extends Image {
	public ActMenuTutorial() {
		super(Assets.skinUI.getDrawable("menuTutorial"));
		setBounds(0, 0, 800, 480);
		
		setOrigin(Align.center);
		getColor().a = 0.f;
		StarterClass.animation.setAlphaTutorial(0.f);
		
		addListener(new ClickListener(){
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Taps are ignored while any tween is in the manager, so the overlay cannot be
				// dismissed mid-fade. The tap is still consumed either way.
				if(StarterClass.tweenManager.size() == 0) {
					MenuScreen.canTutorial = false;
					getColor().a = 0.f;
					StarterClass.animation.setAlphaTutorial(0.f);
				}
				return true;
			}
		});
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// Touchability follows the flag on each draw, so once hidden the 800x480 bounds stop
		// swallowing taps meant for the menu beneath.
		if(MenuScreen.canTutorial) {
			this.setTouchable(Touchable.enabled);
			getColor().a = StarterClass.animation.animationTutorial.getAlpha();
			super.draw(batch, parentAlpha);
		} else {
			this.setTouchable(Touchable.disabled);
		}
	}
}
