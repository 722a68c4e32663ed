/*
 * Menu button that, when released over itself, plays the click sound and opens the achievement
 * display with each achievement's unlocked flag read from preferences. Its size is not fixed. The
 * constructor starts it at zero size and scale, and each draw call copies the scale of the shared
 * play-game animation and sets width and height to that scale times 80.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActMenuAchieve extends ImageButton {

    public ActMenuAchieve(ImageButtonStyle style) {
        super(style);
        //Set the style
        getStyle().imageUp = Assets.skinUI.getDrawable("menuAchieveIcon");
        getStyle().up = Assets.skinUI.getDrawable("menuBGNinepatch");
        getStyle().down = Assets.skinUI.getDrawable("menuBGNinepatchClicked");
        getStyle().checked = Assets.skinUI.getDrawable("menuBGNinepatch");

        //Setup size and struff
        setBounds(MenuScreen.viewport.getWorldWidth() / 2 - 40f - 80f - 10f, 6, 0, 0);
        super.setOrigin(Align.center);
        //Set scale for animation
        setScale(0);
        StarterClass.animation.setPlayGameAnimation(getScaleX());

        //Add the listener!
        addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so that touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Acts only if the finger lifts strictly inside the button, so sliding off before
                // release cancels the action.
                if (x > 0 && x < getWidth() && y > 0 && y < getHeight()) {
                    Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
                    Array<Boolean> achieve = new Array<Boolean>();
                    // Index i runs from 0 to totalAchievements - 1, giving one flag per
                    // achievement in index order.
                    for (int i = 0; i < StarterClass.totalAchievements; i++) {
                        achieve.add(StarterClass.prefs.loadAchieve(i));
                    }
                    StarterClass.googleServices.showAchievement(achieve);
                }
            }
        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        //Resize acording to the animation
        super.setScale(StarterClass.animation.animationPlayGame.getScale());
        // Square size follows the animation scale: scale 0.5 gives 40 by 40, and at scale 0 the
        // width is 0 and nothing is drawn.
        super.setWidth(getScaleX() * 80f);
        super.setHeight(getScaleY() * 80f);
        //Draw
        if (getWidth() > 0)
            super.draw(batch, parentAlpha);

    }

}
