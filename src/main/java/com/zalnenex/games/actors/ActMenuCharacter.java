/*
 * Menu button that opens the character picker. A release inside it plays the click sound, sets
 * MenuScreen.canScrollX and canCharacter, and asks for the top banner ad.
 * ActMenuCharacterPane.draw reads those two flags: it shows the pane and scrolls once to the saved
 * character. Like the other menu buttons, it starts at zero size and scale and takes its size each
 * frame from the shared play-game animation, 100 units per unit of scale.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActMenuCharacter extends ImageButton {

    public ActMenuCharacter(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuIconCharacters");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatch");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClicked");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatch");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 + 5f, MenuScreen.viewport.getWorldHeight() / 2 - 35f, 0, 0);
        super.setOrigin(Align.center);
        //Set scale for animation
        setScale(0);
        StarterClass.animation.setPlayGameAnimation(getScaleX());

        //Add the listener!
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    // canScrollX must be true so that the pane re-centres on the stored character
                    // the first time it draws.
                    MenuScreen.canScrollX = true;
                    MenuScreen.canCharacter = true;
                    //Show Ad
                    StarterClass.adsControler.showBannerAdUp();
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Scale 1 gives 100 by 100; at scale 0 the width is 0 and nothing is drawn.
        super.setWidth(getScaleX() * 100f);
        super.setHeight(getScaleY() * 100f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
