/*
 * Main play button left of centre. A release inside it requests the top banner ad, plays the click
 * sound, stops the menu music and switches the game to a new GameScreen built with MenuScreen.g.
 * It starts at zero size and scale and is drawn at the shared play-game animation scale times 100
 * units.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActMenuPlayGame extends ImageButton {

    public ActMenuPlayGame(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuIconPlayGame");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatchLight");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClickedLight");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatchLight");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 - 100f - 5f, MenuScreen.viewport.getWorldHeight() / 2 - 35f, 0, 0);
        super.setOrigin(Align.center);
        //Set scale for animation
        setScale(0);
        StarterClass.animation.setPlayGameAnimation(getScaleX());

        //Add the listener!
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so that touchUp is delivered.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only a release strictly inside the button starts the game.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    //Show the Ad
                    StarterClass.adsControler.showBannerAdUp();
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    // The menu song is stopped before the screen switch; each valid release builds
                    // a fresh GameScreen.
                    StarterClass.songController.menuSongStop();
                    MenuScreen.g.setScreen(new GameScreen(MenuScreen.g));
                }
            }

        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Size tracks the shared animation scale: scale 1 gives 100 by 100, and scale 0 gives
        // width 0 and no drawing.
        super.setWidth(getScaleX() * 100f);
        super.setHeight(getScaleY() * 100f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
