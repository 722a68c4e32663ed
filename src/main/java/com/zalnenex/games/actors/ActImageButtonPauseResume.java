/*
 * Resume button of the pause menu, placed to the right of the quit button and drawn and touchable
 * only while paused. When a press is released inside the image, it saves the slider volumes, plays
 * the click, unpauses the in-game song, returns gameState to running, zeroes the shared
 * previousTime and hides the banner ad that the pause button showed.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;
import static com.zalnenex.games.GameScreen.previousTime;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

/*
 * BUTTON INT GAME PAUSE MENU
 */

public class ActImageButtonPauseResume extends Image
{	
	
	public ActImageButtonPauseResume()
	{
		super(Assets.skinUI.getDrawable("pauseButtonResume"));
		
		// The left edge sits at W/2 + 50, 100 units clear of the quit button's right edge; with W
		// = 800 it starts at x = 450.
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 + 50, GameScreen.viewport.getWorldHeight() / 2 - this.getHeight() / 2 - 50);
		this.setOrigin(Align.center);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{		
				setDrawable(Assets.skinUI.getDrawable("pauseButtonResumeClicked"));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// A release outside the image only restores the normal drawable, so dragging off
				// the button cancels the resume.
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{
					StarterClass.prefs.saveVolume(ActSliderSong.value, ActSliderSFX.value);
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					StarterClass.songController.inGameSongPause("unpause");
					// Back to the running state, which brings back the pause button.
					gameState = GameScreen.isRunning;
					previousTime = 0;
					StarterClass.adsControler.hideBannerAd();
					
					setDrawable(Assets.skinUI.getDrawable("pauseButtonResume"));
					
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("pauseButtonResume"));
			}
		});
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(gameState == GameScreen.isPaused)
		{
			this.setTouchable(Touchable.enabled);
			super.draw(batch, parentAlpha);
		}
		else
			this.setTouchable(Touchable.disabled);
	}
}
