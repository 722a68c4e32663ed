/*
 * Checks, under Robolectric, the rules behind the menu by starting the launcher with
 * GameHost.start() in each test and asserting on what it then holds. One test commits saved values
 * before the start and reads them back through StarterClass.prefs. Another checks the
 * achievement-to-character tables in StarterClass.getThings. A third drives the launcher's
 * game-service calls and checks the GoogleApiClient held by its GameHelper. The last moves the
 * banner and reads back its visibility, its edge and its count of loaded ads.
 */
package com.zalnenex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.Array;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.GameHelper;
import com.zalnenex.games.android.R;
import com.zalnenex.games.host.GameHost;
import com.zalnenex.games.tools.MainPreferences;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The rules under the menu jobs: the saved values, the character tables and the launcher's branches. */
@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

	@Test
	public void aLaterStartKeepsTheSavedValuesAndReadsThemByName() {
		// These values are committed before the launcher starts, and the assertions below expect
		// them kept rather than reset.
		MenuJobsTest.savedBefore().putInt("Score", 9).putInt("Missile", 4).putFloat("volumeSong", 0.25f)
				.putFloat("volumeSFX", 0.5f).putBoolean("achieve_1", true).putBoolean("achieve_30", true).commit();
		GameHost.start();
		MainPreferences prefs = StarterClass.prefs;
		assertEquals(9, prefs.loadScore("Score"));
		assertEquals(4, prefs.loadScore("Missile"));
		// A key never written is expected to load as 0.
		assertEquals(0, prefs.loadScore("Unknown"));
		// loadVolume is given only the part after "volume", so "song" reads the volumeSong value
		// (0.25) and "SFX" reads volumeSFX (0.5).
		assertEquals(0.25f, prefs.loadVolume("song"), 0);
		assertEquals(0.5f, prefs.loadVolume("SFX"), 0);
		assertEquals(3, prefs.loadCharacterEnabled());
		assertTrue(prefs.loadAchieve(30));
	}

	@Test
	public void everyAchievementUnlocksItsOwnCharacterAndBack() {
		GameHost.start();
		Set<Integer> characters = new HashSet<Integer>();
		// Walks every achievement index from 0 to totalAchievements - 1 and maps each one both
		// ways.
		for (int achieve = 0; achieve < StarterClass.totalAchievements; achieve++) {
			int character = StarterClass.getThings.getCharacterToAchieve(achieve, "achiToChar");
			// Character 0 is never given to an achievement.
			assertTrue(character >= 1 && character < StarterClass.totalCharacters);
			// Mapping back with "charToAchi" must return the same index.
			assertEquals(achieve, StarterClass.getThings.getCharacterToAchieve(character, "charToAchi"));
			characters.add(character);
		}
		// Each character was added to a set, so a size equal to the count means no two
		// achievements share one.
		assertEquals(StarterClass.totalAchievements, characters.size());
	}

	@Test
	public void gameServicesActOnlyWhenSignedInElseASignInBegins() {
		GameHost host = GameHost.start();
		// The helper is private, so it is read by reflection to reach the client that holds scores
		// and unlocks.
		GameHelper helper = ReflectionHelpers.getField(host.launcher, "_gameHelper");
		GoogleApiClient client = helper.getApiClient();
		Array<Integer> met = new Array<Integer>(new Integer[] { 3, 40 });

		// While signed out, this call is expected to unlock nothing.
		host.launcher.loadAchievement(met, "inGame");
		assertTrue(client.getUnlockedAchievements().isEmpty());
		// Signed out, showScores is expected to begin a sign-in, which completes once the main
		// looper is idled.
		host.launcher.showScores();
		ShadowLooper.idleMainLooper();
		assertTrue(host.launcher.isSignedIn());
		// Exactly one log under the SUCCEEDED tag is expected after that sign-in.
		assertEquals(1, ShadowLog.getLogsForTag("SUCCEEDED").size());

		host.launcher.loadAchievement(met, "inGame");
		// Of the indices 3 and 40 in met, only achievement_id_3 is expected to be unlocked.
		assertEquals(Set.of(host.launcher.getString(R.string.achievement_id_3)), client.getUnlockedAchievements());
		// The flags are read by index: true at 1 and 3 unlocks ids 1 and 3, and 3 is already in
		// the set, so the set holds two.
		host.launcher.showAchievement(new Array<Boolean>(new Boolean[] { false, true, false, true }));
		assertEquals(Set.of(host.launcher.getString(R.string.achievement_id_1), host.launcher.getString(R.string.achievement_id_3)),
				client.getUnlockedAchievements());
		host.launcher.submitScore(12);
		// The client keeps only the best score per leaderboard, so 5 after 12 leaves 12.
		host.launcher.submitScore(5);
		assertEquals(12L, (long) client.getBestScore(host.launcher.getString(R.string.leaderboard_id)));
	}

	@Test
	public void theBannerMovesOnlyFromHidden() {
		GameHost host = GameHost.start();
		View banner = MenuJobsTest.banner(host);
		// The banner starts hidden, so this call shows it at the bottom and loads the first ad.
		host.launcher.showBannerAdDown();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(RelativeLayout.ALIGN_PARENT_BOTTOM, MenuJobsTest.bannerEdge(host));

		// The banner is already visible, so this call neither moves it nor loads another ad.
		host.launcher.showBannerAdUp();
		ShadowLooper.idleMainLooper();
		assertEquals(RelativeLayout.ALIGN_PARENT_BOTTOM, MenuJobsTest.bannerEdge(host));
		assertEquals(1, MenuJobsTest.adsLoaded());

		host.launcher.hideBannerAd();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, banner.getVisibility());
		// Hidden again, the banner can now move, and it goes to the top.
		host.launcher.showBannerAdUp();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(RelativeLayout.ALIGN_PARENT_TOP, MenuJobsTest.bannerEdge(host));
		// Each move from hidden loads one ad, so two moves give two.
		assertEquals(2, MenuJobsTest.adsLoaded());
	}
}
