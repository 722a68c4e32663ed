/*
 * Back button of the stats view; a completed tap plays the button sound at the saved SFX volume,
 * scrolls the stats back to the top and hides them by clearing MenuScreen.canStats.
 */
package com.zalnenex.games.actorstats;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActStatsBackButton extends ImageButton {
	
	public ActStatsBackButton(ImageButtonStyle style) {
		super(style);
		
		// These drawables are written into the style object passed in, so any other button sharing
		// that instance shows them too.
		getStyle().imageUp = Assets.skinUI.getDrawable("statsBackIcon");
		getStyle().up = Assets.skinUI.getDrawable("statsBGNinepatch");
		getStyle().down = Assets.skinUI.getDrawable("statsBGNinepatchClicked");
		getStyle().checked = Assets.skinUI.getDrawable("statsBGNinepatch");
		setBounds(35,338,175,115);
			
		addListener(new ClickListener(){
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Claiming the touch here is what makes touchUp get called.
				return true;
			}
			
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// Acts only if the release lands inside the button, so sliding off before lifting
				// cancels the tap.
				if ((x > 0 && x < getWidth()) && (y > 0 && y < getHeight())){
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					MenuScreen.scrollStats.setScrollPercentY(0);
					MenuScreen.canStats = false;
				}
			}
		});
	}
		
	@Override
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
