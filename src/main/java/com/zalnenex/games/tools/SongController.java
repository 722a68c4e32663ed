/*
 * Starts, stops and sets the volume of the menu and in-game music, which live as static fields in
 * Assets. Volumes come from StarterClass.prefs.
 */
package com.zalnenex.games.tools;

import com.zalnenex.games.StarterClass;

import java.util.Random;

public class SongController {
	Random random = new Random();

	public void menuSongPlay() {
		updateVolume();
		if (!Assets.song_menu1.isPlaying() && !Assets.song_menu2.isPlaying()
				&& !Assets.song_menu3.isPlaying()) {
			// Picks 0, 1 or 2 with equal chance; the check above keeps repeated calls from
			// starting a second menu track.
			int n = random.nextInt(3);

			switch (n) {
			case 0:
				Assets.song_menu1.play();
				break;
			case 1:
				Assets.song_menu2.play();
				break;
			case 2:
				Assets.song_menu3.play();
				break;
			}
		}
	}

	/**
	 * Stops only the first playing track found, checked in the order 1, 2, 3.
	 */
	public void menuSongStop() {
		if (Assets.song_menu1.isPlaying()) {
			Assets.song_menu1.stop();
		} else if (Assets.song_menu2.isPlaying()) {
			Assets.song_menu2.stop();
		} else if (Assets.song_menu3.isPlaying()) {
			Assets.song_menu3.stop();
		}
	}

	public void inGameSongPlay() {
		if (Assets.song_inGame.isPlaying()) { // InGame song always starts from
												// begin
			Assets.song_inGame.stop();
		}

		Assets.song_inGame.play();
	}

	/**
	 * Any action string other than "pause" or "unpause" does nothing.
	 */
	public void inGameSongPause(String action) {
		if (action.equals("pause")) {
			Assets.song_inGame.pause();
		} else if (action.equals("unpause")) {
			Assets.song_inGame.play();
		}
	}
	
	public void inGameSongStop(){
		Assets.song_inGame.stop();
	}

	/**
	 * Each call lowers the volume by 0.01 until it reaches half the saved song volume; from a
	 * saved 1.0 that takes about 50 calls to reach 0.5.
	 */
	public void inGameSongDead() {
		if (Assets.song_inGame.getVolume() > (StarterClass.prefs.loadVolume("song") / 2)) {
			Assets.song_inGame.setVolume(Assets.song_inGame.getVolume()
					- 0.01f);
		}
	}

	/**
	 * All four tracks use the song volume; the SFX volume is not read here.
	 */
	public void updateVolume() {
		Assets.song_inGame.setVolume(StarterClass.prefs.loadVolume("song"));
		
		Assets.song_menu1.setVolume(StarterClass.prefs.loadVolume("song"));
		Assets.song_menu2.setVolume(StarterClass.prefs.loadVolume("song"));
		Assets.song_menu3.setVolume(StarterClass.prefs.loadVolume("song"));
	}

}
