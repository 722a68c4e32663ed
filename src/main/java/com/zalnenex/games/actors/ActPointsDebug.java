/*
 * Draws the current score at the top while running, the animated result and best score side by
 * side at game over, and, when GameScreen.canDebug is set, a block of frame rate and collision
 * info at the top left. Everything is read from static game state at draw time; the actor itself
 * holds only the debug label.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;
import com.zalnenex.games.tween.AnimationTween;

/**
 * Draws the score at game over and while running, plus an optional debug text block.
 */
public class ActPointsDebug extends Actor {
	AnimationTween animation;
	/**
	 * The text built here is a one-off snapshot; draw rebuilds it each frame while debugging so
	 * the values stay current.
	 */
	Label label = new Label("Press 'D' to remove debug\n"+
							StarterClass.DEV_VERSION + "\n"+
							"FPS: " + Gdx.graphics.getFramesPerSecond() + "\n"+
							"Last Collision: " + GameScreen.collisionString + "\n"+
							GameScreen.eventTime + "\n"+
							"Collision Event: " + GameScreen.eventCollisionString,
							new Label.LabelStyle(Assets.fontNormal, Assets.fontNormal.getColor()));
	
	public ActPointsDebug(){
		label.setPosition(3, GameScreen.viewport.getWorldHeight() - Assets.fontNormal.getBounds(label.getText()).height);
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
				
		// Game over shows the animated points at x offset +45 and the best at +151. A negative
		// tween value hides both.
		if(GameScreen.gameState == GameScreen.isGameDead && StarterClass.animation.animationPoints.getIntValue() >= 0) {
			
			Assets.fontPoints.draw(batch, Integer.toString(StarterClass.animation.animationPoints.getIntValue()),
					GameScreen.viewport.getWorldWidth()/2 + 45 - Assets.fontPoints.getBounds(Integer.toString(StarterClass.animation.animationPoints.getIntValue())).width/2,248);
			
			// Best column: the stored ProvScore is shown until the counting value passes it, then
			// the count itself. With ProvScore 12, a count of 8 shows 8 and 12, while a count of
			// 15 shows 15 in both columns.
			if(StarterClass.animation.animationPoints.getIntValue() <= StarterClass.prefs.loadScore("ProvScore")) {
				Assets.fontPoints.draw(batch, Integer.toString(StarterClass.prefs.loadScore("ProvScore")),
						GameScreen.viewport.getWorldWidth()/2 + 151 - Assets.fontPoints.getBounds(Integer.toString(StarterClass.prefs.loadScore("ProvScore"))).width/2,248);
			} else {
				Assets.fontPoints.draw(batch, Integer.toString(StarterClass.animation.animationPoints.getIntValue()),
						GameScreen.viewport.getWorldWidth()/2 + 151 - Assets.fontPoints.getBounds(Integer.toString(StarterClass.animation.animationPoints.getIntValue())).width/2,248);
			}
		} else if(GameScreen.gameState == GameScreen.isRunning) {			
			// Centred horizontally by half its measured width and set 7 units below the top edge
			// by its measured height.
			Assets.fontPoints.draw(batch, Integer.toString(GameScreen.points),
				GameScreen.viewport.getWorldWidth()/2 - Assets.fontPoints.getBounds(Integer.toString(GameScreen.points)).width/2,
				GameScreen.viewport.getWorldHeight() - Assets.fontPoints.getBounds(Integer.toString(GameScreen.points)).height - 7);
		}
		
		if(GameScreen.canDebug) {
			label.setText("Press 'D' to remove debug\n"+
					StarterClass.DEV_VERSION + "\n"+
					"FPS: " + Gdx.graphics.getFramesPerSecond() + "\n"+
					"Last Collision: " + GameScreen.collisionString + "\n"+
					GameScreen.eventTime + "\n"+
					"Collision Event: " + GameScreen.eventCollisionString);
			// This fixed offset of 110 below the top replaces the height-based position set in the
			// constructor.
			label.setPosition(3, GameScreen.viewport.getWorldHeight() - 110);
			label.draw(batch,parentAlpha);
		}
	}
}
