/*
 * Lets the Universal Tween Engine read and write the properties of an AnimationController. Each
 * tween type code picks one property, or X and Y together. getValues copies the current value into
 * returnValues and returns how many slots it filled. setValues writes the interpolated values
 * back.
 */
package com.zalnenex.games.tween;

import aurelienribon.tweenengine.TweenAccessor;

public class AnimationAcessor implements TweenAccessor<AnimationController> {

	/**
	 * These codes are the tweenType values that AnimationTween passes to Tween.to.
	 */
	public static final int POSITION_X = 1, POSITION_Y = 2, POSITION_XY = 3, POSITION_SCALE = 4, 
							INT_VALUE = 5, FLOAT_ALPHA = 6;
	
	@Override
	public int getValues(AnimationController target, int tweenType,
			float[] returnValues) {
		switch(tweenType){
		case POSITION_X: returnValues[0] = target.getX(); return 1;
		case POSITION_Y: returnValues[0] = target.getY(); return 1;
		// XY fills two slots and returns 2, so the engine interpolates both coordinates together.
		case POSITION_XY: returnValues[0] = target.getX();
						returnValues[1] = target.getY(); return 2;
		case POSITION_SCALE: returnValues[0] = target.getScale(); return 1;
		case INT_VALUE: returnValues[0] = target.getIntValue(); return 1;
		case FLOAT_ALPHA: returnValues[0] = target.getAlpha(); return 1;
		// An unknown type trips the assert only when assertions are on; otherwise it returns -1.
		default: assert false; return -1;
		}
	}

	@Override
	public void setValues(AnimationController target, int tweenType,
			float[] newValues) {
		switch(tweenType){
		case POSITION_X: target.setX(newValues[0]); break;
		case POSITION_Y: target.setY(newValues[0]); break;
		case POSITION_XY: target.setX(newValues[0]);
						target.setY(newValues[1]); break;
		case POSITION_SCALE: target.setScale(newValues[0]); break;
		// The cast drops the fraction, so 12.7 becomes 12 and the shown value steps in whole
		// numbers.
		case INT_VALUE: target.setIntValue((int)newValues[0]); break;
		case FLOAT_ALPHA: target.setAlpha(newValues[0]); break;
		default: assert false; break;
		}
	}

}
