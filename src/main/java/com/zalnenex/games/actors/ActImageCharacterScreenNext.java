/*
 * Character-menu button that pages the character scroll pane to the right. When a press is
 * released inside the image, it plays the click. Unless the pane is already fully scrolled right,
 * it then adds 400 to the scroll X and calls scrollToPage. It is drawn and touchable only while
 * MenuScreen.canCharacter is true, and the play button clears that flag.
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

public class ActImageCharacterScreenNext extends Image
{
	public ActImageCharacterScreenNext()
	{
		super(Assets.skinUI.getDrawable("CharacterButtonNext"));
		// The left edge sits 20 units past W/2 + w/2, and y = (120 - h)/2 centres the button in a
		// 120-high strip at the bottom; for example, h = 80 gives y = 20.
		this.setPosition(MenuScreen.viewport.getWorldWidth() / 2 + this.getWidth() / 2 + 20, (120 - this.getHeight()) / 2);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				setDrawable(Assets.skinUI.getDrawable("CharacterButtonNextClicked"));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonNext"));
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
					
					if(MenuScreen.scrollCharacters.getScrollPercentX() < 1)
					{
						MenuScreen.scrollCharacters.setScrollX(MenuScreen.scrollCharacters.getScrollX() + 400);	// This scroll for skip to the next page on Character menu
						MenuScreen.scrollCharacters.scrollToPage();
					}
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonNext"));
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
