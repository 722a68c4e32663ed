/*
 * Stores the best score, running totals, chosen character, volumes and achievement flags in one
 * libGDX Preferences store that every instance shares through a static field. saveScore reads the
 * achievement flags before it changes any stat. It then passes them to
 * StarterClass.getThings.getIngameAchieve, so that call sees the earlier flags next to the updated
 * stats. loadFirstTime fills in defaults through reset on a fresh store. Each save method calls
 * flush, so its changes are written out before it returns.
 */
package com.zalnenex.games.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.StarterClass;

public class MainPreferences {
	/**
	 * Created when the class first loads, so Gdx.app must already exist by then.
	 */
	static Preferences prefs = Gdx.app.getPreferences("MyPreferences");

	// SAVE RANKING SCORE
	public Array<Integer> saveScore(int points, int jumps, int head,
			int missile, boolean death) {
		// Taken before any stat changes, so the list holds the achievement state from before this
		// run.
		Array<Boolean> achieveList = new Array<Boolean>();

		for (int i = 0; i < StarterClass.totalAchievements; i++) {
			achieveList.add(loadAchieve(i));
		}

		// Copied before the best score can be replaced below; for example, with a best of 50 and a
		// run of 80, ProvScore becomes 50 and Score becomes 80.
		prefs.putInteger("ProvScore", prefs.getInteger("Score")); // Provisory
																	// score for
																	// achieve
																	// list

		if (points > prefs.getInteger("Score")) {
			prefs.putInteger("Score", points);
		}
		
		// Points, jumps and missiles add up over all runs, while TotalHead below keeps only the
		// highest single-run value.
		prefs.putInteger("TotalPoints", prefs.getInteger("TotalPoints") + points);
		prefs.putInteger("TotalJumps", prefs.getInteger("TotalJumps") + jumps);
		prefs.putInteger("Missile", prefs.getInteger("Missile") + missile);

		if (head > prefs.getInteger("TotalHead")) {
			prefs.putInteger("TotalHead", head);
		}

		// Each dying run adds exactly one.
		if (death) {
			prefs.putInteger("TotalDeaths",
					prefs.getInteger("TotalDeaths") + 1);
		}

		prefs.flush();

		System.out.println("Score Saved");

		return StarterClass.getThings.getIngameAchieve(achieveList); // Return array of achievements that were completed when saved score
	}

	/**
	 * Puts 999999 into every stat and then marks each achievement; saveAchieve flushes once per
	 * achievement.
	 */
	public void setFullScore() {
		prefs.putInteger("Score", 999999);
		prefs.putInteger("ProvScore", 999999);
		prefs.putInteger("TotalPoints", 999999);
		prefs.putInteger("TotalJumps", 999999);
		prefs.putInteger("TotalHead", 999999);
		prefs.putInteger("TotalDeaths", 999999);
		prefs.putInteger("Missile", 999999);

		prefs.flush();

		for (int i = 0; i < StarterClass.totalAchievements; i++) {
			saveAchieve(i);
		}

		System.out.println("FULL SCORE");
	}

	/**
	 * Any other name returns 0, and getInteger also gives 0 for a key that was never written.
	 */
	public int loadScore(String name) {
		int load = 0;

		if (name.equals("Score")) {
			load = prefs.getInteger("Score");
		} else if (name.equals("ProvScore")) {
			load = prefs.getInteger("ProvScore");
		} else if (name.equals("TotalPoints")) {
			load = prefs.getInteger("TotalPoints");
		} else if (name.equals("TotalJumps")) {
			load = prefs.getInteger("TotalJumps");
		} else if (name.equals("TotalHead")) {
			load = prefs.getInteger("TotalHead");
		} else if (name.equals("TotalDeaths")) {
			load = prefs.getInteger("TotalDeaths");
		} else if (name.equals("Missile")) {
			load = prefs.getInteger("Missile");
		}

		return load;
	}

	public void reset() {
		prefs.putInteger("Score", 0);
		prefs.putInteger("ProvScore", 0);
		prefs.putInteger("TotalPoints", 0);
		prefs.putInteger("TotalJumps", 0);
		prefs.putInteger("TotalHead", 0);
		prefs.putInteger("TotalDeaths", 0);
		prefs.putInteger("Missile", 0);
		prefs.putInteger("Character", 0);

		prefs.putFloat("volumeSong", 1.0f);
		prefs.putFloat("volumeSFX", 1.0f);

		// Runs after the volumes are put, so the songs pick up the 1.0 defaults from memory before
		// the flush.
		StarterClass.songController.updateVolume();
		
		for (int i = 0; i < StarterClass.totalAchievements; i++) {
			prefs.putBoolean("achieve_" + i, false); // Reset All Achievements
		}

		prefs.flush();

		System.out.println("Config Reseted");
	}

	/**
	 * getBoolean returns false for a missing key, so a new store takes the first branch.
	 */
	public void loadFirstTime() {
		if (prefs.getBoolean("notFirstTime") == false) { // Works the first time
															// user loads game

			reset(); // Create config file with default values

			// Set only after reset, so later launches keep their saved values.
			prefs.putBoolean("notFirstTime", true);

			System.out.println("Load First Time");

			prefs.flush();
		} else {
			StarterClass.songController.updateVolume(); // Just get volume in game
			System.out.println("Not First Time");
		}

	}

	public void saveCharacter(int character) {
		prefs.putInteger("Character", character);
		prefs.flush();
		System.out.println("Character Saved: " + character);
	}

	public int loadCharacter() {
		System.out.println("Character Loaded: "
				+ prefs.getInteger("Character"));
		return prefs.getInteger("Character");
	}

	/**
	 * Counts one character per unlocked achievement plus the starting one; for example, 3 unlocked
	 * achievements give 4.
	 */
	public int loadCharacterEnabled() {
		int totalChars = 1; // first already come unlocked

		for (int i = 0; i < StarterClass.totalAchievements; i++) {
			if (loadAchieve(i)) {
				totalChars += 1;
			}
		}

		return totalChars;
	}

	public void saveVolume(float song, float sfx) {
		prefs.putFloat("volumeSong", song);
		prefs.putFloat("volumeSFX", sfx);
		prefs.flush();

		System.out.println("Volume Saved");

		StarterClass.songController.updateVolume();
	}

	/**
	 * Any type other than "song" reads the SFX volume.
	 */
	public float loadVolume(String type) {
		return type.equals("song") ? prefs.getFloat("volumeSong") : prefs
				.getFloat("volumeSFX");
	}

	/**
	 * Only sets a flag to true; reset is the method here that clears the flags.
	 */
	public void saveAchieve(int achieve) {
		prefs.putBoolean("achieve_" + achieve, true);
		prefs.flush();
		System.out.println("Save Achievement " + achieve);
	}

	public boolean loadAchieve(int achieve) {
		return prefs.getBoolean("achieve_" + achieve);
	}
}
