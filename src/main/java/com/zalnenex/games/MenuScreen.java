/*
 * Runs the menu screen, which first plays a splash stage and then the interactive menu. show
 * builds an 800x480 stretched world with a two-layer parallax background and a translucent pulsing
 * rectangle, then a HUD stage of buttons, an achievement scroll pane and a character carousel.
 * Each render clears to black, draws the rectangle and background, then the splash or HUD stage
 * according to gameState, and runs a fixed 1/60 s tick loop that pans the camera and advances the
 * shared tween manager. The splash ends once that manager holds no tweens. HUD visibility is
 * toggled by actor index, so it relies on the order in which createHUD adds actors.
 */
package com.zalnenex.games;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.zalnenex.games.actors.ActImageCharacterScreenNext;
import com.zalnenex.games.actors.ActImageCharacterScreenPlay;
import com.zalnenex.games.actors.ActImageCharacterScreenPrev;
import com.zalnenex.games.actors.ActMenuAchieve;
import com.zalnenex.games.actors.ActMenuCharacter;
import com.zalnenex.games.actors.ActMenuCharacterPane;
import com.zalnenex.games.actors.ActMenuHowToPlay;
import com.zalnenex.games.actors.ActMenuLeader;
import com.zalnenex.games.actors.ActMenuPlayGame;
import com.zalnenex.games.actors.ActMenuRateIcon;
import com.zalnenex.games.actors.ActMenuStats;
import com.zalnenex.games.actors.ActMenuTitleScreen;
import com.zalnenex.games.actors.ActMenuTutorial;
import com.zalnenex.games.actors.ActSplash;
import com.zalnenex.games.actorstats.ActStatsBackButton;
import com.zalnenex.games.actorstats.ActStatsFrame;
import com.zalnenex.games.actorstats.ActStatsScroll;
import com.zalnenex.games.backgroundscrolling.ParallaxBackground;
import com.zalnenex.games.backgroundscrolling.TextureRegionParallaxLayer;
import com.zalnenex.games.backgroundscrolling.Utils;
import com.zalnenex.games.keys.GameInputProcessor;
import com.zalnenex.games.keys.GameKeys;
import com.zalnenex.games.tools.Assets;
import com.zalnenex.games.tools.GetThings;

/**
 * StarterClass.create builds it in the "Splash" state, so the splash stage is made and shown
 * first.
 */
public class MenuScreen implements Screen {

	// The amount of time (in seconds) between each movement tick.
	public static final float TICK = 1f / 60f;
	
	// Accumulated time
	private float accum = 0;
	
	/**
	 * Created with the real screen size, then driven by the viewport's 800x480 world; render moves
	 * it right 5 units per tick and pins y to half the world height.
	 */
	private OrthographicCamera camera;
	/**
	 * Holds up to 60 sprites before flushing; here it draws only the parallax background and is
	 * disposed in dispose.
	 */
	public static SpriteBatch batch;
	
	// background
	ParallaxBackground pb;
	
	// splash 2d scene
	public static Stage stage, stageHUD;
	
	public static Game g;
	/**
	 * render reads "Splash" or "Normal" and switches from Splash to Normal once the splash tweens
	 * finish; dispose and resize use it to tell whether stage still exists.
	 */
	String gameState;
	
	// viewport
	public static Viewport viewport;
	/**
	 * Hold the real screen size only until the platform switch in createScreen overwrites both
	 * with 800 and 480.
	 */
	private float width, height;

	// colour shape
	private ShapeRenderer shapeFade;
	
	// get random level
	private GetThings getThings;
	/**
	 * Alpha of the fade rectangle; once drawShapeFade starts moving it from 0.5 it stays within
	 * 0.3 to 1.0.
	 */
	private float rColor;
	/**
	 * Value from getRandomLvlTutorial, passed unchanged to getColor on every draw.
	 */
	private int newColor;
	
	// fade
	private boolean canFade;
	
	// input
	private InputMultiplexer inputMultiplexer;
	public static InputProcessor inputProcessor;
	
	/**
	 * Read each tick: canStats and canCharacter pick which actors render shows, and canTutorial,
	 * canCharacter and canStats block the exit keys in inputCommands.
	 */
	public static boolean canTutorial, canScrollX, canCharacter, canStats;
	
	private Table characterTable;
	private Table tableStats;
	public static ActStatsScroll scrollStats;
	public static ActMenuCharacterPane scrollCharacters;
	
	/**
	 * Constructor.
	 * @param game
	 * @param type
	 */
	public MenuScreen(final Game game, final String type) {
		g = game;
		gameState = type;
	}
	
	@Override
	public void show() {
		// createScreen must run before createHUD, since createHUD reads the viewport's world size
		// for its stages.
		System.out.println("SHOW MENU SCREEN");
		
		// create screen
		createScreen();		
		
		// create stage
		createHUD();
		
		// play song for menu
		StarterClass.songController.menuSongPlay();
	}
	
	/**
	 * Set up the camera, viewport, background and fading shape.
	 */
	public void createScreen() {
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		
		// Create a new camera
		camera = new OrthographicCamera(width, height);
		
		// Every branch gives the same 800x480 stretched world, so the world size does not depend
		// on the platform.
		switch (Gdx.app.getType()) {
			case Desktop:
				width = 800;
				height = 480;
				viewport = new StretchViewport(width, height, camera);
				break;
				
			case Android:
				width = 800;
				height = 480;
				viewport = new StretchViewport(width, height, camera);
				break;
				
			case iOS:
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
				
			default:
				width = 800;
				height = 480;
				viewport = new StretchViewport(width, height, camera);
				break;
		}
		
		// apply
		viewport.apply();
		
		// set camera
		camera.position.set(0 + viewport.getWorldWidth() * .3f, viewport.getWorldHeight() * .5f, 0);
		// With the 800x480 world the camera starts at (240, 240): x is 0.3 of the width, y half
		// the height, the y that render keeps while it pans.
		camera.update();
		
		// create sprite batch
		batch = new SpriteBatch(60);
		
		// create parralax
		pb = new ParallaxBackground();
		// The ground layer's height casts only the world height, so it is (int)480 * 0.15f = 72.
		pb.addLayers(new TextureRegionParallaxLayer(new TextureRegion(new Texture(
				"images/bg_1.png")), 480, new Vector2(.08f, 1), Utils.WH.height),
				new TextureRegionParallaxLayer(new TextureRegion(new Texture(
				"images/ground.png")), (int) viewport.getWorldHeight() * 0.15f, new Vector2(1, 1),
				Utils.WH.height));
		
		// color
		getThings = new GetThings();
		rColor = 0.5f;
		newColor = getThings.getRandomLvlTutorial();
		
		// Starts the alpha falling: from 0.5 it reaches the 0.3 floor after 31 ticks.
		canFade = true;
		shapeFade = new ShapeRenderer();
		shapeFade.setColor(new Color(120/255f, 120/255f, 120/255f, rColor));
		
		canTutorial = false;
		canCharacter = false;
	}
	
	/**
	 * Create the HUD stage, its input and actors.
	 */
	public void createHUD() {
		
		// create stage
		stageHUD = new Stage(new StretchViewport(viewport.getWorldWidth(), viewport.getWorldHeight()));
		
		InputProcessor inputKeys = new GameInputProcessor();
		InputProcessor inputStage = stageHUD;
		inputMultiplexer = new InputMultiplexer();
		// The stage is added first, so InputMultiplexer offers each event to the HUD actors and
		// passes it to GameInputProcessor only if the stage does not handle it.
		inputMultiplexer.addProcessor(inputStage);
		inputMultiplexer.addProcessor(inputKeys);
		Gdx.input.setInputProcessor(inputMultiplexer);
		// Catching the back and menu keys keeps Android from acting on them itself, so they reach
		// the key processor.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		// Clears key 1, the key inputCommands treats as exit on Android and iOS, so the screen
		// starts with it released.
		GameKeys.setKey(1, false);	// button1 is false
		
		// create tables
		characterTable = new Table();
		tableStats = new Table();
		
		// create the scroll panes for achievements and characters
		createScroll();
		canScrollX = false;
		
		// main actors
		stageHUD.addActor(new ActMenuPlayGame(new ImageButton.ImageButtonStyle()));		
		stageHUD.addActor(new ActMenuCharacter(new ImageButton.ImageButtonStyle()));		
		stageHUD.addActor(new ActMenuHowToPlay(new ImageButton.ImageButtonStyle()));		
		stageHUD.addActor(new ActMenuStats(new ImageButton.ImageButtonStyle()));
		stageHUD.addActor(new ActMenuRateIcon(new ImageButton.ImageButtonStyle()));
		stageHUD.addActor(new ActMenuAchieve(new ImageButton.ImageButtonStyle()));
		stageHUD.addActor(new ActMenuLeader(new ImageButton.ImageButtonStyle()));
		stageHUD.addActor((new ActMenuTitleScreen("menu")));
		stageHUD.addActor(new ActMenuTutorial());
		
		stageHUD.addActor(characterTable);
		
		stageHUD.addActor(new ActStatsFrame());	
		stageHUD.addActor(new ActStatsBackButton(new ImageButton.ImageButtonStyle()));
		stageHUD.addActor(tableStats);
		
		// Stats actors start hidden; render repeats this same check each tick while canStats is
		// false.
		if (stageHUD.getActors().get(10).isVisible()) {
			for (int i = 10; i < 13; i++) {
				stageHUD.getActors().get(i).setVisible(false);
			}
		}
		
		// character
		stageHUD.addActor(new ActImageCharacterScreenPrev());		
		stageHUD.addActor(new ActImageCharacterScreenPlay());	
		stageHUD.addActor(new ActImageCharacterScreenNext());	
		
		// Only the splash state builds the second stage; in any other state the menu animation
		// starts at once instead of after the splash tweens.
		if (gameState.equals("Splash")) {
			stage = new Stage(new StretchViewport(viewport.getWorldWidth(), viewport.getWorldHeight()));
			stage.addActor(new ActSplash());
		}
		else {
			StarterClass.animation.setAnimationMenu();
		}
	}
	
	
	@Override
	public void render(float delta) {
		
		// draw background color. The 
		// glClear command actually clears the screen
		// with the color that is set by the glClearColor function.
		Gdx.gl.glClearColor(0.00f, 0.00f, 0.00f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// fps
		StarterClass.fps.setFPS(60);
				
		// draw background
		drawShapeFade("draw");
		
		// draw background scrolling
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		pb.draw(camera, batch);
		batch.end();
					
		// render acts only on "Splash" and "Normal"; any other state draws only the fade rectangle
		// and background.
		if (gameState.equals("Splash")) {
			// draw 2d scene
			drawStage("draw");
			
			// Collect the time from the last frame.
			switch (Gdx.app.getType()) {
				// Applet above 70 fps adds at most one tick's time per frame, and can add less, so
				// ticks then run no faster than 60 per second; elsewhere at least one tick is
				// added each frame. For example, delta 0.05 s adds 0.05 and runs 3 ticks, while
				// delta 0.01 s still adds 1/60 and runs 1.
				case Applet:
					if (Gdx.graphics.getFramesPerSecond() > 70) {
						accum += Math.min(TICK, delta);
					}
					else {
						accum += Math.max(TICK, delta);
					}
					break;
					
				default:
					accum += Math.max(TICK, delta);
					break;
			}
			
			// Loop for the required number of ticks
			while (accum >= TICK)
			{
				// Subtracting rather than zeroing keeps the leftover time; at 5 units per tick the
				// camera pans 300 world units per 60 ticks.
				accum -= TICK;
				
				camera.position.set(camera.position.x + 5, viewport.getWorldHeight() * .5f, 0);
				camera.update();
				
				// update 2d scene
				drawStage("calc");
							
				// see if splash is done
				if (StarterClass.tweenManager.size() == 0) {
					
					if (!StarterClass.googleServices.isSignedIn()) {
						StarterClass.googleServices.signIn();
					}
					
					// Setting Normal before the disposal keeps dispose and resize away from the
					// disposed stage; later ticks in this loop only update the tween manager, so
					// they never use stage.
					gameState = "Normal";
					// The splash stage is not drawn again.
					stage.dispose();
					StarterClass.animation.setAnimationMenu();
				}
			}
		}
		else if (gameState.equals("Normal")) {
			
			// draw stage
			drawStageHUD("draw");
			
			// Collect the time from the last frame.
			switch (Gdx.app.getType()) {
				case Applet:
					if (Gdx.graphics.getFramesPerSecond() > 70) {
						accum += Math.min(TICK, delta);
					}
					else {
						accum += Math.max(TICK, delta);
					}
					break;
					
				default:
					accum += Math.max(TICK, delta);
					break;
			}
			
			// Loop for the required number of ticks
			while (accum >= TICK)
			{
				accum -= TICK;
							
				camera.position.set(camera.position.x + 5, viewport.getWorldHeight() * .5f, 0);
				camera.update();
				
				// update the fading shape
				drawShapeFade("calc");
				
				// draw stage
				drawStageHUD("calc");
				
				// input
				inputCommands();
				
				// Main menu and stats view are exclusive: with canStats false, indices 0 to 9 are
				// shown and 10 to 12 hidden, otherwise the reverse. Checking only actors 0 and 10
				// assumes each group is toggled as a whole.
				if (canStats == false) {
					if (!stageHUD.getActors().get(0).isVisible()) {
						for (int i = 0; i < 10; i++) {
							stageHUD.getActors().get(i).setVisible(true);
						}
					}
					if (stageHUD.getActors().get(10).isVisible()) {
						for (int i = 10; i < 13; i++) {
							stageHUD.getActors().get(i).setVisible(false);
						}
					}
				}
				else {
					if (stageHUD.getActors().get(0).isVisible()) {
						for (int i = 0; i < 10; i++) {
							stageHUD.getActors().get(i).setVisible(false);
						}
					}
					if (stageHUD.getActors().get(10).isVisible() == false) {
						for (int i = 10; i < 13; i++) {
							stageHUD.getActors().get(i).setVisible(true);
						}
					}
				}
				
				// Runs after the block above, so when canCharacter is set the menu actors 0 to 8
				// end the tick hidden while characterTable (9) stays visible; the show-then-hide
				// repeats each tick, but only the final state is drawn at the next frame.
				if (canCharacter || canStats) {
					if (canCharacter) {
						if (stageHUD.getActors().get(0).isVisible()) {
							for (int i = 0; i < 9; i++) {
								stageHUD.getActors().get(i).setVisible(false);
							}
						}
					}
					
				}
				else {
					if (!stageHUD.getActors().get(0).isVisible()) {
						for (int i = 0; i < 9; i++) {
							stageHUD.getActors().get(i).setVisible(true);
						}
					}
				}
			}
		}
	}
	
	/**
	 * The draw pass acts with real frame time capped at one tick and then draws; the calc pass
	 * leaves the stage alone and advances the shared tween manager by exactly one tick, so tweens
	 * follow tick time.
	 */
	public void drawStageHUD(final String type) {
		if (type.equals("draw")) {
			stageHUD.act(Math.min(Gdx.graphics.getDeltaTime(), TICK));
			stageHUD.draw();
		}
		else if (type.equals("calc")) {
			StarterClass.tweenManager.update(TICK);
		}
	}
	
	/**
	 * Same split as drawStageHUD, for the splash stage; both update the same tween manager, whose
	 * emptiness ends the splash.
	 */
	public void drawStage(final String type) {
		if (type.equals("draw")) {
			stage.act(Math.min(Gdx.graphics.getDeltaTime(), TICK));
			stage.draw();
		}
		else if (type.equals("calc")) {
			StarterClass.tweenManager.update(TICK);
		}
	}
	
	/**
	 * Desktop checks key 2 and then, through the fall-through, key 1 as well. Key 1 is blocked on
	 * Desktop and Android by an open character, stats or tutorial view, key 2 only by character or
	 * tutorial, and iOS exits on key 1 unconditionally. Other platforms never exit here.
	 */
	public void inputCommands() {
		
		switch (Gdx.app.getType()) {
			case Desktop:
				if (GameKeys.isDown(2)) {
					if (!canCharacter && !canTutorial) {
						Gdx.app.exit();
					}
				}
				
				// falls through
			case Android:
				if (GameKeys.isDown(1)) {
					if (!canCharacter && !canStats && !canTutorial) {
						Gdx.app.exit();
					}
				}
				break;
			
			case iOS:
				if (GameKeys.isDown(1)) {
					Gdx.app.exit();
				}
				
				break;
		}
	}
	
	/**
	 * Change colour from a random generated number.
	 */
	public void drawShapeFade(final String type) {
		
		// Runs only from the Normal tick loop, so during the splash the alpha stays at 0.5.
		if (type.equals("calc")) {
			if (canFade) {
				// Falls 0.0065 per tick to 0.3, rises 0.008 per tick to 1.0, then falls again:
				// from 1.0 the fall takes 108 ticks and the rise 88, about 3.3 s per cycle at 60
				// ticks.
				rColor -= 0.0065f;
				if (rColor <= 0.3f) {
					rColor = 0.3f;
					canFade = false;
				}
			}
			else {
				rColor += 0.008f;
				if (rColor >= 1.0f) {
					rColor = 1.0f;
					canFade = true;
				}
			}
		}
		else if (type.equals("draw")) {
			// Blending is enabled only around this rectangle so its rColor alpha mixes with the
			// black clear colour; it is drawn before the background layers, which draw over it.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			shapeFade.setProjectionMatrix(camera.combined);
			shapeFade.begin(ShapeRenderer.ShapeType.Filled);
			// The rectangle is centred on the camera and spans the whole world view, so it follows
			// the camera as render pans it.
			shapeFade.rect( camera.position.x - (viewport.getWorldWidth() / 2), 
							camera.position.y - (viewport.getWorldHeight() / 2), 
							viewport.getWorldWidth(), viewport.getWorldHeight());
			// The colour is set after the rectangle is queued, so each frame draws with the colour
			// from the previous frame; getColor receives the current channels scaled to 0 to 255.
			shapeFade.setColor(new Color(   getThings.getColor(newColor, shapeFade.getColor().r * 255, "r"), 
											getThings.getColor(newColor, shapeFade.getColor().g * 255, "g"), 
											getThings.getColor(newColor, shapeFade.getColor().b * 255, "b"), 
											rColor));
			shapeFade.end();
			Gdx.gl.glDisable(GL20.GL_BLEND);
		}
	}
	
	/**
	 * Create a scroll pane.
	 */
	public void createScroll() {
		
		// this code applies to achievements
		tableStats.setBounds(480, 10, viewport.getWorldWidth() - 480 - 10, 300);
		
		// tableStats, bounded just above, spans x 480 to 790 and y 10 to 310 in the 800x480 world;
		// the pane gets one page per achievement, 40 as StarterClass sets.
		scrollStats = new ActStatsScroll();
		scrollStats.setFlingTime(0.3f);
		scrollStats.setPageSpacing(0);
		scrollStats.setSmoothScrolling(true);
		
		for (int i = 0; i < StarterClass.totalAchievements; i++) {			
			// achievements name and icon
			scrollStats.addPage(scrollStats.getStatRow(i));			
		}
		
		tableStats.add(scrollStats).expand().fill();

		// this code applies to the character selection
		characterTable.setFillParent(true);
		
		scrollCharacters = new ActMenuCharacterPane();
		scrollCharacters.setFlingTime(0.5f);
		scrollCharacters.setPageSpacing(0);
		scrollCharacters.setSmoothScrolling(true);
		
		// determine the last unlocked achievement
		int lastAchieve = StarterClass.totalAchievements - 1;
		// Ends at the highest unlocked achievement index, or -1 when none is unlocked; the break
		// stops at -1 before loadAchieve is called with it. With only achievement 5 unlocked it
		// ends at 5.
		while(!StarterClass.prefs.loadAchieve(lastAchieve)) {
			lastAchieve--;
			if (lastAchieve < 0) break;
		}
					
		// get total of enabled characters
		int charsEnabled = StarterClass.prefs.loadCharacterEnabled();
		
		for (int i = 0; i < StarterClass.totalCharacters; i++) {
			
			// Character 0 always gets a page; every other character only when the achievement that
			// getCharacterToAchieve maps it to is unlocked.
			if (i == 0 || StarterClass.prefs.loadAchieve(StarterClass.getThings.getCharacterToAchieve(i, "charToAchi"))) {
				Table characters = new Table().pad(0f);	
				
				// With no unlocked achievement lastAchieve is -1, and the first page gets no
				// padding at all.
				if ((i == 0) && (lastAchieve == -1)) {
					characters.defaults().pad(0f, 0f, 0f, 0f);
				}
				else if (i == 0) {
					// With an 800 wide world and an achievement name no wider than 125, left
					// padding is 400 - 62.5 - 11 = 326.5 and right padding (800 - 125) / 3.5 ≈
					// 192.9, pushing the first page toward the middle; wider names shrink both.
					characters.defaults().pad(0f, viewport.getWorldWidth() / 2 - (Math.max(125, 
							Assets.fontStats.getBounds(StarterClass.getThings.getAchievementName(i)).width) / 2f) - 11,
							0f, (viewport.getWorldWidth() - (Math.max(125,Assets.fontStats.
							getBounds(StarterClass.getThings.getAchievementName(i)).width))) / 3.5f);
				}
				else {
					// the last enabled character gets a different right padding
					if (charsEnabled == 1) {
						// charsEnabled counts down once per added page, character 0 included, so
						// it is 1 on the page treated as last; that page mirrors the first, 192.9
						// left and 326.5 right in the example above.
						characters.defaults().pad(0f, (viewport.getWorldWidth() - (Math.max(125, 
								Assets.fontStats.getBounds(StarterClass.getThings.getAchievementName(i)).width))) / 3.5f,
								0f, viewport.getWorldWidth() / 2 - (Math.max(125, 
								Assets.fontStats.getBounds(StarterClass.getThings.getAchievementName(i)).width) / 2f) - 11);
					}
					else {
						characters.defaults().pad(0f, (viewport.getWorldWidth() - (Math.max(125, 
								Assets.fontStats.getBounds(StarterClass.getThings.getAchievementName(i)).width))) / 3.5f,
								0f, (viewport.getWorldWidth() - (Math.max(125,Assets.fontStats.
								getBounds(StarterClass.getThings.getAchievementName(i)).width))) / 3.5f);
					}
				}
				
				characters.row();
				
				// characters name and icon
				Actor character = scrollCharacters.getCharacter(i);
				characters.add(character).expand().fillX();
				
				scrollCharacters.addPage(characters);
				
				charsEnabled--;
			}
		}

		// add the character table
		characterTable.add(scrollCharacters).expand().fill(1f, 0.45f);
		characterTable.setPosition(0, 0);
		characterTable.setName("Table");
	}
	
	
	@Override
	public void resize(int width, int height) {
		// Only the two stages follow the window size here; stage is updated only while it still
		// exists in the Splash state.
		stageHUD.getViewport().update(width, height, true);
		if (gameState.equals("Splash")) {
			stage.getViewport().update(width, height, true);
		}
	}
	
	@Override
	public void hide() {
		System.out.println("HIDE MENU SCREEN");
		// Every screen change builds a new screen, so this one is never shown again.
		dispose();
	}
	
	@Override
	public void pause() {
		System.out.println("PAUSE MENU SCREEN");
	}
	
	@Override
	public void resume() {
		System.out.println("RESUME MENU SCREEN");
	}
	
	@Override
	public void dispose() {
		System.out.println("DISPOSE MENU SCREEN");
		// Runs from hide, so each resource is freed when the screen is replaced; stage is skipped
		// after the splash because render has already disposed it.
		batch.dispose();
		stageHUD.dispose();
		if (gameState.equals("Splash")) {
			stage.dispose();
		}
		shapeFade.dispose();
		pb.dispose();
	}
}
