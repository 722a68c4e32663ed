/*
 * Device stand-in for running the game under Robolectric: starts AndroidLauncher as Android does,
 * plays the GL thread's part frame by frame, and gives the game view touches and keys as a user
 * gives them. Screen pixels are 800x480; the helpers take the game's stage coordinates (y up).
 */
package com.zalnenex.games.host;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.zalnenex.games.android.AndroidLauncher;
import com.zalnenex.games.tools.MainPreferences;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public class GameHost {
	public static final int WIDTH = 800, HEIGHT = 480;

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher launcher;
	public final View gameView;
	private final AndroidGraphics graphics;
	/**
	 * GL10 calls draw nothing and give "" for String, 0 for int and null otherwise.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getReturnType() == String.class ? "" : method.getReturnType() == int.class ? (Object) 0 : null);

	private GameHost(ActivityController<AndroidLauncher> controller) {
		this.controller = controller;
		launcher = controller.get();
		graphics = (AndroidGraphics) Gdx.graphics;
		gameView = graphics.getView();
		// Each start is a new process: the preferences store is opened anew for this launcher.
		ReflectionHelpers.setStaticField(MainPreferences.class, "prefs", Gdx.app.getPreferences("MyPreferences"));
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	/** Opens the launcher and creates its surface, which runs the game's create() and resize(). */
	public static GameHost start() {
		GdxNativesLoader.disableNativesLoading = true;
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(10 * 60 * 1000, 0));
		return new GameHost(Robolectric.buildActivity(AndroidLauncher.class).setup());
	}

	public Game game() {
		return (Game) launcher.getApplicationListener();
	}

	/**
	 * Draws n frames, running what the UI thread was handed between them. Android's clock, which
	 * the game's frame times read, moves on one frame each time.
	 */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			graphics.onDrawFrame(gl);
			// 1000 / 60 is 16 ms, so 60 frames move the clock 960 ms.
			ShadowLooper.idleMainLooper(1000 / 60, TimeUnit.MILLISECONDS);
		}
	}

	/** Draws frames until done holds, at most max of them; false if it never held. */
	public boolean framesUntil(BooleanSupplier done, int max) {
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean())
				return true;
			frames(1);
		}
		return done.getAsBoolean();
	}

	/** A finger put down at one stage point and lifted at another a few frames later. */
	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		frames(2);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		frames(1);
		touch(MotionEvent.ACTION_UP, toX, toY);
		frames(1);
	}

	public void tap(float x, float y) {
		drag(x, y, x, y);
	}

	/** Taps the middle of an actor of a stage that fills the screen. */
	public void tap(Actor actor) {
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(middle.x, middle.y);
	}

	/** A key held for a few frames, then let go. */
	public void press(int keyCode) {
		gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(3);
		gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Stage y is flipped to screen y: y = 100 is 380 pixels from the top.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		gameView.dispatchTouchEvent(event);
		event.recycle();
	}

}
