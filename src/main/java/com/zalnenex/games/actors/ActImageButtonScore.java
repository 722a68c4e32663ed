/*
 * Builds the right button of the game-over row. When a press is released inside it, it submits the
 * stored "Score" value through StarterClass.googleServices. Like the other row buttons, it is
 * drawn only while the game is over and takes its Y from the shared game-over button animation.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActImageButtonScore extends ImageButton 
{	
	public ActImageButtonScore(ImageButtonStyle style)
	{
		super(style);
		
		getStyle().imageUp = Assets.skinUI.getDrawable("scoreButtonIcon");
		getStyle().up = Assets.skinUI.getDrawable("bgButton");
		getStyle().down = Assets.skinUI.getDrawable("bgButton_clicked");
		getStyle().checked = Assets.skinUI.getDrawable("bgButton");
		
		getImage().setAlign(Align.center);
		
		this.setWidth(150);
		this.setHeight(80);
		// This works out to x = W/2 + 105, so its left edge sits 30 units right of the centred
		// retry button; with W = 800, x = 505.
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 - this.getWidth() + this.getWidth() * 1.5f + 30, GameScreen.viewport.getWorldHeight());
		
		StarterClass.animation.setButtonGameOver(this.getY());
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{		
				// Returning true claims the touch so touchUp arrives; the pressed look comes from
				// the style's down drawable instead of a manual swap.
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{						
					// Click button
					
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					StarterClass.googleServices.submitScore(StarterClass.prefs.loadScore("Score"));
				}
				
			}
		});
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(gameState == GameScreen.isGameDead)
		{
			this.setY(StarterClass.animation.animationButtonGameOver.getY());
			super.draw(batch, parentAlpha);
		}
	}
}
