/*
 * Shows the in-game pause control and switches the shared game state to paused when a press is
 * released over it. The image swaps to its clicked drawable on touch down and back on touch up,
 * and the state change happens only when the release point lies inside the image. Drawing and
 * touchability both follow gameState, so the button vanishes and ignores touches in every state
 * but running.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

// Pause Button in Game Screen
public class ActImageButtonPause extends Image
{	
	
	public ActImageButtonPause()
	{
		super(Assets.skinUI.getDrawable("pauseButton"));
		
		// Bottom-right corner, with an 11-unit margin on the right and at the bottom.
		this.setPosition(GameScreen.viewport.getWorldWidth() - 11 - this.getWidth(), 11);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{		
				setDrawable(Assets.skinUI.getDrawable("pauseButtonClicked"));
				// Returning true claims the touch, so this listener also gets the matching
				// touchUp.
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{
					StarterClass.adsControler.showBannerAdDown();
					
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					StarterClass.songController.inGameSongPause("pause");
					// From the next frame this button stops drawing and the pause menu buttons
					// become touchable.
					gameState = GameScreen.isPaused;
					
					setDrawable(Assets.skinUI.getDrawable("pauseButton"));
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("pauseButton"));
			}
		});
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(gameState == GameScreen.isRunning)
		{
			this.setTouchable(Touchable.enabled);
			super.draw(batch, parentAlpha);
		}
		else
			this.setTouchable(Touchable.disabled);
	}
	
}
