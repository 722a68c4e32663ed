/*
 * Menu button that opens the stats view. A release inside it plays the click sound and sets
 * MenuScreen.canStats. Like the other menu buttons, it starts at zero size and scale and takes its
 * scale from the shared play-game animation on every draw, with 100 units of width and height per
 * unit of scale.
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

public class ActMenuStats extends ImageButton {

    public ActMenuStats(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuIconStats");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatch");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClicked");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatch");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 - 100f - 5f, MenuScreen.viewport.getWorldHeight() / 2 - 145f, 0, 0);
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
                // Only a release strictly inside the button sets the flag.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    MenuScreen.canStats = true;
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Scale 0.5 gives 50 by 50; at scale 0 the width is 0 and nothing is drawn.
        super.setWidth(getScaleX() * 100f);
        super.setHeight(getScaleY() * 100f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
