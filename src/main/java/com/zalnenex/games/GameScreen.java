/*
 * Runs one round of a side-scrolling game as a libGDX Screen. A character bounces on its own while
 * moving right, and the user drags to place short platforms that it can land on or hit from below.
 * Boxes and bullets arrive at random times and must pass without touching the player or a
 * platform. render switches on gameState; while running it draws every frame and advances fade,
 * movement, spawning and collisions in fixed 1/60 s steps through an accumulator. World state
 * lives in instance fields shared by those step methods, while score, level, counters and debug
 * strings are static fields reset by createStageHUD.
 */
package com.zalnenex.games;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.zalnenex.games.actors.ActImageButtonBack;
import com.zalnenex.games.actors.ActImageButtonPause;
import com.zalnenex.games.actors.ActImageButtonPauseBack;
import com.zalnenex.games.actors.ActImageButtonPauseResume;
import com.zalnenex.games.actors.ActImageButtonRetry;
import com.zalnenex.games.actors.ActImageButtonScore;
import com.zalnenex.games.actors.ActImageCharUnlocked;
import com.zalnenex.games.actors.ActImageScoreboard;
import com.zalnenex.games.actors.ActMenuTitleScreen;
import com.zalnenex.games.actors.ActPauseText;
import com.zalnenex.games.actors.ActPointsDebug;
import com.zalnenex.games.actors.ActSliderSFX;
import com.zalnenex.games.actors.ActSliderSong;
import com.zalnenex.games.backgroundscrolling.ParallaxBackground;
import com.zalnenex.games.backgroundscrolling.TextureRegionParallaxLayer;
import com.zalnenex.games.backgroundscrolling.Utils;
import com.zalnenex.games.tools.Assets;
import com.zalnenex.games.tools.CheckCollision;

import java.util.LinkedList;

/**
 * Retry builds a fresh instance, so all per-round setup happens in show rather than in the
 * constructor.
 */
public class GameScreen implements Screen {
	private Stage stageHUD;
	/**
	 * Values of gameState. Only isRunning advances the world; isStart waits for a touch, and
	 * isPaused and isGameDead keep the last frame under a dark overlay.
	 */
	public static final int isRunning = 0, isGameDead = 1, isPaused = 2, isStart = 3;
	/**
	 * Stored in collisionDetection after a head hit. GeneralCalc then pushes the player down 15
	 * units per step instead of applying gravity.
	 */
	private final int collisionUp = 2;
	public static Game g;
	private Rectangle playerRec; 
	private Sprite playerSprite;
	private ParallaxBackground pb;
	/**
	 * World-space top of the ground strip, set in createScreen to 480 * 0.15 = 72. Landing clamps
	 * the player to it.
	 */
	public static float groundHeight;
	//defines whether is paused or playing or at menu
	public static int gameState;
	private OrthographicCamera camera;
	private CheckCollision checkCollision;
	/**
	 * Start of the current spawn countdown in milliseconds. A value of 0 tells eventsController to
	 * start a new countdown on its next step.
	 */
	public static long previousTime;
	/**
	 * One simulation step. GeneralCalc's per-step moves (x +5, y +8, gravity +0.24) are sized for
	 * this rate.
	 */
	public static final float TICK = 1f / 60f;
	public static Viewport viewport;
	public static SpriteBatch batch;
	private ShapeRenderer shapePause, shapeFade;
	/**
	 * cannotJump is true while airborne, and canDie and canUnlock make the death-time work run
	 * once. canLevel alternates to gate level-up sounds, canAlpha picks the fade direction outside
	 * the running state, and isPlatfDead shows a destroyed platform.
	 */
	private boolean cannotJump, canDie, canAlpha = true, canLevel, canUnlock, isPlatfDead;
	/**
	 * User platforms and spawned objects, oldest first. Platforms are capped at 10.
	 */
	private LinkedList<Rectangle> fifoPlatfRec, fifoEventRec;
	/**
	 * Afterimages stored as {x, y, frame}: frame 0 draws cloneSprite1 and frame 1 draws
	 * cloneSprite2. Adding and then trimming at size 8 keeps at most 7.
	 */
	private LinkedList<float[]> fifoClone;
	private NinePatch nineMouse, ninePlatf, nineEvent, ninePlatfDead;
	private Sprite cloneSprite1, cloneSprite2, spriteBullet, spriteBulletDead;
	/**
	 * rColor is the alpha of the fade overlay and platformH the platform thickness. speed is the
	 * fall per step, growing by gravity * gravityConst = 0.24 each airborne step. accum carries
	 * leftover frame time between render calls.
	 */
	private float rColor, originalWidth, width, height, currentX, currentY, platformH = 13f, gravity = 15f, speed = 0f, gravityConst = 0.016f, accum = 0;
	InputProcessor inputStage, inputKeys;
	InputMultiplexer inputMultiplexer;
	/**
	 * isClicked holds between an accepted press and its release. isCollision switches falling to
	 * the fixed push after a head hit, and canrColor makes the overlay more opaque after a
	 * landing.
	 */
	private boolean isClicked = false, isCollision = false, canrColor;
    /**
     * playerSelected is the saved character index and picks the sprite row. prevPoints is the next
     * animated score value that plays a point sound.
     */
    private int collisionDetection = 0, playerSelected, prevPoints;
    private Rectangle ninePlatfDeadRec;
	/**
	 * Passed with both rectangles to checkRecAlpha, which decides whether an overlapping bullet
	 * counts as a hit.
	 */
	private Array<Vector2> bulletArray;
	public static String collisionString, eventCollisionString;
	/**
	 * Per-round statistics. noHead is the points scored since the last head hit, head is the best
	 * such run, missile counts passed bullets and jumps counts landings.
	 */
	public static int points, level, jumps, head, noHead, missile;
	/**
	 * Ids returned by saveScore at death; one ActImageCharUnlocked is added per id.
	 */
	private Array<Integer> achievesUnlocked;
	/**
	 * A 40-unit strip starting at the world top (y 480). It follows the camera once level 10 sets
	 * canDrawThorns.
	 */
	public static Rectangle thornsRec;
	public static boolean canDrawThorns, canBlack;
	public static String eventTime;
	public static boolean canDebug;

	/**
	 * Seconds to wait in the current spawn countdown, from getRandomLvl(level).
	 */
	private double randomNumber;
	/**
	 * Only stores the Game; nothing is allocated until show.
	 */
	public GameScreen(Game g){
		super();
		this.g = g;
	}	
	/**
	 * show must run before render: it creates everything render and the input processor touch.
	 */
	@Override
	public void show() {
		//Clears the tweenManager 
		StarterClass.tweenManager.killAll();

		//Get device size
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		// touchUp clamps raw touch x to this screen-pixel width, and resize keeps it current.
		originalWidth = width;
		//Create Screens components (everything inside the game)
		createScreen();
		// Must follow createScreen: the HUD stage is sized from the viewport's world and shares
		// its batch.
		createStageHUD();

		canrColor = false;
		
		// Drops unlock entries from earlier rounds so the death screen shows only this round's.
		StarterClass.animation.animationCharUnlocked.clear();
	}
	/**
	 * Builds camera, viewport, sprites, lists and background, then leaves the round in isStart.
	 * Every platform type gets the same 800x480 world stretched to the window, so all coordinates
	 * below are world units.
	 */
	public void createScreen(){
		//Create camera
		camera = new OrthographicCamera(width, height);
		//Window size for each platform
		switch (Gdx.app.getType()) {
            case Android:
            	width = 800;
            	height = 480;
            	viewport = new StretchViewport(width, height, camera);
                break;
            case Desktop:
            	width = 800;
            	height = 480;
            	viewport = new StretchViewport(width, height, camera);
                break;
            case Applet:
            	width = 800;
            	height = 480;
            	viewport = new StretchViewport(width, height, camera);
            	break;
            case WebGL:
            	width = 800;
            	height = 480;
            	viewport = new StretchViewport(width, height, camera); 
            	break;
			case iOS:
				width = 800;
				height = 480;
				viewport = new StretchViewport(width, height, camera);
				break;
			default:
            	width = 800;
            	height = 480;
            	viewport = new StretchViewport(width, height, camera); 
            	break;
		}
		viewport.apply();
		fifoPlatfRec = new LinkedList<Rectangle>();
		fifoEventRec = new LinkedList<Rectangle>();
		if(!fifoEventRec.isEmpty())
			fifoEventRec.clear();
		if(!fifoPlatfRec.isEmpty())	
			fifoPlatfRec.clear();
		// Shared with the HUD stage, which does not dispose a batch it was given, so dispose frees
		// it here.
		batch = new SpriteBatch(1000);
		// Each NinePatch cuts a 25x25 cell from the sheet with fixed 5-pixel borders, so one cell
		// can draw a rectangle of any size.
		nineMouse = new NinePatch(new TextureRegion(Assets.spriteSheet, 25, 0, 25, 25), 5, 5, 5, 5);
		ninePlatf = new NinePatch(new TextureRegion(Assets.spriteSheet, 50, 0, 25, 25), 5, 5, 5, 5);
		ninePlatfDead = new NinePatch(new TextureRegion(Assets.spriteSheet, 0, 25, 25, 25), 5, 5, 5, 5);
		groundHeight = (int)viewport.getWorldHeight() * 0.15f;
		shapePause = new ShapeRenderer();
		shapeFade = new ShapeRenderer();
		shapeFade.setColor(new Color(179f/255f, 93f/255f, 147f/255f, rColor));
		// Starts airborne, so the first step applies gravity.
		cannotJump = true;
		playerSelected = StarterClass.prefs.loadCharacter();
		// A 37x37 hit box at x 25 on the ground. Every step copies its position into playerSprite.
		playerRec = new Rectangle(25, groundHeight ,37f, 37f);
		// Each character has a 37-pixel row starting at y 50. Frame x 0 is normal, 37 is used
		// after a head hit and 74 on death.
		playerSprite = new Sprite(Assets.spriteSheet, 0, (playerSelected*37)+50, 37, 37);
		playerSprite.setBounds(0, 0, 37, 37);
		playerSprite.setX(playerRec.getX());
		playerSprite.setY(playerRec.getY());
		fifoClone = new LinkedList<float[]>();
		if(!fifoClone.isEmpty())
			fifoClone.clear();
		cloneSprite1 = new Sprite(Assets.spriteSheet, 0, (playerSelected*37)+50, 37, 37);
		cloneSprite1.setBounds(0, 0, 37, 37);
		cloneSprite2 = new Sprite(Assets.spriteSheet, 37, (playerSelected*37)+50, 37, 37);
		cloneSprite2.setBounds(0, 0, 37, 37);
		checkCollision = new CheckCollision();
		previousTime = 0;
		randomNumber = 0;
		canDrawThorns = false;
		nineEvent = new NinePatch(new TextureRegion(Assets.spriteSheet, 0, 0, 25, 25), 5, 5, 5, 5);
		// These two textures are created here and freed in dispose.
		spriteBullet = new Sprite(new Texture("images/bullet_test.png"));
		spriteBulletDead = new Sprite(new Texture("images/bullet_test_dead.png"));
		bulletArray = StarterClass.getThings.getColorBullet();
		//camera
		camera.position.set(playerRec.getX()+viewport.getWorldWidth()*0.3f, viewport.getWorldHeight()*0.50f, 0);
		camera.update();

		// Spans the camera's view horizontally from -135, sitting just above the top at y 480 and
		// 40 units tall.
		thornsRec = new Rectangle(camera.position.x - viewport.getWorldWidth()/2.0f, viewport.getWorldHeight(), viewport.getWorldWidth(), 40);
		//static animated background
		pb = new ParallaxBackground();
		// pb.draw in drawBatch paints these in order: background, the 40-unit thorns strip and a
		// ground strip groundHeight tall.
		pb.addLayers(		
				new TextureRegionParallaxLayer  (  new TextureRegion(new Texture("images/bg_1.png"))            ,480,  new Vector2(.08f,1f), Utils.WH.height),
				new TextureRegionParallaxLayer  (  new TextureRegion(new Texture("images/thorns.png"))          ,40,  new Vector2(1f,1f), Utils.WH.height),
				new TextureRegionParallaxLayer  (  new TextureRegion(new Texture("images/ground.png"))            , groundHeight ,  new Vector2(1f,1f), Utils.WH.height)
				);

		canBlack = true;
		// The fade overlay starts fully opaque; running steps then lower it.
		rColor = 1;
		isPlatfDead = false;
		gameState = isStart;
		canLevel = true;
		canDie = true;
		canUnlock = true;

	}
	
	/**
	 * Resets the static statistics, installs input, and adds HUD actors in a fixed order that the
	 * listeners below depend on.
	 */
	public void createStageHUD(){
		//size
		stageHUD = new Stage(new StretchViewport(viewport.getWorldWidth(),viewport.getWorldHeight()), batch);

		// These are static, so they would keep the previous round's values without this reset.
		collisionString = "No Collision";
		eventCollisionString = "No Collision";
		canDebug = false;
		
		points = 0;
		prevPoints = 0;
		level = 1;
		jumps = 0;
		head = 0;
		noHead = 0; 
		missile = 0;
		achievesUnlocked = new Array<Integer>();
		//Controllers
		inputKeys = new InputProcessor() {
			public boolean keyDown (int keycode) { return false; }
			public boolean keyUp (int keycode) { return false; }
			public boolean keyTyped (char character) { return false; }
			//if clicked or touched the screen
			public boolean touchDown (int screenX, int screenY, int pointer, int button) {
				// Returns true in every case, so no later processor sees touches.
				if (button == Buttons.LEFT && gameState == isRunning){
					Vector3 newPos = new Vector3();
					newPos.set(screenX, screenY, 0);
					camera.unproject(newPos);
					currentX = newPos.x;
					currentY = newPos.y;
					// Presses at or below 72 + 6.5 = 78.5 are ignored, and presses above 473.5 are
					// lowered to it so the platform stays inside the 480-unit world.
					if(!(currentY <= (groundHeight+(platformH/2)))){
						if(currentY >= (viewport.getWorldHeight()-(platformH/2))){
							currentY = viewport.getWorldHeight() - (platformH/2);
						}
						isClicked = true;
					}
				}
				return true;
			}
			//when the click or touch is released
			public boolean touchUp (int x, int y, int pointer, int button) {
				if (button == Buttons.LEFT && gameState == isRunning){
					if(isClicked){
						Vector3 newPos = new Vector3();
						// Clamps the raw x to originalWidth pixels before converting it to world
						// units.
						newPos.set(x > originalWidth ? (int)originalWidth : x, y, 0);
						camera.unproject(newPos);
						//platform max height
						if(!(currentY <= groundHeight || currentY >= viewport.getWorldHeight())){
							isClicked = false;
							
							// Equivalent to newPos.x > currentX. Dragging right from 300 to 400
							// gives x 293.5 and width 100, while dragging left to 250 gives x
							// 243.5 and width 50. Equal points give width 0, and the release y is
							// not used.
							if((currentX - (platformH/2)) < (currentX - (platformH/2))+newPos.x - currentX)
								fifoPlatfRec.add(new Rectangle(currentX - (platformH/2), currentY - (platformH/2), (newPos.x - currentX), platformH));
							else 
								fifoPlatfRec.add(new Rectangle(newPos.x - (platformH/2),currentY - (platformH/2), currentX - newPos.x, platformH));
							// Drops the oldest platform, so at most 10 exist.
							if(fifoPlatfRec.size() > 10){
								fifoPlatfRec.remove();
							}
						}
					}
				}
				return true;
			}
			public boolean mouseMoved (int screenX, int screenY) { return false; }
			public boolean scrolled (int amount) { return false; }

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				return false;
			}
			
		};

		inputStage = stageHUD;
		//Multiplexer
		inputMultiplexer = new InputMultiplexer();
		// Stage first: InputMultiplexer stops at the first processor that returns true, so touches
		// the HUD handles don't reach inputKeys.
		inputMultiplexer.addProcessor(inputStage);
		inputMultiplexer.addProcessor(inputKeys);
		Gdx.input.setInputProcessor(inputMultiplexer);

		//Screen User Interface
		int achieveUnlocked = 0;
		// Counts unlocked achievements from index 0 and stops at the first locked one by pushing i
		// past the end. So achieveUnlocked reaches the total only when all are unlocked.
		for(int i = 0; i < StarterClass.totalAchievements; i++){
			boolean char_unlocked = StarterClass.prefs.loadAchieve(i);
			if(char_unlocked) achieveUnlocked++;
			else i = StarterClass.totalAchievements;
		}
		//BACK NORMAL
		stageHUD.addActor(new ActImageButtonBack(new ImageButton.ImageButtonStyle()));
		// This is actor index 1; the back button is 0 and retry is 2. The listeners below look
		// them up by those indices, so new actors must be added after these.
		stageHUD.addActor(new ActImageButtonScore(new ImageButton.ImageButtonStyle()));
		//RETRY
		stageHUD.addActor(new ActImageButtonRetry(new ImageButton.ImageButtonStyle()));
		//PAUSE
		stageHUD.addActor(new ActImageButtonPause());
		//RESUME
		stageHUD.addActor(new ActImageButtonPauseResume());
		//BACK PAUSE
		stageHUD.addActor(new ActImageButtonPauseBack());
		//Pause label
		stageHUD.addActor(new ActMenuTitleScreen("pause"));
		//Pause text
		stageHUD.addActor(new ActPauseText());
		//SCOREBOARD
		if(achieveUnlocked < StarterClass.totalAchievements)
			stageHUD.addActor(new ActImageScoreboard(Assets.skinUI.getDrawable("scoreboard")));
		else
			stageHUD.addActor(new ActImageScoreboard(Assets.skinUI.getDrawable("scoreboard_full")));
		//Points debug
		stageHUD.addActor(new ActPointsDebug());

		//Music Slider
        stageHUD.addActor(new ActSliderSong(0f,1f,.05f,true,new Slider.SliderStyle(Assets.skinUI.getDrawable("slideBG"), Assets.skinUI.getDrawable("slideKnob"))));				 
		//Volume Slider
        stageHUD.addActor(new ActSliderSFX(0f,1f,.05f,true,new Slider.SliderStyle(Assets.skinUI.getDrawable("slideBG"), Assets.skinUI.getDrawable("slideKnob"))));
        
        //ADD Events
		//BACK BUTTON ADD CHANGE LISTENER
		stageHUD.getActors().get(0).addListener(new ChangeListener() {
			// Back button: stops the song and returns to the menu through backMenuScreen.
			public void changed (ChangeEvent event, Actor actor) {
				Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
				StarterClass.songController.updateVolume();
				StarterClass.songController.inGameSongStop();
				backMenuScreen();
			}
		});
		//RESET BUTTON ADD CHANGE LISTENER
		stageHUD.getActors().get(2).addListener(new ChangeListener() {
			// Retry: hides the ad and switches to a new GameScreen; hide then disposes this one.
			public void changed (ChangeEvent event, Actor actor) {
				Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
				StarterClass.songController.updateVolume();
				StarterClass.adsControler.hideBannerAd();
				g.setScreen(new GameScreen(g));
			}
		});
	}
	/**
	 * Clears to black or white depending on canBlack, then handles the current state. The running
	 * and dead states use the TICK accumulator, while paused and start only draw and read keys.
	 */
	@Override
	public void render(float delta) {
		//Set background
		if(!canBlack){
			//WHITE
			Gdx.gl.glClearColor(1,1,1, 1);
		}
		else{
			//BLACK
			Gdx.gl.glClearColor(0,0,0, 1);
		}
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		StarterClass.fps.setFPS(60);
		switch(gameState){
		case isRunning:
			drawShapeFade("draw");
			drawBatch();
			drawStageHUD("draw");
			//ANDROID BACK BUTTON
			if(Gdx.input.isKeyJustPressed(Input.Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)){
				//LOAD AD
				StarterClass.adsControler.showBannerAdDown();

				// Back or Escape pauses. From then on no step runs, so the world stays still.
				gameState = isPaused;
				Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
			}

			// By default each frame adds at least one TICK, so at least one step runs per frame. A
			// long frame adds its real delta and catches up: delta 0.04 runs 2 steps and carries
			// about 0.0067. Applets above 70 fps add only their shorter delta, so some frames run
			// no step.
			switch(Gdx.app.getType()){
				case Applet:
					if(Gdx.graphics.getFramesPerSecond() > 70)
						accum += Math.min(TICK, delta);
					else
						accum += Math.max(TICK, delta); 
					break;
	
				default:
					accum += Math.max(TICK, delta); 
					break;
			}
			// Each step updates the fade, moves the player and camera, may spawn, then tests
			// collisions on the new positions. The loop keeps going even if a step sets
			// isGameDead.
			while(accum >= TICK){
				accum -= TICK;
				drawShapeFade("calc");
				GeneralCalc();
				eventsController();
				calcAllShapes();
			}
			break;
		case isGameDead:
			StarterClass.songController.inGameSongDead();
			// canDie lets this block run on the first dead frame only.
			if(canDie){
				//LOAD AD
				//AD UP
				StarterClass.adsControler.showBannerAdUp();

				// Closes the running streak so that head holds the best one before saving.
				if(noHead > head){
					head = noHead;
				}
				achievesUnlocked = StarterClass.prefs.saveScore(points, jumps, head, missile, true);
				// Each returned id gets its own unlock image, indexed by position.
				if(achievesUnlocked.size != 0){
					for(int i = 0; i < achievesUnlocked.size; i++){
						StarterClass.animation.setScaleCharUnlocked(0.0f);
						stageHUD.addActor(new ActImageCharUnlocked(achievesUnlocked.get(i), i));
					}
					StarterClass.googleServices.loadAchievement(achievesUnlocked,"inGame");
				}
				StarterClass.animation.setPointsAnimation(-1);
				Assets.deadSFX.play(StarterClass.prefs.loadVolume("SFX"));
				
				canDie = !canDie;
			}
			// Starts the unlock animation once, when the points animation value is no longer
			// negative.
			if(StarterClass.animation.animationPoints.getIntValue() >= 0 && canUnlock){

				StarterClass.animation.setAnimationCharUnlocked(achievesUnlocked.size);
				canUnlock = false;
			}
			drawShapeFade("draw");
			drawBatch();
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapePause.setProjectionMatrix(camera.combined);
			shapePause.begin(ShapeType.Filled);
			shapePause.rect(camera.position.x-(viewport.getWorldWidth()/2), camera.position.y-(viewport.getWorldHeight()/2), viewport.getWorldWidth(), viewport.getWorldHeight());
			// Alpha was set to 0 at the moment of death, so the overlay darkens by 0.01 per frame
			// up to 0.8, about 80 frames. The rect above already used the old color, so each
			// change shows a frame later.
			if(shapePause.getColor().a >= 0.8f)
				shapePause.setColor(0, 0, 0, 0.8f);
			else
				shapePause.setColor(0, 0, 0, shapePause.getColor().a + 0.01f);
			shapePause.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
			drawStageHUD("draw");

			switch(Gdx.app.getType()){
				case Applet:
					if(Gdx.graphics.getFramesPerSecond() > 70)
						accum += Math.min(TICK, delta);
					else
						accum += Math.max(TICK, delta); 
					break;
	
				default:
					accum += Math.max(TICK, delta); 
					break;
			}
			// After death only tweens advance, one TICK per step, so HUD animations keep the fixed
			// rate.
			while(accum >= TICK){
				accum -= TICK;
				drawStageHUD("calc");
			}
			
			if (Gdx.input.isKeyJustPressed(Keys.ESCAPE) || Gdx.input.isKeyJustPressed(Keys.BACK)){
				Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
				StarterClass.songController.updateVolume();
				StarterClass.songController.inGameSongStop();
				backMenuScreen();

			}
			
			// Plays one point sound per score value shown: once value v sounds, prevPoints becomes
			// v + 1.
			if(StarterClass.animation.animationPoints.getIntValue() >= prevPoints){
				Assets.pointSFX.play(0.7f);
				prevPoints = StarterClass.animation.animationPoints.getIntValue()+1;
			}
			break;
		case isPaused:
			StarterClass.songController.inGameSongPause("pause");
			drawShapeFade("draw");
			drawBatch();
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapePause.setProjectionMatrix(camera.combined);
			shapePause.begin(ShapeType.Filled);
			shapePause.rect(camera.position.x-(viewport.getWorldWidth()/2), camera.position.y-(viewport.getWorldHeight()/2), viewport.getWorldWidth(), viewport.getWorldHeight());
			// Set after the rect, so the first paused frame uses whatever color shapePause held
			// before.
			shapePause.setColor(new Color(0,0,0,.7f));
			shapePause.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
			drawStageHUD("draw");
			if(Gdx.input.isKeyJustPressed(Keys.ESCAPE) || Gdx.input.isKeyJustPressed(Keys.BACK)){
				StarterClass.songController.inGameSongStop();
				//Save Volume
				StarterClass.prefs.saveVolume(ActSliderSong.value , ActSliderSFX.value);
				StarterClass.adsControler.hideBannerAd();
				StarterClass.tweenManager.killAll();
				g.setScreen(new MenuScreen(g,"Normal"));
			}
			break;
		case isStart:
			StarterClass.songController.inGameSongStop();
			drawShapeFade("draw");
			drawBatch();
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapePause.setProjectionMatrix(camera.combined);
			shapePause.begin(ShapeType.Filled);
			shapePause.rect(camera.position.x-(viewport.getWorldWidth()/2), camera.position.y-(viewport.getWorldHeight()/2), viewport.getWorldWidth(), viewport.getWorldHeight());
			shapePause.setColor(new Color(0,0,0,.7f));
			shapePause.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
			drawStageHUD("draw");
			// This touch cannot also start a platform, because inputKeys ignored it while
			// gameState was still isStart.
			if(Gdx.input.justTouched()){
				StarterClass.adsControler.hideBannerAd();

				StarterClass.songController.inGameSongPlay();
				gameState = isRunning;
			}
			
			if(Gdx.input.isKeyJustPressed(Keys.ESCAPE) || Gdx.input.isKeyJustPressed(Keys.BACK)){
				StarterClass.adsControler.hideBannerAd();
				StarterClass.tweenManager.killAll();
				g.setScreen(new MenuScreen(g,"Normal"));
			}

			break;
		}
	}
	/**
	 * Sets the level from points and runs the spawn countdown; called once per step.
	 */
	public void eventsController(){
		// Bands: 0–2 level 1, 3–5 level 2, 6–9 level 3, 10–14 level 4, 15–24 level 5, 25–39 level
		// 6, 40–54 level 7, 55–69 level 8, 70–89 level 9, 90+ level 10.
		if(points >= 0 && points < 3){
			//level 1
		}
		else if(points < 6 ){
			//level 2
			if(canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 2;
				canLevel = !canLevel;
			}
		}
		else if(points >= 6 && points < 10){
			//Level 3
			if(!canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 3;
				canLevel = !canLevel;
			}
		}
		else if(points >= 10 && points < 15){
			//Level 4
			if(canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 4;
				canLevel = !canLevel;
			}
		}
		else if(points >= 15 && points < 25){
			//Level 5
			if(!canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 5;
				canLevel = !canLevel;
			}
		}
		else if(points >= 25 && points < 40){
			//Level 6
			if(canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 6;
				canLevel = !canLevel;
			}
		}
		else if(points >= 40 && points < 55){
			//Level 7
			if(!canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 7;
				canLevel = !canLevel;
			}
		}
		else if(points >= 55 && points < 70){
			//Level 8
			if(canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 8;
				canLevel = !canLevel;
			}
		}
		
		else if(points >= 70 && points < 90){
			//Level 9
			if(!canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 9;
				canLevel = !canLevel;
			}
		}
		else if(points >= 90){
			//Level 10
			if(canLevel){
				Assets.levelSFX.play(StarterClass.prefs.loadVolume("SFX"));
				level = 10;
				// Reaching level 10 makes thornsRec follow the camera and enables the thorn checks
				// in calcAllShapes.
				if(!canDrawThorns)
					canDrawThorns = true;
				canLevel = !canLevel;
			}
		}
		//creates new object here
		if(previousTime == 0){
			// The delay is chosen when the countdown starts, so a level change mid-countdown takes
			// effect on the next one.
			previousTime = TimeUtils.millis();
			//Random delay for the current level
			randomNumber = StarterClass.getThings.getRandomLvl(level);
		}
		else{
			
			//Runs after the random number defined here
			if(((TimeUtils.millis()-previousTime)/1000)>=randomNumber){
				previousTime = 0;
				// Places a box 720 units (800 minus 10% of 800) past getFloat(player x), at a y
				// from getRandomY with the "box" mode. Its size comes from getRandomWidth and
				// getRandomHeight.
				fifoEventRec.add(new Rectangle(StarterClass.getThings.getFloat(playerRec.getX())+viewport.getWorldWidth()-viewport.getWorldWidth()*0.1f, StarterClass.getThings.getRandomY(viewport.getWorldHeight(), groundHeight, thornsRec.getY(), "box", playerRec.getY()+playerRec.getHeight()),StarterClass.getThings.getRandomWidth(),StarterClass.getThings.getRandomHeight()));
				//a bullet may be added too, starting at level 4
				if(StarterClass.getThings.getRandomEvent() == 0 && level >= 4 && level < 8)
					fifoEventRec.add(new Rectangle(StarterClass.getThings.getFloat(playerRec.getX())+viewport.getWorldWidth()-viewport.getWorldWidth()*0.1f, StarterClass.getThings.getRandomY(viewport.getWorldHeight(), groundHeight, thornsRec.getY(), "bullet", playerRec.getY()+playerRec.getHeight()),spriteBullet.getWidth(),spriteBullet.getHeight()));
				else if(StarterClass.getThings.getRandomEvent() <= 1 && level >= 8)
					fifoEventRec.add(new Rectangle(StarterClass.getThings.getFloat(playerRec.getX())+viewport.getWorldWidth()-viewport.getWorldWidth()*0.1f, StarterClass.getThings.getRandomY(viewport.getWorldHeight(), groundHeight, thornsRec.getY(), "bullet", playerRec.getY()+playerRec.getHeight()),spriteBullet.getWidth(),spriteBullet.getHeight()));
			}
		}
	}
	/**
	 * Draws in order background, player, objects, platforms, dead platform, afterimages, then the
	 * drag preview, so later items appear on top.
	 */
	public void drawBatch(){
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		pb.draw(camera,batch);
		playerSprite.draw(batch);
		//FIFOs - first in first out
		
		//draws events
		
		if(!fifoEventRec.isEmpty()){
			for(Rectangle elem : fifoEventRec){
				// An event counts as a bullet when its size equals the bullet sprite's; every
				// method here uses this test.
				if(elem.getWidth() == spriteBullet.getWidth() && elem.getHeight() == spriteBullet.getHeight()){
					spriteBullet.setBounds(elem.getX(), elem.getY(), elem.getWidth(), elem.getHeight());
					
					// An object whose right edge is left of the player's left edge is already
					// passed. Bullets switch to the dead texture and boxes take the platform
					// patch.
					if(elem.getX() + elem.getWidth() < playerRec.getX())
						batch.draw(spriteBulletDead, elem.getX(), elem.getY());
					else
						batch.draw(spriteBullet, elem.getX(), elem.getY());
					
				}else{
					
					if(elem.getX() + elem.getWidth() < playerRec.getX())
						ninePlatf.draw(batch, elem.getX(), elem.getY(), elem.getWidth(), elem.getHeight());
					else
						nineEvent.draw(batch, elem.getX(), elem.getY(), elem.getWidth(), elem.getHeight());
				}	
			}
		}
		//draws platforms
		if(!fifoPlatfRec.isEmpty()){
			for(Rectangle elem : fifoPlatfRec){
				ninePlatf.draw(batch, elem.getX(), elem.getY(), elem.getWidth(), elem.getHeight());
			}
		}
		//Dead platform
		if(isPlatfDead){
			ninePlatfDead.draw(batch, ninePlatfDeadRec.getX(), ninePlatfDeadRec.getY(), ninePlatfDeadRec.getWidth(), ninePlatfDeadRec.getHeight());
		}
		//ghost sprite effect
		if (!fifoClone.isEmpty()){
			for(float[] elem : fifoClone){
				// The third value picks the frame: 0 for a landing, 1 for a head hit.
				if(elem[2] == 0){
					cloneSprite1.setPosition(elem[0], elem[1]);
					cloneSprite1.draw(batch, 0.5f);
				}
				else if (elem[2] == 1){
					cloneSprite2.setPosition(elem[0], elem[1]);
					cloneSprite2.draw(batch, 0.5f);
				}
			}
		}
		//draws mouse
		if(isClicked){
			Vector3 pointerPos = new Vector3();
			pointerPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
			camera.unproject(pointerPos);
			// Preview from the press point to the current pointer. The width adds half a platform,
			// so 300 to 400 draws 106.5 wide.
			nineMouse.draw(batch,currentX - (platformH/2) ,currentY - (platformH/2), ((pointerPos.x - currentX) + (platformH/2)), platformH);
		}
		
		batch.end();
	}
	/**
	 * "draw" acts the stage with delta capped at one TICK, then draws it. "calc" advances tweens
	 * by exactly one TICK for the fixed-step loops. Other strings do nothing.
	 */
	public void drawStageHUD(String type){
		if(type.equals("draw")){
			stageHUD.act(Math.min(Gdx.graphics.getDeltaTime(),TICK));
			stageHUD.draw();
		}else if (type.equals("calc")){
			StarterClass.tweenManager.update(TICK);
		}
	}
	/**
	 * One physics step for the player plus moving bullets left.
	 */
	public void GeneralCalc(){

		// Moves the camera with last step's player position before the player moves.
		camera.position.set(playerRec.getX()+viewport.getWorldWidth()*0.3f, viewport.getWorldHeight()*0.50f, 0);
		camera.update();
		//While in the air the player falls
		if(cannotJump){
			if(isCollision){
				//pushed down after hitting the top
				switch(collisionDetection){
					case collisionUp:
						playerRec.y -= 15f;	
						break;
				}
			}else{
				// Each airborne step falls 0.24 more. Together with the +8 below, the player rises
				// 8 - 0.24k on step k, peaks after 33 steps about 129 units higher, then falls.
				speed += (gravity*gravityConst);
				//Like parabola vf = vi + at. a = aceleration and t = time 
				playerRec.y -= speed;
			}
		}else{
			//hits down
			if(collisionString.equals("Up")){
				playerSprite.setRegion(0, playerSprite.getRegionY(), 37,37);
			}
			collisionString = "Down";
			isCollision = false;
			speed = 0;
			canrColor = true;
		}
		// Ground landing: snap to 72, count a jump and make the overlay more opaque. On the next
		// step the else branch below marks it airborne again, producing the bounce.
		if (playerRec.y < groundHeight){
			Assets.jumpSFX.play(StarterClass.prefs.loadVolume("SFX"));

			cannotJump = false;

			float[] floatProv = {playerRec.getX(), groundHeight, 0};
			fifoClone.add(floatProv);
			// Trimming at 8 after each add keeps 7 afterimages.
			if(fifoClone.size() >= 8)
				fifoClone.removeFirst();

			canrColor = true;
			playerRec.y = groundHeight;
			jumps++;
		}
		else if(playerRec.getY() + playerRec.getHeight() >= viewport.getWorldHeight()){
			Assets.jumpSFX.play(StarterClass.prefs.loadVolume("SFX"));

			cannotJump = true;
			isCollision = true;
			collisionDetection = collisionUp;
			collisionString = "Up";
			playerSprite.setRegion(37, playerSprite.getRegionY(), 37,37);
			
			float[] floatProv = {playerRec.getX(), viewport.getWorldHeight()-cloneSprite1.getHeight(), 1};
			fifoClone.add(floatProv);
			if(fifoClone.size() >= 8)
				fifoClone.removeFirst();

			// Each ceiling or under-platform hit makes the overlay 0.05 more transparent.
			rColor -= 0.05f;

			if(noHead > head)
				head = noHead;
			noHead = 0;
		}
		else{
			cannotJump = true;
		} 
		// Applied every step whatever happened above. After a head hit the push of 15 nets -7 per
		// step until landing.
		playerRec.y += 8f;
		playerRec.x += 5;
		playerSprite.setX(playerRec.getX());
		playerSprite.setY(playerRec.getY());

		// Keeps the thorns strip aligned with the camera's left edge.
		if(canDrawThorns)
			thornsRec.setX(camera.position.x - viewport.getWorldWidth()/2);
		//event bullet
		if(!fifoEventRec.isEmpty()){
			for(Rectangle elem : fifoEventRec){
				if(elem.getWidth() == spriteBullet.getWidth() && elem.getHeight() == spriteBullet.getHeight())
					elem.setX(elem.getX()-2);
			}
		}
	}
	/**
	 * Tests objects against the player and platforms, then platforms against the player and
	 * thorns. A death sets isGameDead and resets the overlay alpha to 0 so it fades in.
	 */
	public void calcAllShapes(){
		if(!fifoEventRec.isEmpty()){
			for(Rectangle elem : fifoEventRec){
				//if overlaps
				if(playerRec.overlaps(elem)){
					if(elem.getWidth() == spriteBullet.getWidth() && elem.getHeight() == spriteBullet.getHeight()){
						// A bullet needs the checkRecAlpha test as well; a box dies on any
						// overlap.
						if(checkCollision.checkRecAlpha(playerRec, elem, bulletArray)){
							playerSprite.setRegion(74, playerSprite.getRegionY(), 37,37);
							eventCollisionString = "Player Collided with Object";
							gameState = isGameDead;
							shapePause.setColor(0,0,0,0f);
						}
					}else{
						playerSprite.setRegion(74, playerSprite.getRegionY(), 37,37);
						eventCollisionString = "Player Collided with Object";
						gameState = isGameDead;
						shapePause.setColor(0,0,0,0f);
					}
				}
				// Scoring window: the object's right edge lies between the player's left edge and
				// 6 units behind it. A bullet falls behind the player by 7 per tick and a box by
				// 5, so each lands in the window on one tick. Moving the object 3 more left takes
				// it out of the window at once, so each object scores only once: bullets 2 and
				// boxes 1.
				if (playerRec.getX() >= (elem.getX() + elem.getWidth()) && (elem.getX() + elem.getWidth()) >= (playerRec.getX()-6) ){
					//points for a passed object
					if(elem.getWidth() == spriteBullet.getWidth() && elem.getHeight() == spriteBullet.getHeight()){
						points+=2;
						noHead+=2;
						missile++;
					}else {
						points++;
						noHead++;
					}
					Assets.pointSFX.play(StarterClass.prefs.loadVolume("SFX"));
					elem.setX(elem.getX()-3);
				}			
				//if object passes viewport -> remove it
				if(elem.getX() + elem.getWidth() <= camera.position.x - camera.viewportWidth/2){
					// Removing inside a for-each would make the iterator fail on its next call, so
					// the loop stops. At most one object leaves per step.
					fifoEventRec.remove(elem);
					break;
				}
				else if(!fifoPlatfRec.isEmpty()){
					for(Rectangle elemPlatf : fifoPlatfRec){
						if(elem.overlaps(elemPlatf)){
							// Bullets and passed boxes pass through platforms. A box hitting one
							// ends the round, and that platform is kept in ninePlatfDeadRec to
							// draw as destroyed.
							if((elem.getWidth() == spriteBullet.getWidth() && elem.getHeight() == spriteBullet.getHeight()) || (elem.getX() + elem.getWidth() < playerRec.getX()))
								continue;
							eventCollisionString = "Platform Collided with Object";
							gameState = isGameDead;
							shapePause.setColor(0,0,0,0f);
							ninePlatfDeadRec = elemPlatf;
							isPlatfDead = true;
							
							//remove platform
							fifoPlatfRec.remove(elemPlatf);
							break;
						}
					}
				}
			}
		}
		if(!fifoPlatfRec.isEmpty()){
			for(Rectangle elem : fifoPlatfRec){
				//if overlaps
				if(playerRec.overlaps(elem)){
					// Landing from above sets the player on the platform top. The return skips
					// every later platform and the thorn checks for this step.
					if(checkCollision.checkRectangles(playerRec, elem, "down")){
						
						Assets.jumpSFX.play(StarterClass.prefs.loadVolume("SFX"));

						float[] floatProv = {playerRec.getX(), elem.getY()+elem.getHeight(), 0};
						fifoClone.add(floatProv);
						if(fifoClone.size() >= 8)
							fifoClone.removeFirst();
						
						cannotJump = false;
						canrColor = true;
						playerRec.setY(elem.getY()+elem.getHeight());
						jumps++;
						return;
					}
					else if(checkCollision.checkRectangles(elem, playerRec, "up")){
						// Hit from below: places the player just under the platform and starts the
						// fixed push down.
						playerRec.setY(elem.getY() - playerRec.getHeight());
						Assets.jumpSFX.play(StarterClass.prefs.loadVolume("SFX"));

						playerSprite.setRegion(37, playerSprite.getRegionY(), 37,37);

						float[] floatProv = {playerRec.getX(), elem.getY() - cloneSprite1.getHeight(), 1};
						fifoClone.add(floatProv);
						if(fifoClone.size() >= 8)
							fifoClone.removeFirst();
				         
						isCollision = true;
						collisionDetection = collisionUp;
						collisionString = "Up";

						rColor -= 0.05f;
						
						if(noHead > head)
							head = noHead;
						noHead = 0;

						return;
					}				
				}
				if(canDrawThorns){
					//dies
					if(elem.overlaps(thornsRec)){
						eventCollisionString = "Platform Collided with Object";
						gameState = isGameDead;
						shapePause.setColor(0,0,0,0f);
						ninePlatfDeadRec = elem;
						isPlatfDead = true;
						//remove platform
						fifoPlatfRec.remove(elem);
						return;
					}
					else{
						//dies
						if(playerRec.getY() + playerRec.getHeight() >= thornsRec.getY()){
							playerSprite.setRegion(74, playerSprite.getRegionY(), 37,37);
							gameState = isGameDead;
							shapePause.setColor(0,0,0,0f);
						}
					}
				}
			}
		}
	}
	/**
	 * "calc" updates the overlay alpha rColor once per step; "draw" paints a full-view rect with
	 * it.
	 */
	public void drawShapeFade(String type){
		if(type.equals("calc")){
			if(gameState == isRunning){
				// Lowers 0.0045 per running step with a floor of 0.25. While canrColor is set it
				// adds 0.04 (net +0.0355), taking about 21 steps from 0.25 to 1, where the cap
				// clears canrColor.
				rColor -= 0.0045f;
				if(rColor <= 0.25f)
					rColor = 0.25f;
				else if(rColor >= 1.00f){
					rColor = 1.00f;
					canrColor = false;
				}
				if(canrColor)
					rColor += 0.04f;

			}
			else{
				//fadeOut in pause
				if(canAlpha){
					rColor -= 0.01f;
					if(rColor <= 0.50f){
						rColor =  0.50f;
						canAlpha = false;
					}
				}
				//fadeIn when resume
				else{
					rColor += 0.01f;
					if(rColor >= 1.00f){
						rColor = 1.00f;
						canAlpha = true;
					}
				}
			}
		}
		else if(type.equals("draw")){
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapeFade.setProjectionMatrix(camera.combined);
			shapeFade.begin(ShapeType.Filled);
			shapeFade.rect(camera.position.x-(viewport.getWorldWidth()/2), camera.position.y-(viewport.getWorldHeight()/2), viewport.getWorldWidth(), viewport.getWorldHeight());
			// Set after the rect, so each frame fills with last frame's color. Each channel is
			// passed to getThings.getColor on a 0–255 scale along with the level, and alpha is
			// rColor.
			shapeFade.setColor(
					new Color(
							StarterClass.getThings.getColor(level,shapeFade.getColor().r*255.0f,"r"),
							StarterClass.getThings.getColor(level,shapeFade.getColor().g*255.0f,"g"),
							StarterClass.getThings.getColor(level,shapeFade.getColor().b*255.0f,"b"),
							rColor)
					);
			shapeFade.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}

	/**
	 * Hides the ad and kills tweens before switching to the menu.
	 */
	public void backMenuScreen(){
		StarterClass.adsControler.hideBannerAd();
		StarterClass.tweenManager.killAll();
		g.setScreen(new MenuScreen(g,"Normal"));
	}
	@Override
	public void resize(int width, int height) {
		// Stores the new width for touch clamping; only the HUD stage's viewport is updated here.
		originalWidth = width;
		stageHUD.getViewport().update(width, height, true);
	}
	
	@Override
	public void hide() {
		System.out.println("HIDE");
		//Pauses a running game
		if(gameState == isRunning)
			gameState = isPaused;
		// Every screen change builds a new screen, so this one is never shown again.
		dispose();
	}

	@Override 
	public void pause() {
		// Pausing the app moves a running round to isPaused; other states are kept.
		if(gameState == isRunning)
			gameState = isPaused;
	}
 
	/**
	 * Leaves the state as pause set it, so a paused round stays paused.
	 */
	@Override
	public void resume() {}

	@Override
	public void dispose() {
		// Frees the objects this screen created; hide calls this on every screen change.
		batch.dispose();
		stageHUD.dispose();
		shapePause.dispose();
		shapeFade.dispose();
		spriteBullet.getTexture().dispose();
		spriteBulletDead.getTexture().dispose();
		pb.dispose();
	}
}
