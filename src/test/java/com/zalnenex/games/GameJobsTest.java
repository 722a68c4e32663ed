/*
 * Drives the real game through GameHost taps, drags, key presses and frame steps, then checks the
 * game screen's state. Private screen fields are read by reflection, and static GameScreen fields
 * are read or set directly. Most tests begin with startRun, and several add rectangles to the
 * event queue to place boxes or bullets exactly. Taps and drags use screen coordinates, while
 * rectangles are in world coordinates.
 */
package com.zalnenex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;
import com.zalnenex.games.actors.ActImageCharUnlocked;
import com.zalnenex.games.actors.ActSliderSong;
import com.zalnenex.games.android.R;
import com.zalnenex.games.host.GameHost;
import com.zalnenex.games.tools.Assets;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A run, game over and pause, from the user's input on the running launcher. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
	/**
	 * Positions in the game screen's HUD actor list, tied to the order the screen adds them: BACK,
	 * SCORE and RETRY on game over, PAUSE while running, the rest while paused.
	 */
	static final int BACK = 0, SCORE = 1, RETRY = 2, PAUSE = 3, RESUME = 4, PAUSE_BACK = 5, SONG_SLIDER = 10;
	/**
	 * GROUND is the player's y on the ground; PLATFORM is a drawn platform's thickness, centred on
	 * the finger's y and also reaching half of it left of the press.
	 */
	static final float GROUND = 72, PLATFORM = 13;

	static GameHost openRun() {
		GameHost host = StartTest.startToMenu();
		host.tap(MenuJobsTest.hud(MenuJobsTest.PLAY));
		return host;
	}

	/** A run opened from the menu and started by a tap. */
	static GameHost startRun() {
		GameHost host = openRun();
		host.tap(400, 300);
		assertEquals(GameScreen.isRunning, GameScreen.gameState);
		return host;
	}

	/**
	 * Reads a private field of the current screen; the type is inferred at the call, so a wrong
	 * one fails there with ClassCastException.
	 */
	static <T> T field(GameHost host, String name) {
		return ReflectionHelpers.getField(host.game().getScreen(), name);
	}

	static Rectangle player(GameHost host) {
		return field(host, "playerRec");
	}

	static LinkedList<Rectangle> platforms(GameHost host) {
		return field(host, "fifoPlatfRec");
	}

	static LinkedList<Rectangle> events(GameHost host) {
		return field(host, "fifoEventRec");
	}

	static Array<Actor> hud(GameHost host) {
		return ReflectionHelpers.<Stage>getField(host.game().getScreen(), "stageHUD").getActors();
	}

	static Actor hud(GameHost host, int index) {
		return hud(host).get(index);
	}

	/** The textures and shaders that the game holds on the GPU. */
	static String gpuObjects() {
		// Compared as strings across a screen change to show the same GPU object counts remain.
		return Texture.getNumManagedTextures() + " textures, " + StartTest.shaders() + " shaders";
	}

	/** World x of a point of the screen now: the camera, 400 right of its left edge, is 240 ahead of the player's last tick. */
	static float worldX(GameHost host, float screenX) {
		// Example: a player at x 1000 puts the camera centre at 995 + 240 = 1235 and its left edge
		// at 835, so screen x 300 is world x 1135.
		return player(host).x - 5 + 240 - 400 + screenX;
	}

	@Test
	public void aTapStartsTheRunWhichRisesFallsLandsAndSpawnsAhead() {
		GameHost host = openRun();
		assertEquals(GameScreen.isStart, GameScreen.gameState);
		host.frames(30);
		assertEquals(GROUND, player(host).y, 0);
		assertFalse(Assets.song_inGame.isPlaying());

		host.tap(400, 300);
		assertEquals(GameScreen.isRunning, GameScreen.gameState);
		assertTrue(Assets.song_inGame.isPlaying());
		assertEquals(View.GONE, MenuJobsTest.banner(host).getVisibility());
		// The first tap also jumps: the player climbs over 100 above the ground, and the jump
		// count reaches 2 as it lands back within 8 of GROUND.
		assertTrue(host.framesUntil(() -> player(host).y > GROUND + 100, 60));
		assertTrue(host.framesUntil(() -> GameScreen.jumps == 2, 60));
		assertEquals(GROUND + 8, player(host).y, 8);

		// Within six seconds the first event spawns, over 600 ahead of the player.
		assertTrue(host.framesUntil(() -> !events(host).isEmpty(), 60 * 6));
		assertTrue(events(host).getFirst().x > player(host).x + 600);
	}

	@Test
	public void aDragAboveTheGroundMakesAPlatformAndTenAreKept() {
		GameHost host = startRun();
		host.drag(300, GROUND - 20, 500, GROUND - 20);
		assertTrue(platforms(host).isEmpty());

		host.drag(300, 400, 500, 400);
		// The platform's bottom is half the thickness below the finger's y 400.
		Rectangle first = platforms(host).getFirst();
		assertEquals(400 - PLATFORM / 2, first.y, 1);
		// From the press to the release in the world, which moved 3 ticks of 5 under the finger.
		assertEquals(200 + 3 * 5, first.width, 0.01);
		// The left end is the press point as the world stood four ticks back, less half the
		// thickness.
		assertEquals(worldX(host, 300) - 4 * 5 - PLATFORM / 2, first.x, 0.01);
		// Dragged right to left, x is still the left end, here the release point one tick back,
		// and the width stays positive.
		host.drag(500, 420, 300, 420);
		assertEquals(worldX(host, 300) - 5 - PLATFORM / 2, platforms(host).getLast().x, 0.01);
		assertTrue(platforms(host).getLast().width > 0);
		// A short drag to the left: 20 back, less the 15 the world moved under the finger.
		host.drag(500, 430, 480, 430);
		assertEquals(20 - 3 * 5, platforms(host).getLast().width, 0.01);
		// Twelve platforms drawn in all; only the newest ten stay, so the first is dropped.
		for (int i = 0; i < 9; i++)
			host.drag(300, 440, 350, 440);
		assertEquals(10, platforms(host).size());
		assertFalse(platforms(host).contains(first));
	}

	@Test
	public void thePlayerLandsOnAPlatformDrawnUnderIt() {
		GameHost host = startRun();
		// Waits for the player below y 190 with the speed field above 8, so a platform at y 120
		// lies beneath it.
		assertTrue(host.framesUntil(() -> player(host).y < 190 && ReflectionHelpers.<Float>getField(host.game().getScreen(), "speed") > 8, 90));
		int jumps = GameScreen.jumps;
		host.drag(100, 120, 780, 120);
		assertTrue(host.framesUntil(() -> GameScreen.jumps == jumps + 1, 30));
		Rectangle platform = platforms(host).getFirst();
		assertEquals(platform.y + platform.height, player(host).y, 0);
	}

	@Test
	public void passedBoxesAndBulletsScoreAndTheLevelFollowsThePoints() {
		GameHost host = startRun();
		float x = player(host).x;
		// A passed box is worth 1, as the game-over test's saved score shows, so the two passed
		// bullets add 4; passing them raises missile to 2 and the run goes on.
		events(host).add(new Rectangle(x + 100, 330, 50, 60));
		// A bullet where the game puts one: 720 ahead of the player; and one 2 nearer, whose
		// right edge is 6 behind the player's left edge on the tick it passes.
		events(host).add(new Rectangle(x + 720, 400, 32, 16));
		events(host).add(new Rectangle(x + 718, 430, 32, 16));
		assertTrue(host.framesUntil(() -> GameScreen.points == 5, 150));
		assertEquals(2, GameScreen.missile);
		assertEquals(GameScreen.isRunning, GameScreen.gameState);

		// Each pair is a points threshold and the level once points exceed it; one above it plus
		// one frame shows the new level, and thorns turn on only past the last band.
		int[][] bands = { { 3, 2 }, { 6, 3 }, { 10, 4 }, { 15, 5 }, { 25, 6 }, { 40, 7 }, { 55, 8 }, { 70, 9 }, { 90, 10 } };
		for (int[] band : bands) {
			assertFalse(GameScreen.canDrawThorns);
			GameScreen.points = band[0] + 1;
			host.frames(1);
			assertEquals(band[1], GameScreen.level);
		}
		assertTrue(GameScreen.canDrawThorns);
	}

	@Test
	public void aBoxABulletsVisiblePixelsTheThornsOrABoxOnAPlatformEndTheRun() {
		GameHost host = startRun();
		Rectangle player = player(host);
		// Four fresh runs, each ended another way: first, a tall box 20 ahead on the ground is hit
		// within 30 frames.
		events(host).add(new Rectangle(player.x + 20, GROUND, 60, 300));
		assertTrue(host.framesUntil(() -> GameScreen.gameState == GameScreen.isGameDead, 30));

		host = startRun();
		player = player(host);
		// A bullet over the player's body kills on the next frame.
		events(host).add(new Rectangle(player.x + 10, player.y + 10, 32, 16));
		host.frames(1);
		assertEquals(GameScreen.isGameDead, GameScreen.gameState);

		host = startRun();
		host.drag(500, 420, 700, 420);
		Rectangle platform = platforms(host).getFirst();
		// A box overlapping a platform from below ends the run and clears every platform.
		events(host).add(new Rectangle(platform.x + 50, platform.y - 20, 50, 50));
		host.frames(1);
		assertEquals(GameScreen.isGameDead, GameScreen.gameState);
		assertTrue(platforms(host).isEmpty());

		host = startRun();
		// Points past the last band turn thorns on during the drag's frames; lifting the player to
		// y 470 then meets them within one frame.
		GameScreen.points = 90;
		host.drag(500, 420, 700, 420);
		assertTrue(GameScreen.canDrawThorns);
		player(host).y = 470;
		host.frames(1);
		assertEquals(GameScreen.isGameDead, GameScreen.gameState);
	}

	@Test
	public void gameOverSavesScoresAndNewAchievementsAndOffersBackRetryAndScore() {
		// Saved 124 points and 9 deaths become 125 and 10 with this run's one point and one death,
		// and achievements 13 and 27 are then met.
		MenuJobsTest.savedBefore().putInt("Score", 0).putInt("TotalPoints", 124).putInt("TotalDeaths", 9).commit();
		GameHost host = startRun();
		float x = player(host).x;
		events(host).add(new Rectangle(x + 100, 330, 50, 60));
		events(host).add(new Rectangle(x + 220, GROUND, 60, 400));
		assertTrue(host.framesUntil(() -> GameScreen.gameState == GameScreen.isGameDead, 90));
		host.frames(1);
		assertEquals(1, StarterClass.prefs.loadScore("Score"));
		assertEquals(125, StarterClass.prefs.loadScore("TotalPoints"));
		assertEquals(10, StarterClass.prefs.loadScore("TotalDeaths"));
		assertTrue(StarterClass.prefs.loadAchieve(13) && StarterClass.prefs.loadAchieve(27));
		GameHelper helper = ReflectionHelpers.getField(host.launcher, "_gameHelper");
		GoogleApiClient client = helper.getApiClient();
		assertTrue(client.getUnlockedAchievements().contains(host.launcher.getString(R.string.achievement_id_13)));
		int unlockedShown = 0;
		for (Actor actor : hud(host))
			if (actor instanceof ActImageCharUnlocked)
				unlockedShown++;
		assertEquals(2, unlockedShown);
		// The shown points count up to 1 within five seconds, and the banner returns at the top.
		assertTrue(host.framesUntil(() -> StarterClass.animation.animationPoints.getIntValue() == 1, 60 * 5));
		assertEquals(View.VISIBLE, MenuJobsTest.banner(host).getVisibility());
		assertEquals(RelativeLayout.ALIGN_PARENT_TOP, MenuJobsTest.bannerEdge(host));

		host.tap(hud(host, SCORE));
		Intent leaderboard = shadowOf(host.launcher).getNextStartedActivityForResult().intent;
		assertEquals(1, leaderboard.getLongExtra("score", -1));

		Screen before = host.game().getScreen();
		// Retry builds a new GameScreen holding as many GPU objects as before, in isStart with
		// zero points.
		String runHolds = gpuObjects();
		host.tap(hud(host, RETRY));
		assertTrue(host.game().getScreen() instanceof GameScreen && host.game().getScreen() != before);
		assertEquals(runHolds, gpuObjects());
		assertEquals(GameScreen.isStart, GameScreen.gameState);
		assertEquals(0, GameScreen.points);
	}

	@Test
	public void gameOverBackReturnsToTheMenu() {
		GameHost host = StartTest.startToMenu();
		String menuHolds = gpuObjects();
		host.tap(MenuJobsTest.hud(MenuJobsTest.PLAY));
		host.tap(400, 300);
		events(host).add(new Rectangle(player(host).x + 20, GROUND, 60, 300));
		assertTrue(host.framesUntil(() -> GameScreen.gameState == GameScreen.isGameDead, 30));
		host.frames(60 * 2);
		host.tap(hud(host, BACK));
		// Back restores the menu's GPU object counts, hides the banner and stops the run's song.
		assertTrue(host.game().getScreen() instanceof MenuScreen);
		assertEquals(menuHolds, gpuObjects());
		assertEquals(View.GONE, MenuJobsTest.banner(host).getVisibility());
		assertFalse(Assets.song_inGame.isPlaying());
	}

	@Test
	public void pauseResumesAndSavesTheSlidersWhenLeaving() {
		GameHost host = startRun();
		host.frames(10);
		// Pausing silences the song and shows the banner at the bottom; ten more frames leave the
		// player's x unchanged.
		host.tap(hud(host, PAUSE));
		assertEquals(GameScreen.isPaused, GameScreen.gameState);
		assertFalse(Assets.song_inGame.isPlaying());
		assertEquals(View.VISIBLE, MenuJobsTest.banner(host).getVisibility());
		assertEquals(RelativeLayout.ALIGN_PARENT_BOTTOM, MenuJobsTest.bannerEdge(host));
		float x = player(host).x;
		host.frames(10);
		assertEquals(x, player(host).x, 0);

		host.tap(hud(host, RESUME));
		assertEquals(GameScreen.isRunning, GameScreen.gameState);
		assertTrue(Assets.song_inGame.isPlaying());
		assertEquals(View.GONE, MenuJobsTest.banner(host).getVisibility());
		assertTrue(player(host).x > x);

		host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(GameScreen.isPaused, GameScreen.gameState);
		Actor slider = hud(host, SONG_SLIDER);
		// A tap 2 above the slider's bottom sets its value near 0.
		host.tap(slider.getX() + slider.getWidth() / 2, slider.getY() + 2);
		assertEquals(0, ActSliderSong.value, 0.06);
		// Leaving through the pause menu saves that value as the song volume and applies it to the
		// song.
		host.tap(hud(host, PAUSE_BACK));
		assertTrue(host.game().getScreen() instanceof MenuScreen);
		assertEquals(ActSliderSong.value, StarterClass.prefs.loadVolume("song"), 0);
		assertEquals(StarterClass.prefs.loadVolume("song"), Assets.song_inGame.getVolume(), 0);
	}

	@Test
	public void backOrEscapeWhilePausedOrWaitingReturnsToTheMenu() {
		GameHost host = startRun();
		host.press(KeyEvent.KEYCODE_BACK);
		assertEquals(GameScreen.isPaused, GameScreen.gameState);
		host.press(KeyEvent.KEYCODE_BACK);
		assertTrue(host.game().getScreen() instanceof MenuScreen);
		assertFalse(host.launcher.isFinishing());

		// After the menu's play button finishes growing, Play and then Back while the run awaits
		// its first tap also returns to the menu.
		host.framesUntil(() -> StarterClass.animation.animationPlayGame.getScale() == 1, 120);
		host.tap(MenuJobsTest.hud(MenuJobsTest.PLAY));
		host.press(KeyEvent.KEYCODE_BACK);
		assertTrue(host.game().getScreen() instanceof MenuScreen);
		assertFalse(host.launcher.isFinishing());
	}
}
