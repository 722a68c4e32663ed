package com.zalnenex.games.actors;

import static com.zalnenex.games.GameScreen.gameState;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

/*
 * This class create an Image with Scale effect when unlock a new character and show it
 */

public class ActImageCharUnlocked extends Image
{
	private int pos;
	private boolean canPlaySong;
	
	public ActImageCharUnlocked(int achieve, int pos)
	{
		// Drawable name is built from the character number returned for this achievement.
		super(Assets.skinUI.getDrawable("character_"+String.valueOf(StarterClass.getThings.getCharacterToAchieve(achieve, "achiToChar"))));
		// Size is fixed at 125; 125 / 2 is integer division, giving 62, so the box is offset one
		// unit from exact centring.
		super.setBounds(GameScreen.viewport.getWorldWidth() / 2 - 125 / 2 - 111, GameScreen.viewport.getWorldHeight() / 2 - 125 / 2 + 4, 125, 125);
		
		this.pos = pos;
		super.setOrigin(Align.center);
		// Starts invisible; the shared tween grows it.
		setScale(0);
		
		canPlaySong = true;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// Waits until the points count-up tween has started reporting non-negative values.
		if(gameState == GameScreen.isGameDead && StarterClass.animation.animationPoints.getIntValue() >= 0) // If gamestate is Gameover and points text is finished of animation
		{
			System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAA");
			// The tween is allowed to overshoot to 1.5, which ends drawing; the image itself is
			// clamped to 1 below.
			if(StarterClass.animation.animationCharUnlocked.get(pos).getScale() < 1.5f) // While the scale is minor to 1.5
			{
				//Init draw Image
				super.draw(batch, parentAlpha);
				
				// Now Getting scale of this animation
				setScale(StarterClass.animation.animationCharUnlocked.get(pos).getScale());
				
				if(getScaleX() > 1) // To not scale the image whe can the scale is more than 1
				{
					setScale(1.0f);
				}
				
				// Sound plays once, on the first frame the scale rises above zero.
				if(getScaleX() > 0 && canPlaySong) // If is the image scaling with square growing sound
				{
					Assets.charUnlockedSFX.play(StarterClass.prefs.loadVolume("SFX"));
					canPlaySong = false;
				}
			}
		}
	}
}
