package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.tools.Assets;

public class ActPauseText extends Actor {
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		
		// The prompt is drawn only while a run waits to start. It is centred by half its measured
		// width and height.
		if(GameScreen.gameState == GameScreen.isStart){
			Assets.fontBig.draw(batch, "TAP TO START", GameScreen.viewport.getWorldWidth()/2 - Assets.fontBig.getBounds("TAP TO START").width/2, GameScreen.viewport.getWorldHeight()/2 + Assets.fontBig.getBounds("TAP TO START").height/2);
		}
	}
}
