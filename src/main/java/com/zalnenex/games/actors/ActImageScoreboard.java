/*
 * Scoreboard image shown only while the game is over: it starts centred horizontally at the top
 * edge of the world, passes 480 to the shared scoreboard animation, and on each draw takes its Y
 * from that animation.
 */
package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;

/*
 * This class show the scoreboard when the game is over
 */

public class ActImageScoreboard extends Image
{
	public ActImageScoreboard(Drawable image)
	{
		super(image);
		this.setPosition(GameScreen.viewport.getWorldWidth() / 2 - this.getWidth() / 2, GameScreen.viewport.getWorldHeight());
		
		StarterClass.animation.setScoreboardAnimation(480);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(gameState == GameScreen.isGameDead) // If the gameState is over
		{
			this.setY(StarterClass.animation.animationScoreboard.getY());
			super.draw(batch, parentAlpha);
		}
	}
}
