/*
 * Builds the left button of the game-over row, hidden until the game is over. The constructor sets
 * its drawables and starts it at the top edge of the world, and each draw copies the Y of the
 * shared game-over button animation.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActImageButtonBack extends ImageButton 
{
	public ActImageButtonBack(ImageButton.ImageButtonStyle style)
	{
		super(style);
		
		getStyle().imageUp = Assets.skinUI.getDrawable("backButtonIcon");
		getStyle().up = Assets.skinUI.getDrawable("bgButton");
		getStyle().down = Assets.skinUI.getDrawable("bgButton_clicked");
		getStyle().checked = Assets.skinUI.getDrawable("bgButton");
		
		getImage().setAlign(Align.center);
		
		this.setWidth(150);
		this.setHeight(80);
		// x = W/2 - 225 - 30, so its right edge sits 30 units left of the centred retry button;
		// with W = 800, x = 145 and the right edge is at 295.
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 - this.getWidth() * 1.5f - 30, GameScreen.viewport.getWorldHeight());
		
		StarterClass.animation.setButtonGameOver(this.getY());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// Only drawn in the game over state; no touchable toggle here, unlike the image buttons.
		if(gameState == GameScreen.isGameDead)
		{
			this.setY(StarterClass.animation.animationButtonGameOver.getY());
			super.draw(batch, parentAlpha);
		}
	}
}
