/*
 * Menu button that opens the tutorial. Releasing inside it plays the click sound, sets
 * MenuScreen.canTutorial and starts the tutorial animation on the shared animation object. It uses
 * the light background drawables, starts at zero scale and size, and each frame takes its scale
 * from the shared play-game animation, with 100 units of width and height per unit of scale.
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

public class ActMenuHowToPlay extends ImageButton {

    public ActMenuHowToPlay(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuIconHowtoplay");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatchLight");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClickedLight");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatchLight");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 + 5f, MenuScreen.viewport.getWorldHeight() / 2 - 145f, 0, 0);
        super.setOrigin(Align.center);
        //Set scale for animation
        setScale(0);
        StarterClass.animation.setPlayGameAnimation(getScaleX());

        //Add the listener!
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Claims the touch so that touchUp is sent here.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only a release strictly inside the current bounds counts.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    MenuScreen.canTutorial = true;
                    StarterClass.animation.setOnAnimationTutorial();
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // At scale 1 the button is 100 by 100; at scale 0 the width is 0 and drawing is skipped.
        super.setWidth(getScaleX() * 100f);
        super.setHeight(getScaleY() * 100f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
