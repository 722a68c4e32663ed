/*
 * Bottom-row menu button that, when released over itself, plays the click sound and sends the
 * score stored under "Score" to StarterClass.googleServices.submitScore. Like the sibling buttons,
 * it begins at zero size and scale and is resized on every draw from the shared play-game
 * animation, 80 units per unit of scale.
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

public class ActMenuLeader extends ImageButton {

    public ActMenuLeader(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuLeaderIcon");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatch");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClicked");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatch");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 + 40f + 10f, 6, 0, 0);
        super.setOrigin(Align.center);
        //Set scale for animation
        setScale(0);
        StarterClass.animation.setPlayGameAnimation(getScaleX());

        //Add the listener!
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Claims the touch so that touchUp reaches this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button, or exactly on its edge, does nothing.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    StarterClass.googleServices.submitScore(StarterClass.prefs.loadScore("Score"));
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Scale 0.5 gives 40 by 40; width 0 means nothing is drawn.
        super.setWidth(getScaleX() * 80f);
        super.setHeight(getScaleY() * 80f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
