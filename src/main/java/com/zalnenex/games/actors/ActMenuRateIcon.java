/*
 * Middle bottom-row button that, when released over itself, plays the click sound and calls
 * StarterClass.googleServices.rateGame. It uses the light background drawables, starts at zero
 * size and scale, and each draw sets its scale from the shared play-game animation and its size to
 * that scale times 80.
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

public class ActMenuRateIcon extends ImageButton {

    public ActMenuRateIcon(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuRateIcon");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatchLight");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClickedLight");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatchLight");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 - 40f, 6, 0, 0);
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
                // Lifting the finger outside the button, or on its edge, cancels the action.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    StarterClass.googleServices.rateGame();
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Scale 1 gives 80 by 80; at scale 0 the width is 0 and draw is skipped.
        super.setWidth(getScaleX() * 80f);
        super.setHeight(getScaleY() * 80f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
