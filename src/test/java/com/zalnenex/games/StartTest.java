package com.zalnenex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.zalnenex.games.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The launcher's first start, from Android opening it to Back on the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static String menuState(GameHost host) {
		return ReflectionHelpers.getField(host.game().getScreen(), "gameState");
	}

	/** The shaders that the running game holds: one for each batch and shape renderer. */
	static int shaders() {
		// Counts the shader programs that libGDX keeps for Gdx.app.
		return ReflectionHelpers.<ObjectMap<Application, Array<ShaderProgram>>>getStaticField(ShaderProgram.class, "shaders").get(Gdx.app).size;
	}

	/** Starts the launcher and plays the splash out until the menu's buttons have grown. */
	static GameHost startToMenu() {
		GameHost host = GameHost.start();
		// 60 * 15 is 15 seconds of frames at 60 a second.
		assertTrue(host.framesUntil(() -> "Normal".equals(menuState(host))
				&& StarterClass.animation.animationPlayGame.getScale() == 1, 60 * 15));
		return host;
	}

	@Test
	public void firstStartResetsPlaysSplashSignsInAndBackExits() {
		// These values are left in the store before the first start, which clears them and sets
		// notFirstTime.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
				.putInt("Score", 77).putBoolean("achieve_3", true).commit();

		GameHost host = GameHost.start();
		assertEquals(0, Gdx.app.getPreferences("MyPreferences").getInteger("Score"));
		assertFalse(StarterClass.prefs.loadAchieve(3));
		assertTrue(Gdx.app.getPreferences("MyPreferences").getBoolean("notFirstTime"));
		assertEquals("Splash", menuState(host));
		assertFalse(StarterClass.googleServices.isSignedIn());

		// A second of frames is not enough to leave the splash.
		host.frames(60);
		assertEquals("Splash", menuState(host));
		int shaders = shaders();
		assertTrue(host.framesUntil(() -> "Normal".equals(menuState(host)), 60 * 15));
		host.frames(1);
		// The splash stage's batch is released with the splash.
		assertEquals(shaders - 1, shaders());
		// Signed in by the time the menu shows, though not at start.
		assertTrue(StarterClass.googleServices.isSignedIn());
		assertTrue(StarterClass.animation.animationPlayGame.getScale() < 1);
		assertTrue(host.framesUntil(() -> StarterClass.animation.animationPlayGame.getScale() == 1, 60 * 3));

		// Back on the menu finishes the activity.
		host.press(KeyEvent.KEYCODE_BACK);
		assertTrue(host.launcher.isFinishing());
	}
}
