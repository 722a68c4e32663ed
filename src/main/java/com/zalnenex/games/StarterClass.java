package com.zalnenex.games;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.zalnenex.games.googleservices.AdsController;
import com.zalnenex.games.googleservices.IGoogleServices;
import com.zalnenex.games.tools.Assets;
import com.zalnenex.games.tools.FPSLimiter;
import com.zalnenex.games.tools.GetThings;
import com.zalnenex.games.tools.MainPreferences;
import com.zalnenex.games.tools.SongController;
import com.zalnenex.games.tween.AnimationAcessor;
import com.zalnenex.games.tween.AnimationController;
import com.zalnenex.games.tween.AnimationTween;

/**
 * The start and end of the game.
 */
public class StarterClass extends Game {
	
	public static AnimationTween animation;
	
	// tweeenManager for animations
	public static TweenManager tweenManager;
	
	// fps
	public static FPSLimiter fps;
	
	// assets
	private Assets assets;
	
	// google services
	public static IGoogleServices googleServices;
	
	// main settings/preferences
	public static MainPreferences prefs;
	
	// methods
	public static GetThings getThings;
	
	// total number of achievements
	public static int totalAchievements;
	
	// totals
	public static int totalCharacters;
	
	// song controller
	public static SongController songController;
	
	// ads controller
	public static AdsController adsControler;

	// version
	public static final String DEV_VERSION = "Pre-Release 1.1";
	
	/**
	 * Tween accessors must be registered before any tween on AnimationController is built, so this
	 * runs in the constructor before create.
	 */
	public StarterClass(final IGoogleServices googleServices, final AdsController adsController) {
		
		// register animation
		Tween.registerAccessor(AnimationController.class, new AnimationAcessor());
		tweenManager = new TweenManager();
		
		StarterClass.googleServices = googleServices;
		StarterClass.adsControler = adsController;
		
		// animation
		StarterClass.animation = new AnimationTween();
		
		// fps
		StarterClass.fps = new FPSLimiter();
		
		// song controller
		StarterClass.songController = new SongController();
		
		// achievements
		StarterClass.totalAchievements = 40;
		
		// methods
		StarterClass.getThings = new GetThings();
		
	}
	
	@Override
	public void create() {	
		// load the settings
		StarterClass.prefs = new MainPreferences();
		
		// load assets
		assets = new Assets();
		assets.loadAssets();
		
		// load first time settings
		prefs.loadFirstTime();
		
		// set's the screen
		setScreen(new MenuScreen(this, "Splash"));
	}
	
	@Override
	public void dispose() {
		// dispose assets
		assets.dispose();
	}
}
