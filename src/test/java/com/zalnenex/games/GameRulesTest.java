/*
 * Checks single rules apart from a run: CheckCollision's two tests on hand-built rectangles, score
 * saving and achievement checks in the preferences, and one parallax layer drawn into a batch that
 * records its calls. Most tests start the game first so its assets and preferences exist.
 */
package com.zalnenex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.backgroundscrolling.TextureRegionParallaxLayer;
import com.zalnenex.games.backgroundscrolling.Utils;
import com.zalnenex.games.host.GameHost;
import com.zalnenex.games.tools.CheckCollision;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under a run and its game over: collisions, saved scores, achievements and the background. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	@Test
	public void boxesMeetOnTopOrUnderneathOnlyWhenTheyOverlap() {
		CheckCollision check = new CheckCollision();
		// The platform spans y 100 to 113, middle 106.5; the falling box, from 108, has middle
		// 126.5 above it and lands, while the rising box, 70 to 107 with middle 88.5, passes only
		// the reversed "up" test.
		Rectangle platform = new Rectangle(100, 100, 200, 13);
		Rectangle falling = new Rectangle(150, 108, 37, 37);
		Rectangle rising = new Rectangle(150, 70, 37, 37);
		assertTrue(check.checkRectangles(falling, platform, "down"));
		assertFalse(check.checkRectangles(rising, platform, "down"));
		assertTrue(check.checkRectangles(platform, rising, "up"));
		assertFalse(check.checkRectangles(platform, falling, "up"));
		// At y 113 the box only touches the platform's top edge, which Rectangle.overlaps does not
		// count.
		assertFalse(check.checkRectangles(new Rectangle(150, 113, 37, 37), platform, "down"));
	}

	@Test
	public void aBulletHitsOnlyWithItsVisiblePixels() {
		GameHost.start();
		Array<Vector2> opaque = StarterClass.getThings.getColorBullet();
		CheckCollision check = new CheckCollision();
		Rectangle bullet = new Rectangle(100, 100, 32, 16);
		// The player's right edge, 102, reaches only the bullet's two leftmost pixel columns; from
		// y 114 it covers their top two image rows and finds nothing opaque, from y 106 the top
		// ten rows and finds a pixel.
		assertFalse(check.checkRecAlpha(new Rectangle(100 - 35, 100 + 14, 37, 37), bullet, opaque));
		assertTrue(check.checkRecAlpha(new Rectangle(100 - 35, 100 + 6, 37, 37), bullet, opaque));
		assertFalse(check.checkRecAlpha(new Rectangle(200, 100, 37, 37), bullet, opaque));
	}

	@Test
	public void savingARunKeepsTheBestAndTotalsAndReportsOnlyNewAchievements() {
		GameHost.start();
		// ProvScore holds the best from before the latest save: 0 after the first, 20 after the
		// second, while Score keeps the larger 20 and jumps add to 11.
		assertEquals(new Array<Integer>(new Integer[] { 0 }), StarterClass.prefs.saveScore(20, 5, 3, 1, true));
		assertEquals(0, StarterClass.prefs.loadScore("ProvScore"));
		assertEquals(0, StarterClass.prefs.saveScore(10, 6, 2, 1, false).size);
		assertEquals(20, StarterClass.prefs.loadScore("Score"));
		assertEquals(20, StarterClass.prefs.loadScore("ProvScore"));
		assertEquals(30, StarterClass.prefs.loadScore("TotalPoints"));
		assertEquals(11, StarterClass.prefs.loadScore("TotalJumps"));
		assertEquals(3, StarterClass.prefs.loadScore("TotalHead"));
		assertEquals(1, StarterClass.prefs.loadScore("TotalDeaths"));
		assertEquals(2, StarterClass.prefs.loadScore("Missile"));
	}

	@Test
	public void eachAchievementBandReadsItsOwnCounter() {
		GameHost.start();
		Preferences prefs = Gdx.app.getPreferences("MyPreferences");
		prefs.putInteger("Score", 15).putInteger("TotalPoints", 125).putInteger("TotalJumps", 1000).putInteger("TotalHead", 15)
				.putInteger("TotalDeaths", 10).putInteger("Missile", 10).flush();
		Array<Boolean> before = new Array<Boolean>();
		for (int i = 0; i < StarterClass.totalAchievements; i++)
			before.add(i == 13);
		// Only newly met achievements are returned, so 13, already met in the given list, is left
		// out; those returned are saved.
		assertEquals(new Array<Integer>(new Integer[] { 0, 18, 21, 27, 35 }), StarterClass.getThings.getIngameAchieve(before));
		assertTrue(StarterClass.prefs.loadAchieve(35));
		assertFalse(StarterClass.prefs.loadAchieve(36));
	}

	@Test
	public void aParallaxLayerTilesTheViewAndLagsByItsRatio() {
		GameHost.start();
		TextureRegion region = new TextureRegion(new Texture("images/ground.png"), 0, 0, 50, 25);
		List<float[]> drawn = new ArrayList<float[]>();
		SpriteBatch batch = new SpriteBatch() {
			// Records each draw call's position and size instead of drawing.
			@Override
			public void draw(TextureRegion drawnRegion, float x, float y, float width, float height) {
				drawn.add(new float[] { x, y, width, height });
			}
		};
		OrthographicCamera camera = new OrthographicCamera(800, 480);
		camera.position.set(400, 240, 0);

		// The 50 by 25 region at height 100 is 200 wide; with ratio 1 and the left edge at 0,
		// copies start at 0, 200, 400 and 600, all before x 800.
		new TextureRegionParallaxLayer(region, 100, new Vector2(1, 1), Utils.WH.height).draw(camera, batch);
		assertEquals(4, drawn.size());
		for (int i = 0; i < 4; i++)
			assertEquals("copy " + i, List.of(i * 200f, 0f, 200f, 100f).toString(), List.of(drawn.get(i)[0], drawn.get(i)[1],
					drawn.get(i)[2], drawn.get(i)[3]).toString());

		drawn.clear();
		camera.position.set(1400, 240, 0);
		// At width 960 the copy is 480 high; the left edge is 1000, so originX is 920 and floor(80
		// / 960) = 0 keeps x there, while the next copy, 1880, lies past the right edge 1800.
		new TextureRegionParallaxLayer(region, 960, new Vector2(.08f, 1), Utils.WH.width).draw(camera, batch);
		assertEquals(1, drawn.size());
		assertEquals(1000 * .92f, drawn.get(0)[0], 0.01);
		assertEquals(480, drawn.get(0)[3], 0);
	}
}
