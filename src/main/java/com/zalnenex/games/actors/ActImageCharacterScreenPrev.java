/*
 * Character-menu button that pages the character scroll pane to the left. When a press is released
 * inside the image, it plays the click. Unless the pane is already at its left end, it then prints
 * the scroll percentage, subtracts 500 from the scroll X and calls scrollToPage. Like the next and
 * play buttons, it is drawn and touchable only while MenuScreen.canCharacter is true.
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

public class ActImageCharacterScreenPrev extends Image
{
	public ActImageCharacterScreenPrev()
	{
		super(Assets.skinUI.getDrawable("CharacterButtonPrev"));
		// The right edge sits 20 units short of W/2 - w/2, mirroring the next button, and y = (120
		// - h)/2 centres the button in the same 120-high bottom strip.
		this.setPosition(MenuScreen.viewport.getWorldWidth() / 2 - this.getWidth() / 2 - this.getWidth() - 20, (120 - this.getHeight()) / 2);
		
		this.addListener(new ClickListener()
		{
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				setDrawable(Assets.skinUI.getDrawable("CharacterButtonPrevClicked"));
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) // If is in the area of the image
				{	
					Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));	
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonPrev"));
					
					if(MenuScreen.scrollCharacters.getScrollPercentX() > 0)
					{	
						System.out.println("Scroll %: "+MenuScreen.scrollCharacters.getScrollPercentX());
						
						MenuScreen.scrollCharacters.setScrollX(MenuScreen.scrollCharacters.getScrollX() - 500);					// This scroll for skip to the prev page on Character menu
						MenuScreen.scrollCharacters.scrollToPage();
										
					}
				}
				else 
					setDrawable(Assets.skinUI.getDrawable("CharacterButtonPrev"));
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
