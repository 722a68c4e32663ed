/*
 * Starts the real launcher to its menu, taps the menu screen's HUD actors by list position, and
 * checks the screen's static flags, the banner view, the music, the saved preferences and the
 * activities the launcher starts. Tests needing saved progress write it through savedBefore before
 * starting. Sign-in results and started activities are read and fed through the launcher's
 * Robolectric shadow.
 */
package com.zalnenex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.zalnenex.games.actors.ActMenuCharacterPane;
import com.zalnenex.games.host.GameHost;
import com.zalnenex.games.tools.Assets;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The menu's buttons and its exit, each from a tap on the running launcher's menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * Positions in the menu stage's actor list, tied to the order the screen adds its actors; 12
	 * is another stats actor checked directly.
	 */
	static final int PLAY = 0, CHARACTERS = 1, HOW_TO_PLAY = 2, STATS = 3, RATE = 4, ACHIEVEMENTS = 5, LEADERBOARD = 6,
			TUTORIAL = 8, STATS_FRAME = 10, STATS_BACK = 11, PREV = 13, PICK = 14, NEXT = 15;

	/** Preferences as an earlier start left them, so this start keeps them. */
	static SharedPreferences.Editor savedBefore() {
		// Returns the uncommitted editor so each test adds its own values and commits once.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
				.putBoolean("notFirstTime", true).putFloat("volumeSong", 1).putFloat("volumeSFX", 1);
	}

	static Actor hud(int index) {
		return MenuScreen.stageHUD.getActors().get(index);
	}

	static View banner(GameHost host) {
		return ReflectionHelpers.getField(host.launcher, "bannerAd");
	}

	/**
	 * A nonzero entry at ALIGN_PARENT_TOP means the banner is pinned to the top; anything else is
	 * read as the bottom.
	 */
	static int bannerEdge(GameHost host) {
		int[] rules = ((RelativeLayout.LayoutParams) banner(host).getLayoutParams()).getRules();
		return rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM;
	}

	static long adsLoaded() {
		// Counts log lines under the Ads tag that report a loaded ad.
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains("loaded ad")).count();
	}

	static boolean menuSongPlaying() {
		return Assets.song_menu1.isPlaying() || Assets.song_menu2.isPlaying() || Assets.song_menu3.isPlaying();
	}

	@Test
	public void playShowsBannerStopsMenuMusicAndWaitsOnTapToStart() {
		GameHost host = StartTest.startToMenu();
		assertTrue(menuSongPlaying());
		assertEquals(View.GONE, banner(host).getVisibility());

		// Play swaps to the game screen in isStart, stops every menu song and shows the banner
		// pinned to the top with exactly one ad loaded.
		host.tap(hud(PLAY));
		assertTrue(host.game().getScreen() instanceof GameScreen);
		assertEquals(GameScreen.isStart, GameScreen.gameState);
		assertFalse(menuSongPlaying());
		assertEquals(View.VISIBLE, banner(host).getVisibility());
		assertEquals(RelativeLayout.ALIGN_PARENT_TOP, bannerEdge(host));
		assertEquals(1, adsLoaded());
	}

	@Test
	public void charactersPaneShowsUnlockedOnesAndPicksTheCentredOneForTheNextRun() {
		// Achievements 0, 5 and 9 are saved as met, so only characters tied to them are unlocked.
		int[] met = { 0, 5, 9 };
		SharedPreferences.Editor prefs = savedBefore();
		for (int achieve : met)
			prefs.putBoolean("achieve_" + achieve, true);
		prefs.commit();
		GameHost host = StartTest.startToMenu();

		host.tap(hud(CHARACTERS));
		host.frames(2);
		assertTrue(MenuScreen.canCharacter);
		assertFalse(hud(PLAY).isVisible());
		assertEquals(View.VISIBLE, banner(host).getVisibility());
		// Back is ignored while the pane is open.
		host.press(KeyEvent.KEYCODE_BACK);
		assertFalse(host.launcher.isFinishing());
		ArrayList<Integer> shown = new ArrayList<Integer>();
		for (int page = 0; page < ActMenuCharacterPane.sequence.size(); page++)
			shown.add((int) ActMenuCharacterPane.sequence.get(page).y);
		// Character 0 is always offered; after it come, in character order, those whose charToAchi
		// achievement is among the met ones, matching the y of each page in the pane's sequence.
		ArrayList<Integer> expected = new ArrayList<Integer>();
		expected.add(0);
		for (int character = 1; character < StarterClass.totalCharacters; character++)
			for (int achieve : met)
				if (StarterClass.getThings.getCharacterToAchieve(character, "charToAchi") == achieve)
					expected.add(character);
		assertEquals(expected, shown);

		// Next, next, previous leaves the second page centred, each move given 30 frames; Pick
		// then saves that character, closes the pane and hides the banner.
		host.tap(hud(NEXT));
		host.frames(30);
		host.tap(hud(NEXT));
		host.frames(30);
		host.tap(hud(PREV));
		host.frames(30);
		host.tap(hud(PICK));
		host.frames(2);
		assertEquals((int) shown.get(1), StarterClass.prefs.loadCharacter());
		assertFalse(MenuScreen.canCharacter);
		assertTrue(hud(PLAY).isVisible());
		assertEquals(View.GONE, banner(host).getVisibility());

		host.tap(hud(PLAY));
		// The next run's player sprite takes region y character × 37 + 50 for the picked
		// character.
		Sprite player = ReflectionHelpers.getField(host.game().getScreen(), "playerSprite");
		assertEquals(shown.get(1) * 37 + 50, player.getRegionY());
	}

	@Test
	public void howToPlayFadesInAndOnlyATapAfterTheTweensClosesIt() {
		GameHost host = GameHost.start();
		// How to play is tapped as soon as it has grown into view, while the menu's buttons still grow.
		assertTrue(host.framesUntil(() -> "Normal".equals(StartTest.menuState(host))
				&& StarterClass.animation.animationPlayGame.getScale() > 0.3f, 60 * 15));
		host.tap(hud(HOW_TO_PLAY));
		assertTrue(MenuScreen.canTutorial);
		assertTrue(StarterClass.animation.animationTutorial.getAlpha() < 1);
		// A tap while the fade and the buttons' growth still run leaves the tutorial open.
		host.tap(400, 240);
		assertTrue(MenuScreen.canTutorial);
		assertTrue(StarterClass.animation.animationPlayGame.getScale() < 1);

		assertTrue(host.framesUntil(() -> StarterClass.animation.animationTutorial.getAlpha() == 1
				&& StarterClass.animation.animationPlayGame.getScale() == 1, 60 * 2));
		// Once both tweens end, Back still leaves the activity open and only a tap closes the
		// tutorial.
		host.press(KeyEvent.KEYCODE_BACK);
		assertFalse(host.launcher.isFinishing());
		host.tap(400, 240);
		assertFalse(MenuScreen.canTutorial);
		assertTrue(hud(PLAY).isVisible());
	}

	@Test
	public void statsShowTheSavedTotalsAndBackClosesThem() {
		savedBefore().putInt("TotalJumps", 12).putInt("TotalDeaths", 3).putInt("TotalPoints", 45).putInt("Score", 20).commit();
		GameHost host = StartTest.startToMenu();
		host.tap(hud(STATS));
		host.frames(2);
		assertTrue(hud(STATS_FRAME).isVisible() && hud(STATS_BACK).isVisible() && hud(12).isVisible());
		assertFalse(hud(PLAY).isVisible());
		assertEquals(12, StarterClass.prefs.loadScore("TotalJumps"));
		assertEquals(20, StarterClass.prefs.loadScore("Score"));
		// Back neither closes the stats nor finishes the activity; the stats' own back button
		// closes them.
		host.press(KeyEvent.KEYCODE_BACK);
		assertFalse(host.launcher.isFinishing());

		host.tap(hud(STATS_BACK));
		host.frames(2);
		assertFalse(hud(STATS_FRAME).isVisible());
		assertTrue(hud(PLAY).isVisible());
	}

	@Test
	public void rateOpensTheStorePage() {
		GameHost host = StartTest.startToMenu();
		// Rate starts a view intent for the game's store page.
		host.tap(hud(RATE));
		Intent started = shadowOf(host.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.zalnenex.games.android", started.getDataString());
	}

	@Test
	public void achievementsUnlockTheSavedOnesWhenSignedInElseSignIn() {
		// Achievements 2 and 39 are saved as met, and opening the screen passes their ids as
		// unlocked, in that order.
		savedBefore().putBoolean("achieve_2", true).putBoolean("achieve_39", true).commit();
		GameHost host = StartTest.startToMenu();
		host.tap(hud(ACHIEVEMENTS));
		ShadowActivity.IntentForResult screen = shadowOf(host.launcher).getNextStartedActivityForResult();
		assertEquals("stubs.games.SHOW_ACHIEVEMENTS", screen.intent.getAction());
		ArrayList<String> expected = new ArrayList<String>();
		expected.add(host.launcher.getString(com.zalnenex.games.android.R.string.achievement_id_2));
		expected.add(host.launcher.getString(com.zalnenex.games.android.R.string.achievement_id_39));
		assertEquals(expected, screen.intent.getStringArrayListExtra("unlocked"));

		// A reconnect-required result signs the player out, so the next tap signs in again,
		// logging one more SUCCEEDED entry, instead of opening the screen.
		shadowOf(host.launcher).receiveResult(screen.intent, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
		assertFalse(StarterClass.googleServices.isSignedIn());
		int signIns = ShadowLog.getLogsForTag("SUCCEEDED").size();
		host.tap(hud(ACHIEVEMENTS));
		assertNull(shadowOf(host.launcher).getNextStartedActivityForResult());
		assertEquals(signIns + 1, ShadowLog.getLogsForTag("SUCCEEDED").size());
		assertTrue(StarterClass.googleServices.isSignedIn());
	}

	@Test
	public void leaderboardSubmitsTheBestScoreWhenSignedInElseSignsIn() {
		// The saved best score 31 is submitted when the leaderboard opens.
		savedBefore().putInt("Score", 31).commit();
		GameHost host = StartTest.startToMenu();
		host.tap(hud(LEADERBOARD));
		ShadowActivity.IntentForResult screen = shadowOf(host.launcher).getNextStartedActivityForResult();
		assertEquals("stubs.games.SHOW_LEADERBOARD", screen.intent.getAction());
		assertEquals(31, screen.intent.getLongExtra("score", -1));

		// The same sign-out on reconnect-required, then a sign-in on the next tap.
		shadowOf(host.launcher).receiveResult(screen.intent, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
		assertFalse(StarterClass.googleServices.isSignedIn());
		host.tap(hud(LEADERBOARD));
		assertNull(shadowOf(host.launcher).getNextStartedActivityForResult());
		assertTrue(StarterClass.googleServices.isSignedIn());

		// The game goes to the background and comes back: the player is still signed in.
		host.controller.stop().restart();
		host.tap(hud(LEADERBOARD));
		assertEquals(31, shadowOf(host.launcher).getNextStartedActivityForResult().intent.getLongExtra("score", -1));
	}
}
