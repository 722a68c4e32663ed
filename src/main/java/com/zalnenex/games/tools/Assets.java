/*
 * Loads the game's fonts, sound effects, looping songs, sprite sheet and UI images from internal
 * files into static fields, so any class can reach them once loadAssets has run. UI images go into
 * one Skin under string names, either as plain textures or as stretchable nine-patches. Each
 * character is cut from the sprite sheet as a 37 px square region. The number of characters is
 * derived from the sheet height and stored in StarterClass.totalCharacters. dispose releases the
 * same resources and belongs after loadAssets, because every field is null until loadAssets
 * assigns it.
 */
package com.zalnenex.games.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.zalnenex.games.StarterClass;

public class Assets {
    /**
     * These fields are static but are only assigned by the instance method loadAssets, so every
     * reader depends on that call having been made first.
     */
    public static BitmapFont fontNormal;
    public static BitmapFont fontPoints;
    public static BitmapFont fontBig;
    public static BitmapFont fontStats;
    public static Sound pointSFX;
    public static Sound jumpSFX;
    public static Sound levelSFX;
    public static Sound deadSFX;
    public static Sound buttonSFX;
    public static Sound charUnlockedSFX;
    public static Music song_menu1;
    public static Music song_menu2;
    public static Music song_menu3;
    public static Music song_inGame;
    public static Texture spriteSheet;
    public static Skin skinUI;

    /**
     * Reads StarterClass.prefs for the song volume, so that object must already exist when this
     * runs. The total character count is written here, before the loop that uses it.
     */
    public void loadAssets()
    {
        // The no-argument constructor uses libGDX's built-in default font, unlike the three fonts
        // below, which load .fnt files.
        fontNormal = new BitmapFont();
        fontNormal.setColor(Color.WHITE);

        fontPoints = new BitmapFont(Gdx.files.internal("font/fontpoints.fnt"));
        fontPoints.setColor(Color.WHITE);

        fontBig = new BitmapFont(Gdx.files.internal("font/fontbig.fnt"));
        fontBig.setColor(Color.WHITE);
		
		fontStats = new BitmapFont(Gdx.files.internal("font/fontStats.fnt"));
		fontStats.setColor(Color.WHITE);
		// Draws the stats font at 90% of its designed size.
		fontStats.setScale(.9f);

        pointSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_point.wav"));
        jumpSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_jump.wav"));
        levelSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_level.wav"));
        deadSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_dead.wav"));
        buttonSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_button.wav"));
        charUnlockedSFX = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/sfx_char_unlocked.wav"));

        song_menu1 = Gdx.audio.newMusic(Gdx.files.internal("audio/songs/song_menu1.ogg"));
        // All four songs loop and start at the same volume, which is read from the "song"
        // preference once per song.
        song_menu1.setLooping(true);
        song_menu1.setVolume(StarterClass.prefs.loadVolume("song"));

        song_menu2 = Gdx.audio.newMusic(Gdx.files.internal("audio/songs/song_menu2.ogg"));
        song_menu2.setLooping(true);
        song_menu2.setVolume(StarterClass.prefs.loadVolume("song"));

        song_menu3 = Gdx.audio.newMusic(Gdx.files.internal("audio/songs/song_menu3.ogg"));
        song_menu3.setLooping(true);
        song_menu3.setVolume(StarterClass.prefs.loadVolume("song"));

        song_inGame = Gdx.audio.newMusic(Gdx.files.internal("audio/songs/song_ingame.ogg"));
        song_inGame.setLooping(true);
        song_inGame.setVolume(StarterClass.prefs.loadVolume("song"));

        // The sheet stays loaded after this point because every character region added below draws
        // from this texture.
        spriteSheet = new Texture("images/spritesheet.png");
        // Characters are 37px rows below a 50px header in the sprite sheet
        StarterClass.totalCharacters = (spriteSheet.getHeight() - 50) / 37;

        skinUI = new Skin();
        // The four numbers are the left, right, top and bottom border widths in pixels, which stay
        // unscaled while the centre stretches. The slider knobs use 5, and the character border
        // and stats bar use 1.
        skinUI.add("bgButton",new NinePatch(new Texture("images/bt_dead_background.png"),10,10,10,10));
        skinUI.add("bgButton_clicked",new NinePatch(new Texture("images/bt_dead_background_clicked.png"),10,10,10,10));
        skinUI.add("backButtonIcon", new Texture("images/bt_back_icon.png"));
        skinUI.add("retryButtonIcon", new Texture("images/bt_retry_icon.png"));
        skinUI.add("scoreButtonIcon", new Texture("images/bt_scoreboard_icon.png"));
        skinUI.add("scoreboard", new Texture("images/scoreboard.png"));
        skinUI.add("scoreboard_full", new Texture("images/scoreboard_full.png"));
        skinUI.add("pauseButton", new Texture("images/bt_pause.png"));
        skinUI.add("pauseButtonClicked", new Texture("images/bt_pause_clicked.png"));
        skinUI.add("pauseButtonResume", new Texture("images/bt_pauseresume.png"));
        skinUI.add("pauseButtonResumeClicked", new Texture("images/bt_pauseresume_clicked.png"));
        skinUI.add("pauseButtonBack", new Texture("images/bt_pauseback.png"));
        skinUI.add("pauseButtonBackClicked", new Texture("images/bt_pauseback_clicked.png"));
        skinUI.add("slideBG", new NinePatch(new Texture("images/slide_bg.png"),10,10,10,10));
        skinUI.add("slideKnob", new NinePatch(new Texture("images/slide_knob.png"),5,5,5,5));
        skinUI.add("slideSongIcon", new Texture("images/slide_song_icon.png"));
        skinUI.add("slideSFXIcon", new Texture("images/slide_sfx_icon.png"));
        skinUI.add("menuBGNinepatch", new NinePatch(new Texture("images/menu_bg_ninepatch.png"),10,10,10,10));
        skinUI.add("menuBGNinepatchClicked", new NinePatch(new Texture("images/menu_bg_ninepatch_clicked.png"),10,10,10,10));
        skinUI.add("menuBGNinepatchLight", new NinePatch(new Texture("images/menu_bg_ninepatch_light.png"),10,10,10,10));
        skinUI.add("menuBGNinepatchClickedLight", new NinePatch(new Texture("images/menu_bg_ninepatch_clicked_light.png"),10,10,10,10));
        skinUI.add("menuIconPlayGame", new Texture("images/menu_icon_playgame.png"));
        skinUI.add("menuIconCharacters", new Texture("images/menu_icon_characters.png"));
        skinUI.add("menuIconStats", new Texture("images/menu_icon_stats.png"));
        skinUI.add("menuIconHowtoplay", new Texture("images/menu_icon_howtoplay.png"));
        skinUI.add("menuAchieveIcon", new Texture("images/menu_achieve_icon.png"));
        skinUI.add("menuRateIcon", new Texture("images/menu_rate_icon.png"));
		skinUI.add("menuLeaderIcon", new Texture("images/menu_leader_icon.png"));
        skinUI.add("menuTitleScreen", new Texture("images/menu_titlescreen.png"));
        skinUI.add("menuTutorial", new Texture("images/tutorialscreen.png"));
        skinUI.add("BGCharacterScreen", new NinePatch(new Texture("images/bg_character_screen.png"),10,10,10,10));
        skinUI.add("CharacterButtonPrev", new Texture("images/bt_character_prev.png"));
        skinUI.add("CharacterButtonPrevClicked", new Texture("images/bt_character_prev_clicked.png"));
        skinUI.add("CharacterButtonNext", new Texture("images/bt_character_next.png"));
        skinUI.add("CharacterButtonNextClicked", new Texture("images/bt_character_next_clicked.png"));
        skinUI.add("CharacterButtonPlay", new Texture("images/bt_character_play.png"));
        skinUI.add("CharacterButtonPlayClicked", new Texture("images/bt_character_play_clicked.png"));
        skinUI.add("characterBorder", new NinePatch(new Texture("images/character_edge.png"),1,1,1,1));
        skinUI.add("statsBGNinepatch", new NinePatch(new Texture("images/stats_bg_ninepatch.png"),10,10,10,10));
        skinUI.add("statsBGNinepatchClicked", new NinePatch(new Texture("images/stats_bg_ninepatch_clicked.png"),10,10,10,10));
        skinUI.add("statsBGNinepatchFrame", new NinePatch(new Texture("images/stats_bg_frame.png"),10,10,10,10));
        skinUI.add("statsTitle", new Texture("images/stats_title.png"));
        skinUI.add("statsBar", new NinePatch(new Texture("images/stats_bar.png"),1,1,1,1));
        skinUI.add("statsBackIcon", new Texture("images/stats_back_icon.png"));
        skinUI.add("slideStatsBG", new NinePatch(new Texture("images/slide_stats_bg.png"),10,10,10,10));
        skinUI.add("slideStatsKnob", new NinePatch(new Texture("images/slide_stats_knob.png"),5,5,5,5));
		skinUI.add("pixelizeLogo", new Texture("images/pixelize_logo.png"));
		
        // Worked example: a sheet 420 px high gives (420 - 50) / 37 = 10, so the skin gets
        // character_0 to character_9. If the sheet is shorter than 87 px, the count is zero or
        // negative and no region is added.
        for(int i = 0;i < StarterClass.totalCharacters;i++)
        {
            String character = "character_" + i;
            // Each region starts at x 0 and y i * 37 + 50, for example character_0 at y 50 and
            // character_2 at y 124, and is 37 px wide and high. The name "character_" plus the
            // index is the key the skin returns it under.
            skinUI.add(character,new TextureRegion(spriteSheet,0,(i * 37) + 50,37,37));
        }
    }

    /**
     * Every field is used without a null check, so this must follow a completed loadAssets call.
     */
    public void dispose()
    {
        fontNormal.dispose();
        fontPoints.dispose();
        fontBig.dispose();
		fontStats.dispose();

        pointSFX.dispose();
        jumpSFX.dispose();
        levelSFX.dispose();
        deadSFX.dispose();
        buttonSFX.dispose();
        charUnlockedSFX.dispose();

        song_menu1.dispose();
        song_menu2.dispose();
        song_menu3.dispose();
        song_inGame.dispose();

        // Disposing the sheet also leaves every character_ region in the skin without a usable
        // texture, since they share it.
        spriteSheet.dispose();
        // The skin disposes the resources it holds that implement Disposable, such as the textures
        // added directly, so they must not be disposed again elsewhere. Nine-patches are not
        // Disposable, so their textures are disposed here.
        for (NinePatch patch : skinUI.getAll(NinePatch.class).values())
            patch.getTexture().dispose();
        skinUI.dispose();
    }
}
