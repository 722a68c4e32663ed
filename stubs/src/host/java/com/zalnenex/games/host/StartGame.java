/*
 * The game's start here: AndroidLauncher opened under Robolectric (see GameHost), played through
 * the splash into the menu, which it then prints. Run with: mvn -q test -Dtest=StartGame
 */
package com.zalnenex.games.host;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameHost host = GameHost.start();
		System.out.println("Splash shown; playing it out at 60 frames a second");
		boolean menu = host.framesUntil(() -> "Normal".equals(ReflectionHelpers.getField(host.game().getScreen(), "gameState"))
				&& StarterClass.animation.animationPlayGame.getScale() == 1, 60 * 20);
		System.out.println(menu ? "Menu shown, signed in: " + StarterClass.googleServices.isSignedIn() : "The menu never came");
		for (Actor actor : MenuScreen.stageHUD.getActors())
			if (actor.isVisible() && actor.getWidth() > 0)
				System.out.printf("  %s at (%.0f, %.0f) size %.0fx%.0f%n", actor.getClass().getSimpleName(), actor.getX(), actor.getY(),
						actor.getWidth(), actor.getHeight());
	}
}
