/*
 * Builds the centre button of the game-over row, drawn only while the game is over. Its Y is read
 * from the shared game-over button animation on every draw, so it slides with the back and score
 * buttons from its start at the top edge of the world.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActImageButtonRetry extends ImageButton 
{
	public ActImageButtonRetry(ImageButtonStyle style)
	{
		super(style);
		
		getStyle().imageUp = Assets.skinUI.getDrawable("retryButtonIcon");
		getStyle().up = Assets.skinUI.getDrawable("bgButton");
		getStyle().down = Assets.skinUI.getDrawable("bgButton_clicked");
		getStyle().checked = Assets.skinUI.getDrawable("bgButton");
		
		getImage().setAlign(Align.center);
		
		this.setWidth(150);
		this.setHeight(80);
		// Centred horizontally: x = W/2 - 75 for the 150-wide button.
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 - this.getWidth() / 2, GameScreen.viewport.getWorldHeight());
		
		StarterClass.animation.setButtonGameOver(this.getY());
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
