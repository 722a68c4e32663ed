/*
 * Starts the libGDX game on Android and acts as its bridge to Google Play Games and a banner ad.
 * onCreate builds a GameHelper for the games client, creates the game view with this activity
 * passed in as both the services and the ads interface, and stacks a banner AdView over that view
 * in a RelativeLayout. submitScore, showScores and showAchievement check the GameHelper's sign-in
 * state and start sign-in when the player is signed out. The GameHelper has to receive onStart,
 * onStop and onActivityResult, which the lifecycle overrides forward to it. Banner calls are
 * posted to the UI thread, and the view's visibility serves as their shown or hidden state.
 */
package com.zalnenex.games.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.googleservices.AdsController;
import com.zalnenex.games.googleservices.IGoogleServices;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.example.games.basegameutils.GameHelper;

/**
 * Implements both service interfaces so that one instance can be handed to StarterClass for each
 * role. All of its state lives in the fields below and is created in onCreate.
 */
public class AndroidLauncher extends AndroidApplication implements IGoogleServices,AdsController{
	
	/**
	 * Owns the Play Games connection. Every leaderboard and achievement call reads its API client,
	 * so it must be set up in onCreate before onStart reaches it.
	 */
	private GameHelper _gameHelper;
	/**
	 * Ad unit that setupAds assigns to the banner before any ad request is loaded.
	 */
	private static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Single request code used to launch both the leaderboard screen and the achievements screen,
	 * so onActivityResult can tell their results apart from the GameHelper's own.
	 */
	private static final int REQUEST_CODE_UNUSED = 9002;
	
	/**
	 * Created GONE by setupAds. The show and hide methods treat GONE versus VISIBLE as whether a
	 * banner is currently on screen.
	 */
	private AdView bannerAd;
	private RelativeLayout layout;
	/**
	 * Two placements built once, top and bottom, both full width and wrap height. The show methods
	 * switch between them with updateViewLayout instead of removing and re-adding the view.
	 */
	private RelativeLayout.LayoutParams paramsUp,paramsDown;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// CLIENT_GAMES asks the helper to build an API client for the games API only.
		_gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		_gameHelper.enableDebugLog(false);
		
		// These callbacks only write to the log, so no game code is told whether sign-in succeeded
		// or failed.
		GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener()
		{
			@Override
			public void onSignInSucceeded(){
				Log.e("SUCCEEDED", "LOGIN CORRETO");
			}
			@Override
			public void onSignInFailed()
			{
				Log.e("FAILED", "LOGIN FAIL");
			}
		};
		
		// setup attaches the listener and prepares the API client. It has to run before the
		// helper's onStart, and the activity lifecycle ensures this by running onCreate first.
		_gameHelper.setup(gameHelperListener);
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The same activity is passed twice, once as IGoogleServices and once as AdsController, so
		// game code reaches both through this instance. initializeForView returns the rendering
		// view instead of setting it as content, which lets it be wrapped in the layout below.
		View gameView = initializeForView(new StarterClass(this,this), config);        

		// Must run before the banner is added to the layout, because bannerAd stays null until
		// setupAds creates it.
		setupAds();
        layout = new RelativeLayout(this);
        // A width and height of -1 equal MATCH_PARENT, so the game view fills the whole layout.
        layout.addView(gameView, -1, -1);
        
        paramsUp = new RelativeLayout.LayoutParams(  RelativeLayout.LayoutParams.MATCH_PARENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsUp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        
        paramsDown = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsDown.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Added after the game view so RelativeLayout draws it on top. It starts at the top
        // placement but stays GONE until a show method runs.
        layout.addView(bannerAd,paramsUp);
        setContentView(layout);
        
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		// GameHelper reconnects a player who had signed in before the activity stopped.
		_gameHelper.onStart(this);
	}
	
	@Override
	protected void onStop(){
		super.onStop();
		// The matching stop call lets GameHelper disconnect while the activity is not visible.
		_gameHelper.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent){
		// RESULT_RECONNECT_REQUIRED coming back from one of the Games screens launched with this
		// request code means the client's connection is no longer valid. In that case the helper
		// is disconnected so isSignedIn reports false. Every other result, including those from
		// GameHelper's own sign-in flows, is forwarded so the helper can finish handling them.
		if (responseCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED && requestCode == REQUEST_CODE_UNUSED)
			_gameHelper.disconnect();
		else
			_gameHelper.onActivityResult(requestCode,responseCode,intent);
		
	}

	@Override
	public void signIn(){
	    try
	    {
	        // beginUserInitiatedSignIn may show UI, so the call is posted to the UI thread
	        // whichever thread calls signIn. The catch covers only the posting step, because run()
	        // executes later on the UI thread.
	        runOnUiThread(new Runnable(){
	            public void run()
	            {
	            	_gameHelper.beginUserInitiatedSignIn();
	            }
	        });
	    } catch (Exception e)
	    {
	        Gdx.app.log("MainActivity", "Log in failed: " + e.getMessage() + ".");
	    }
	}
		
	
	@Override
    public void rateGame() {
		String str = "https://play.google.com/store/apps/details?id=com.zalnenex.games.android";
	       // Opens the store listing with ACTION_VIEW, and the system picks whichever app handles
	       // that URI.
	       startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));

    }

	@Override
	public void submitScore(long hs) {
		// Submits the score and then opens the leaderboard screen, so the player sees the new
		// entry. When the player is signed out, hs is not kept anywhere and only sign-in starts,
		// so the caller has to submit the score again afterwards.
		if (isSignedIn() == true) {
			Games.Leaderboards.submitScore(_gameHelper.getApiClient(),
					getString(R.string.leaderboard_id),
			        hs);
			startActivityForResult(
					Games.Leaderboards.getLeaderboardIntent(_gameHelper.getApiClient(),
			        getString(R.string.leaderboard_id)),REQUEST_CODE_UNUSED);
		} else {
			signIn();
		}
	}

	@Override
	public void showScores() {
		if (isSignedIn() == true) {
			// Same leaderboard screen as after submitScore, but opened without submitting a score.
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent
					(_gameHelper.getApiClient(),
					getString(R.string.leaderboard_id)),REQUEST_CODE_UNUSED);
		} else {
			signIn();
		}
	}

	@Override
	public void loadAchievement(Array<Integer> achieve,String load) {
		// load picks the path. inGame acts only when signed in and otherwise does nothing without
		// starting sign-in. menu makes no sign-in check of its own. Any other string does nothing.
		if(load.equals("inGame")){
			if (isSignedIn() == true) {
				// Each entry is an achievement index from 0 to 39 that maps to the string resource
				// achievement_id_N. Values outside that range fall to default and are skipped, and
				// a repeated index simply unlocks the same achievement again.
				for(int i = 0; i<achieve.size;i++){
					switch (achieve.get(i)){
					
						// unlockImmediate asks the service to record the unlock right away, unlike
						// the plain unlock calls used in the menu path.
						case 0: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_0));
						
								break;
						case 1: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_1));
						
								break;
						case 2: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_2));
						
								break;	
						case 3: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_3));
						
								break;
						case 4: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_4));
						
								break;
						case 5: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_5));
						
								break;	
						case 6: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_6));
						
								break;	
						case 7: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_7));
						
								break;	
						case 8: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_8));
						
								break;	
						case 9: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_9));
						
								break;
						case 10: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_10));
						
								break;
						case 11: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_11));
						
								break;	
						case 12: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_12));
						
								break;
						case 13: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_13));
						
								break;	
						case 14: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_14));
						
								break;
						case 15: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_15));
						
								break;	
						case 16: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_16));
						
								break;	
						case 17: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_17));
						
								break;	
						case 18: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_18));
						
								break;
						case 19: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_19));
						
								break;
						case 20: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_20));
						
								break;	
						case 21: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_21));
						
								break;
						case 22: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_22));
						
								break;	
						case 23: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_23));
						
								break;	
						case 24: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_24));
						
								break;	
						case 25: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_25));
						
								break;
						case 26: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_26));
						
								break;
						case 27: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_27));
						
								break;	
						case 28: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_28));
						
								break;
						case 29: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_29));
						
								break;	
						case 30: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_30));
						
								break;	
						case 31: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_31));
						
								break;	
						case 32: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_32));
						
								break;
						case 33: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_33));
						
								break;
						case 34: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_34));
						
								break;	
						case 35: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_35));
						
								break;
						case 36: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_36));
						
								break;	
						case 37: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_37));
						
								break;	
						case 38: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_38));
						
								break;	
						case 39: Games.Achievements.unlockImmediate(_gameHelper.getApiClient(),
								getString(R.string.achievement_id_39));
						
								break;
					default: 
							break;
						
					}
				}
		
			}
		} else if(load.equals("menu")){
			// showAchievement reaches this path only after its own sign-in check and opens the
			// achievements screen right afterwards, so these unlocks use plain unlock.
			for(int i = 0; i<achieve.size;i++){
				switch (achieve.get(i)){
				
				case 0: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_0));
				
						break;
				case 1: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_1));
				
						break;
				case 2: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_2));
				
						break;	
				case 3: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_3));
				
						break;
				case 4: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_4));
				
						break;
				case 5: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_5));
				
						break;	
				case 6: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_6));
				
						break;	
				case 7: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_7));
				
						break;	
				case 8: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_8));
				
						break;	
				case 9: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_9));
				
						break;
				case 10: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_10));
				
						break;
				case 11: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_11));
				
						break;	
				case 12: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_12));
				
						break;
				case 13: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_13));
				
						break;	
				case 14: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_14));
				
						break;
				case 15: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_15));
				
						break;	
				case 16: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_16));
				
						break;	
				case 17: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_17));
				
						break;	
				case 18: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_18));
				
						break;
				case 19: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_19));
				
						break;
				case 20: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_20));
				
						break;	
				case 21: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_21));
				
						break;
				case 22: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_22));
				
						break;	
				case 23: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_23));
				
						break;	
				case 24: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_24));
				
						break;	
				case 25: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_25));
				
						break;
				case 26: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_26));
				
						break;
				case 27: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_27));
				
						break;	
				case 28: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_28));
				
						break;
				case 29: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_29));
				
						break;	
				case 30: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_30));
				
						break;	
				case 31: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_31));
				
						break;	
				case 32: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_32));
				
						break;
				case 33: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_33));
				
						break;
				case 34: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_34));
				
						break;	
				case 35: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_35));
				
						break;
				case 36: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_36));
				
						break;	
				case 37: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_37));
				
						break;	
				case 38: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_38));
				
						break;	
				case 39: Games.Achievements.unlock(_gameHelper.getApiClient(),
						getString(R.string.achievement_id_39));
				
						break;
				default: 
						break;
				
			}
			}
		}
	}

	@Override
	public void showAchievement(Array<Boolean> achieve) {
		if (isSignedIn() == true) {
			// Turns the flag array into the indices whose flag is true. For example, [true, false,
			// true] gives [0, 2], which the menu path of loadAchievement unlocks as
			// achievement_id_0 and achievement_id_2 before the achievements screen opens.
			Array<Integer> achi = new Array<Integer>();
			for(int i = 0 ; i < achieve.size; i++){
				if(achieve.get(i)){
					achi.add(i);
				}
			}
			loadAchievement(achi,"menu");
			startActivityForResult(Games.Achievements.getAchievementsIntent(_gameHelper.getApiClient()),REQUEST_CODE_UNUSED);
		} else {
			signIn();
		}
	}
	
	@Override
	public boolean isSignedIn() {
		// The single sign-in test used by every score and achievement method in this class.
		return _gameHelper.isSignedIn();
	}
	
	
	/**
	 * Only configures the AdView and loads nothing. It leaves the view GONE so that the first show
	 * call passes its GONE check and sends the first ad request.
	 */
	public void setupAds(){
		
		bannerAd = new AdView(this);
		bannerAd.setVisibility(View.GONE);
		bannerAd.setBackgroundColor(255);
		bannerAd.setAdUnitId(BANNER_ID); 
		// Fixed banner size, so the WRAP_CONTENT height of both placements matches the banner's
		// height.
		bannerAd.setAdSize(AdSize.BANNER);
		
	}

	@Override
	public void showBannerAdUp() {
		
		// The GONE check happens inside the UI task, so it sees the state left by any task posted
		// earlier. A banner already shown at the bottom stays there until hideBannerAd() has run,
		// and every accepted call sends a fresh ad request.
		this.runOnUiThread(new Runnable() {  
            @Override
            public void run() {
            if(bannerAd.getVisibility() == View.GONE){
				layout.updateViewLayout(bannerAd, paramsUp);
				bannerAd.setVisibility(View.VISIBLE);                   //Make visible
	        	AdRequest.Builder builder = new AdRequest.Builder();			                					
	        	AdRequest ad = builder.build();
	        	bannerAd.loadAd(ad);                					
	        }
        	}
        });
	}

	@Override
	public void showBannerAdDown() {
		// Works like showBannerAdUp but uses the bottom placement. A banner already visible at the
		// top is not moved here, because the GONE check fails until hideBannerAd has run.
		this.runOnUiThread(new Runnable() {  
            @Override
            public void run() {
            if(bannerAd.getVisibility() == View.GONE){
				layout.updateViewLayout(bannerAd, paramsDown);
				bannerAd.setVisibility(View.VISIBLE);                   //Make visible
	        	AdRequest.Builder builder = new AdRequest.Builder();			                					
	        	AdRequest ad = builder.build();
	        	bannerAd.loadAd(ad);                					
	        }
        	}
        });
	}

	@Override
	public void hideBannerAd() {
		
		this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            // Hiding keeps the AdView and its last ad. The next show call still builds and loads a
            // new request rather than reusing the old one.
            if(bannerAd.getVisibility() == View.VISIBLE){
                bannerAd.setVisibility(View.GONE);
            }    
            }
        });
	}

	@Override
	public void destroyBannerAd() {
		// Unlike the other banner methods, this runs on the calling thread and is not posted to
		// the UI thread. It only releases the AdView, and the null check covers a call made before
		// setupAds.
		if (bannerAd != null)
            bannerAd.destroy();
    }


	
}
