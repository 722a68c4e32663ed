/*
 * Stats panel: four ninepatch frames in a two-by-two grid with a title above, each frame labelled
 * and showing one saved total. Frame and title positions are fixed in the constructor, while the
 * numbers are loaded from the stored scores on every draw, so they show the latest saved values
 * without rebuilding the actor.
 */
package com.zalnenex.games.actorstats;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActStatsFrame extends Actor {
	private Image frame1,frame2,frame3,frame4,title;
	private float pad = 10;
	
	public ActStatsFrame() {
		frame1 = new Image(Assets.skinUI.getDrawable("statsBGNinepatchFrame"));
		// With pad 10 and 225x145 frames the grid is frame1 at (10,10), frame2 at (245,10), frame3
		// at (10,165) and frame4 at (245,165).
		frame1.setBounds(pad, pad, 225, 145);
			
		frame2 = new Image(Assets.skinUI.getDrawable("statsBGNinepatchFrame"));
		frame2.setBounds(pad*2+frame1.getWidth(), pad, 225, 145);
			
		frame3 = new Image(Assets.skinUI.getDrawable("statsBGNinepatchFrame"));
		frame3.setBounds(pad, pad*2+frame1.getHeight(), 225, 145);
			
		frame4 = new Image(Assets.skinUI.getDrawable("statsBGNinepatchFrame"));
		frame4.setBounds(frame2.getX(), frame3.getY(), 225, 145);
			
		title = new Image(Assets.skinUI.getDrawable("statsTitle"));
		
		// The title sits 10 above the top row, at y 320. For a world width of 800 its centre x is
		// 800 - 10 - (225 + 10 + 800 - 480 - 10) / 2 = 517.5.
		title.setPosition(MenuScreen.viewport.getWorldWidth()-pad-((frame1.getWidth()+pad+MenuScreen.viewport.getWorldWidth()-480-10)/2)-(title.getWidth()/2)
				, frame3.getY() + frame3.getHeight() + pad);
	}
	
	@Override
	public void draw (Batch batch, float parentAlpha) {
		// Frames and title are drawn before the text so the words land on top of them.
		frame1.draw(batch, parentAlpha);
		frame2.draw(batch, parentAlpha);
		frame3.draw(batch, parentAlpha);
		frame4.draw(batch, parentAlpha);
		title.draw(batch, parentAlpha);
		
		// Each heading is centred on its frame with its draw y half its text height below the
		// frame top; each value is centred with its draw y a quarter of its height below the frame
		// middle.
		Assets.fontPoints.draw(batch, "JUMPS", frame1.getX()+frame1.getWidth()/2 - Assets.fontPoints.getBounds("JUMPS").width/2,
				frame1.getY() + frame1.getHeight() - Assets.fontPoints.getBounds("JUMPS").height/2);
		Assets.fontPoints.draw(batch, String.valueOf(StarterClass.prefs.loadScore("TotalJumps")), frame1.getX()+frame1.getWidth()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalJumps"))).width/2,
				frame1.getY() + frame1.getHeight()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalJumps"))).height/4);
		
		// The DEATHS row uses frame1's y, which equals frame2's because both sit in the bottom
		// row; likewise POINTS uses frame1's x, the same column as frame3.
		Assets.fontPoints.draw(batch, "DEATHS", frame2.getX()+frame2.getWidth()/2 - Assets.fontPoints.getBounds("DEATHS").width/2,
				frame1.getY() + frame1.getHeight() - Assets.fontPoints.getBounds("DEATHS").height/2);
		Assets.fontPoints.draw(batch, String.valueOf(StarterClass.prefs.loadScore("TotalDeaths")), frame2.getX()+frame2.getWidth()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalDeaths"))).width/2,
				frame1.getY() + frame1.getHeight()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalDeaths"))).height/4);
		
		Assets.fontPoints.draw(batch, "POINTS", frame1.getX()+frame1.getWidth()/2 - Assets.fontPoints.getBounds("POINTS").width/2,
				frame3.getY() + frame3.getHeight() - Assets.fontPoints.getBounds("POINTS").height/2);
		Assets.fontPoints.draw(batch, String.valueOf(StarterClass.prefs.loadScore("TotalPoints")), frame1.getX()+frame1.getWidth()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalPoints"))).width/2,
				frame3.getY() + frame3.getHeight()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("TotalPoints"))).height/4);
		
		Assets.fontPoints.draw(batch, "RECORD", frame2.getX()+frame2.getWidth()/2 - Assets.fontPoints.getBounds("RECORD").width/2,
				frame4.getY() + frame4.getHeight() - Assets.fontPoints.getBounds("RECORD").height/2);
		Assets.fontPoints.draw(batch, String.valueOf(StarterClass.prefs.loadScore("Score")), frame2.getX()+frame2.getWidth()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("Score"))).width/2,
				frame4.getY() + frame4.getHeight()/2 - Assets.fontPoints.getBounds(String.valueOf(StarterClass.prefs.loadScore("Score"))).height/4);
	}
}
