/*
 * Holds one AnimationController per animated screen element and starts tweens on the shared
 * StarterClass.tweenManager. Callers set a starting value with a setter first, then start the
 * matching tween. The tween then moves that value as the manager updates. The controller values
 * only hold properties; they are read elsewhere.
 */
package com.zalnenex.games.tween;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.equations.Bounce;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;

public class AnimationTween {

	public AnimationController animationButtonGameOver = new AnimationController();
	public AnimationController animationScoreboard = new AnimationController(); 
	public AnimationController animationPoints = new AnimationController();
	public AnimationController animationPlayGame = new AnimationController();
	public AnimationController animationMenuButton = new AnimationController();
	public AnimationController animationTutorial = new AnimationController();
	public AnimationController animationSplash = new AnimationController();
	/**
	 * Grows by one controller on each setScaleCharUnlocked call, and nothing here empties it.
	 */
	public Array<AnimationController> animationCharUnlocked = new Array<AnimationController>();
	
	/************** GAME OVER BUTTON **************/
	
	public void setButtonGameOver(float y){
		// Sets the start position first because targetRelative adds -430 to the value the tween
		// reads when it starts; from y = 500 the button ends at 70.
		animationButtonGameOver.setY(y);
		
		Tween.to(animationButtonGameOver, AnimationAcessor.POSITION_Y, 1f)
		.delay(0.8f)
		.targetRelative(-430)
		.ease(Bounce.OUT)
		.start(StarterClass.tweenManager);
	}
	
	/************** SCOREBOARD **************/
	
	public void setScoreboardAnimation(float y){
		// From y = 400 the scoreboard bounces down to 75.
		animationScoreboard.setY(y); // set initial Y
		
		Tween.to(animationScoreboard, AnimationAcessor.POSITION_Y, 1f)
		.delay(1.5f)
		.targetRelative(-325)
		.ease(Bounce.OUT)
		.start(StarterClass.tweenManager);
	}
	
	/************** POINTS **************/

	public void setPointsAnimation(int value){
		animationPoints.setIntValue(value); // set initial Int
		
		// Takes 0.05 s per point plus one step; for example, 40 points count up over 2.05 s.
		float time = (GameScreen.points + 1) * 0.05f; // total time to count upwards
		
		// Counts from the given start value up to GameScreen.points at a constant rate.
		Tween.to(animationPoints, AnimationAcessor.INT_VALUE,
				time)
				.delay(2.35f)
				.target(GameScreen.points) // target points the player made
				.ease(TweenEquations.easeNone)
				.start(StarterClass.tweenManager);
	}
	
	public void setAlphaTutorial(float alpha){
		animationTutorial.setAlpha(alpha);
	}
	
	public void setOnAnimationTutorial(){
		// Fades from the alpha set by setAlphaTutorial up to fully opaque.
		Tween.to(animationTutorial, AnimationAcessor.FLOAT_ALPHA, 0.6f)
		.delay(0.0f)
		.target(1.0f)
		.ease(TweenEquations.easeNone)
		.start(StarterClass.tweenManager);
	}
	
	public void setPlayGameAnimation(float scale){
		animationPlayGame.setScale(scale);
	}
	
	public void setMenuButtonAnimation(float scale){
		animationMenuButton.setScale(scale);
	}
	
	/**
	 * Both tweens run in parallel, and each raises its scale by 1, for example from 0 to 1. The
	 * menu button starts after 0.6 s and the play button after 1.0 s.
	 */
	public void setAnimationMenu(){
		Timeline.createSequence()
		.beginParallel()
		.push(Tween.to(animationPlayGame, AnimationAcessor.POSITION_SCALE, 0.7f).delay(1.0f).targetRelative(1f).ease(TweenEquations.easeOutElastic))
		.push(Tween.to(animationMenuButton, AnimationAcessor.POSITION_SCALE, 0.9f).delay(0.6f).targetRelative(1f).ease(TweenEquations.easeOutElastic))
		.end()
		.start(StarterClass.tweenManager);
	}
	
	public void setScaleCharUnlocked(float scale){
		animationCharUnlocked.add(new AnimationController());
		animationCharUnlocked.get(animationCharUnlocked.size - 1).setScale(scale);
	}
	
	public void setAnimationCharUnlocked(int total){
		// Each controller starts 1.5 s after the one before it; the third starts at 3 s, and each
		// grows its scale by 1.5.
		for(int i = 0; i < animationCharUnlocked.size; i++) {
			Tween.to(	animationCharUnlocked.get(i), AnimationAcessor.POSITION_SCALE, 1f)
				.delay(i*1.5f).targetRelative(1.5f)
				.ease(TweenEquations.easeOutQuint)
				.start(StarterClass.tweenManager);
		}
	}
	
	public void setSplashAlpha(float alpha){
		animationSplash.setAlpha(alpha);
	}
	
	public void setAnimationSplash(){
		// repeatYoyo(1, ...) fades in, waits, then fades back out. On Android that takes 3 + 1.6 +
		// 1.2 + 1.6 = 7.4 s in total; elsewhere it takes 1 + 1.5 + 1 + 1.5 = 5 s.
		switch(Gdx.app.getType()){
			case Android:{
				Tween.to(animationSplash, AnimationAcessor.FLOAT_ALPHA, 1.6f)
				.delay(3f)
				.target(1.0f)
				.repeatYoyo(1, 1.2f)
				.ease(TweenEquations.easeNone)
				.start(StarterClass.tweenManager);
				break;
			}
			
			default:{
				Tween.to(animationSplash, AnimationAcessor.FLOAT_ALPHA, 1.5f)
				.delay(1f)
				.target(1.0f)
				.repeatYoyo(1, 1f)
				.ease(TweenEquations.easeNone)
				.start(StarterClass.tweenManager);
				break;
			}
		}
	}
	
}
