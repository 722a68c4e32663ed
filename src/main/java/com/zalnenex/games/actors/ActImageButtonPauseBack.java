/*
 * Quit button of the pause menu. When a press is released inside the image, it saves the volume
 * sliders, plays the click, stops the in-game song, hides the banner ad, kills all tweens and
 * switches the game to a new menu screen. It is drawn and touchable only while gameState is
 * paused, and it shows its clicked drawable between touch down and touch up.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.g;
import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

/*
 * BUTTON INT GAME PAUSE MENU
 */

public class ActImageButtonPauseBack extends Image
{	
	
	public ActImageButtonPauseBack()
	{
		super(Assets.skinUI.getDrawable("pauseButtonBack"));
		
		// The right edge sits at W/2 - 50, mirroring the resume button's left edge at W/2 + 50, so
		// the pair straddles the centre with a 100-unit gap; the pair is also lowered 50 units
		// below vertical centre.
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 - this.getWidth() - 50, GameScreen.viewport.getWorldHeight() / 2 - this.getHeight() / 2 - 50);
		this.setOrigin(Align.center);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{		
				setDrawable(Assets.skinUI.getDrawable("pauseButtonBackClicked"));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{
					// Saving runs before the click sound reads the "SFX" volume.
					StarterClass.prefs.saveVolume(ActSliderSong.value, ActSliderSFX.value);
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					StarterClass.songController.inGameSongStop();
					StarterClass.adsControler.hideBannerAd();
					StarterClass.tweenManager.killAll();
					
					setDrawable(Assets.skinUI.getDrawable("pauseButtonBack"));
					// If this button is clicked change the screen to menuScreen
					g.setScreen(new MenuScreen(g, "Normal"));
					
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("pauseButtonBack"));
			}
		});
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// Shown and touchable only while paused.
		if(gameState == GameScreen.isPaused)
		{
			this.setTouchable(Touchable.enabled);
			super.draw(batch, parentAlpha);
		}
		else
			this.setTouchable(Touchable.disabled);
		
	}
}
