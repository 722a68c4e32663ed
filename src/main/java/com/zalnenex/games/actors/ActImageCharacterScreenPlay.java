/*
 * Character-menu button that saves the character found at the centre of the character list. When a
 * press is released inside the image, it hit-tests actor 9 of MenuScreen.stageHUD at that actor's
 * centre; if the hit actor's text is not "Table", that text is parsed as the character position.
 * It then clears canCharacter, which hides and disables all three character buttons, resets the
 * scroll to the left, saves the position and hides the banner ad.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActImageCharacterScreenPlay extends Image
{
	public ActImageCharacterScreenPlay()
	{		
		super(Assets.skinUI.getDrawable("CharacterButtonPlay"));
		
		this.setPosition(MenuScreen.viewport.getWorldWidth() / 2 - this.getWidth() / 2, (120 - this.getHeight()) / 2);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				setDrawable(Assets.skinUI.getDrawable("CharacterButtonPlayClicked"));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{						
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonPlay"));
					// The hit test ignores touchability. A result of "Table" means the centre
					// falls on the table itself, so the press only plays the click. For example,
					// the text "3" saves character 3, while any other non-numeric text makes
					// parseInt throw.
					if(!MenuScreen.stageHUD.getActors().get(9).hit(MenuScreen.stageHUD.getActors().get(9).getWidth() / 2, MenuScreen.stageHUD.getActors().get(9).getHeight() / 2, false).toString().equals("Table"))
					{
						int pos = Integer.parseInt(MenuScreen.stageHUD.getActors().get(9).hit(MenuScreen.stageHUD.getActors().get(9).getWidth() / 2, MenuScreen.stageHUD.getActors().get(9).getHeight() / 2, false).toString());
						System.out.println("Click: "+pos);
						MenuScreen.canCharacter = false; // With this can't click any other button to reset
						MenuScreen.scrollCharacters.setScrollPercentX(0);
						StarterClass.prefs.saveCharacter(pos);
						StarterClass.adsControler.hideBannerAd();
					}
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonPlay"));
			}
		});
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(MenuScreen.canCharacter)
		{
			this.setTouchable(Touchable.enabled);
			super.draw(batch, parentAlpha);
		}
		else
			this.setTouchable(Touchable.disabled);
	}
}
