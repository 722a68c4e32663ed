/*
 * Builds a vertically scrolling scene2d pane whose one child table stacks actors one per row, with
 * a restyled vertical bar and knob that stay visible, and also builds stat rows. Every constructor
 * passes null as the widget and then runs setup, which restyles the pane and installs the content
 * table as its widget. setWidth, setPageSpacing and the page adders all change that shared table,
 * and each guards against it being null. Each frame, act tracks whether a pan, drag or fling is in
 * progress; on the first frame after all of them stop, it calls scrollToPage once. getStatRow does
 * not touch the pane: it reads one counter from StarterClass.prefs and returns a new two-row table
 * with a header, a bar sized by progress and a percent label.
 */
package com.zalnenex.games.actorstats;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

public class ActStatsScroll extends ScrollPane {
	
	/**
	 * The one widget the pane scrolls, with one page per row. It is null until setup assigns it,
	 * so every method that uses it checks for null first.
	 */
	private Table content;
	/**
	 * Set on any frame with pan, drag or fling activity and cleared when the snap runs, so each
	 * gesture triggers at most one snap.
	 */
	private boolean wasPanDragFling = false;

	/**
	 * Passes null so ScrollPane starts with no widget; setup then installs content as the widget.
	 */
	public ActStatsScroll () {
		super(null);
		setup();
	}

	public ActStatsScroll (Actor widget, ScrollPaneStyle style) {
		super(null, style);
		setup();
	}

	/**
	 * The pane takes its style from the skin's ScrollPaneStyle, and setup then overwrites that
	 * style's background and scroll drawables.
	 */
	public ActStatsScroll (Skin skin) {
		super(null, skin);
		setup();
	}

	/**
	 * Same as the skin constructor, but with the named style from the skin; setup replaces its
	 * drawables as well.
	 */
	public ActStatsScroll (Skin skin, String styleName) {
		super(null, skin, styleName);
		setup();
	}
	
	/**
	 * Runs once, at the end of each constructor, after ScrollPane is built; it must finish before
	 * the pane gets pages or spacing.
	 */
	private void setup () {
		
		// This writes into the style object the pane holds, so any other pane holding the same
		// style object also gets this background.
		getStyle().background = Assets.skinUI.getDrawable("menuBGNinepatchClicked");

		// Create content container for adding pages
		content = new Table();
		// With no padding and no spacing, pages sit flush against each other until setPageSpacing
		// sets a gap.
		content.pad(0, 0, 0, 0);
		content.defaults().space(0);

		// Scrollpane parameters
		setOverscroll(false, false);
		// The first flag turns off X scrolling and the second leaves Y on, so pages scroll only up
		// and down.
		setScrollingDisabled(true, false);
        
		//slideStatsBG and Knob
		getStyle().vScroll = Assets.skinUI.getDrawable("slideStatsBG");
		// A minimum width of 20 gives the bar a fixed thickness; the knob also gets a minimum
		// height of 20, so it stays grabbable even when the content is much taller than the pane.
		getStyle().vScroll.setMinWidth(20);
		getStyle().vScrollKnob = Assets.skinUI.getDrawable("slideStatsKnob");
		getStyle().vScrollKnob.setMinWidth(20);
		getStyle().vScrollKnob.setMinHeight(20);
		
		
		// The bars are drawn over the content instead of reserving a strip beside it, and they
		// stay visible all the time instead of fading after scrolling.
		setScrollbarsOnTop(true);
		setFadeScrollBars(false);
        
		
		// Installed last, after content is configured, so the first layout already sees the
		// padding and spacing.
		super.setWidget(content);
		
	}
	
	// Add one or more actors as pages
	
	public void addPages (Actor... pages) {
		// Each page starts its own row, so pages stack from top to bottom in argument order. With
		// no arguments, nothing is added.
		for (Actor page : pages) {
			content.row();
			// expand and fill let the page's cell take the spare room and stretch the page to it.
			// A width set earlier by setWidth is not applied to this new cell; that happens on the
			// next setWidth call.
			content.add(page).expand().fill();
		}
	}
	
	// Add a page
	
	public void addPage (Actor page) {
		// Same row and cell setup as addPages, for a single actor.
		content.row();
		content.add(page).expand().fill();
	}
	
	// Snap to a page when scrolling has stopped
	
	@Override
	public void act (float delta) {
		// Runs first so that the scroll position and the pan, drag and fling states are up to date
		// for this frame before they are tested.
		super.act(delta);

		// This is true only on the first frame after a gesture has fully ended. The flag is
		// cleared before the snap, so the snap runs once and does not repeat on later idle frames.
		if (wasPanDragFling && !isPanning() && !isDragging() && !isFlinging()) {
			wasPanDragFling = false;
			scrollToPage();
		} else if (isPanning() || isDragging() || isFlinging()) {
			// Any frame with motion re-arms the snap. A fling that follows a drag keeps the flag
			// set, so the snap waits until the fling is over.
			wasPanDragFling = true;
		}
	}
	
	// Apply the new width to all pages
	
	@Override
	public void setWidth (float width) {
		// The pane's own width is set first. Then every existing page cell gets the same width, so
		// each page spans the pane.
		super.setWidth(width);
		
		// content can still be null if this runs before setup has assigned it; in that case only
		// the pane width changes.
		if (content != null) {
			for (Cell<?> cell: content.getCells()) {
				// This is a fixed cell width, not a minimum. For example, after setWidth(300)
				// every current page cell is 300 wide, even though fill is set on it.
				cell.width(width);
			}
			
			// Invalidating makes the next layout pass use the new cell widths instead of the
			// cached ones.
			content.invalidate();
		}
	}
	
	// Change gaps between pages
	
	public void setPageSpacing (float pageSpacing) {
		if (content != null) {
			// Updating the defaults covers pages added after this call, since new cells copy the
			// table defaults.
			content.defaults().space(pageSpacing);
			
			for (Cell<?> cell: content.getCells()) {
				// Cells that already exist do not re-read the defaults, so each one gets the same
				// gap set directly.
				cell.space(pageSpacing);
			}
			
			content.invalidate();
		}
	}
	
	// Scroll to page
	
	private void scrollToPage () {
		// These three values are read once, so the loop and the clamp all work from the same
		// snapshot of the pane's position.
		final float width = getWidth();
		final float scrollX = getScrollX();
		final float maxX = getMaxX();

		// At 0 or at maxX there is nothing to center, so an offset on or past either edge leaves
		// the scroll unchanged.
		if (scrollX >= maxX || scrollX <= 0) {
			return; // Ignore elastic scroll
		}
		
		// The children come in the order the pages were added, because each page went into its own
		// cell in turn.
		final Array<Actor> pages = content.getChildren();
		
		float pageX = 0;
		float pageWidth = 0;

		// With no pages there is nothing to snap to, and the scroll stays unchanged.
		if (pages.size > 0) {
			for (Actor page: pages) {
				pageX = page.getX();
				pageWidth = page.getWidth();
				
				// The loop stops at the first page whose midpoint lies past scrollX. If no page
				// qualifies, pageX and pageWidth keep the values of the last page.
				if (scrollX < (pageX + pageWidth * 0.5)) {
					break;
				}
			}
			// Centers the chosen page within the pane's width. For example, with width 300 and a
			// page at x 400 that is 200 wide, the target is 400 - 50 = 350, which is then clamped
			// to the range 0 to maxX.
			setScrollX(MathUtils.clamp(pageX - (width - pageWidth) / 2, 0, maxX));
		}
	}
	
	/**
	 * Builds the stat row of achievement achieve. It shows a header with the stored value against
	 * a target, a bar scaled to that ratio and a whole percent. Indices outside 0..39 give an
	 * empty Table.
	 */
	public Table getStatRow(final int achieve){
		// A new table is built on every call, so rows from separate calls never share cells.
		final Table table= new Table();
		table.pad(0, 0, 0, 0);
		table.defaults().pad(0, 0, 0, 0);
		table.defaults().space(0, 0, 0, 0);
		
		// This is the bar width at full progress, in the same units as setMinWidth. Every case
		// scales its bar against it, and the percent is taken back from it.
		final float totalWidth = 225;
		// The drawable is new for each call, so setMinWidth below changes only this row's bar,
		// even though the patch comes from the shared skin.
		NinePatchDrawable bar = new NinePatchDrawable(Assets.skinUI.getPatch("statsBar"));
		// The bar's height is fixed at 15 in every case; only its width changes with progress.
		bar.setMinHeight(15);
		
		// Every case follows the same steps. It reads a stored counter by key and caps it at the
		// case's maximum. The header shows the capped value against that maximum, the bar width is
		// value times 225 over the maximum, and the label shows the bar's share of 225 as a whole
		// percent with the fraction dropped.
		switch(achieve){
        
        // Reads "Score" with a cap of 15. For example, a value of 7 gives a bar of 7*225/15 = 105
        // and a label of 100*105/225 = 46.67, shown as 46%.
        case 0:
        	
            final int maxScore1 = 15;
            int score = StarterClass.prefs.loadScore("Score");
           
            // Capping before anything else keeps the header at no more than the maximum and the
            // bar at no more than 225. A stored 20 is shown as 15/15 with a full bar.
            if (score > maxScore1) {
                score = maxScore1;
            }

            final Label header = new Label("Record: " + score + "/" + maxScore1, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            // totalWidth is a float, so the product and the division are done in floating point
            // and do not lose precision to integer division.
            bar.setMinWidth(score*totalWidth/maxScore1);
            
            // The header spans both columns of the first row and sits at the left, above the bar
            // and percent pair.
            table.add(header).expand().left().padLeft(2).colspan(2);
            table.row();
            
            // The bar takes the first column of the second row and keeps the minimum width just
            // set.
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            // The percent is recomputed from the bar width and cast to int, so it truncates. For
            // example, 46.67 becomes 46, not 47.
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
        
        // Reads "Score" with a cap of 30. For example, 12 gives a bar of 90 and 40%.
        case 1:
        	
        	final int maxScore2 = 30;
            int score2 = StarterClass.prefs.loadScore("Score");
            
            if (score2 > maxScore2) {
            	score2 = maxScore2;
            }

            final Label header2 = new Label("Record: " + score2 + "/" + maxScore2, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score2*totalWidth/maxScore2);
            
            table.add(header2).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;
        	
        // Reads "Score" with a cap of 45. For example, 20 gives a bar of 100 and 44.44, shown as
        // 44%.
        case 2:
        	
        	final int maxScore3 = 45;
            int score3 = StarterClass.prefs.loadScore("Score");
            
            if (score3 > maxScore3) {
            	score3 = maxScore3;
            }

            final Label header3 = new Label("Record: " + score3 + "/" + maxScore3, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score3*totalWidth/maxScore3);
            
            table.add(header3).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;	
        	
        // Reads "Score" with a cap of 60. For example, 45 gives a bar of 168.75 and 75%.
        case 3:
        	
        	final int maxScore4 = 60;
            int score4 = StarterClass.prefs.loadScore("Score");
            
            if (score4 > maxScore4) {
            	score4 = maxScore4;
            }

            final Label header4 = new Label("Record: " + score4 + "/" + maxScore4, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score4*totalWidth/maxScore4);
            
            table.add(header4).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;
        	
        // Reads "Score" with a cap of 75. For example, 30 gives a bar of 90 and 40%.
        case 4:
        	
        	final int maxScore5 = 75;
            int score5 = StarterClass.prefs.loadScore("Score");
            
            if (score5 > maxScore5) {
            	score5 = maxScore5;
            }

            final Label header5 = new Label("Record: " + score5 + "/" + maxScore5, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score5*totalWidth/maxScore5);
            
            table.add(header5).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;
        	
        	
        // Reads "Score" with a cap of 90. For example, 60 gives a bar of 150 and 66.67, shown as
        // 66%.
        case 5:
        	
        	final int maxScore6 = 90;
            int score6 = StarterClass.prefs.loadScore("Score");
            
            if (score6 > maxScore6) {
            	score6 = maxScore6;
            }

            final Label header6 = new Label("Record: " + score6 + "/" + maxScore6, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score6*totalWidth/maxScore6);
            
            table.add(header6).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 120. For example, 30 gives a bar of 56.25 and 25%.
        case 6:
        	
        	final int maxScore7 = 120;
            int score7 = StarterClass.prefs.loadScore("Score");
            
            if (score7 > maxScore7) {
            	score7 = maxScore7;
            }

            final Label header7 = new Label("Record: " + score7 + "/" + maxScore7, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score7*totalWidth/maxScore7);
            
            table.add(header7).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;		
        	
        // Reads "Score" with a cap of 150. For example, 100 gives a bar of 150 and 66%.
        case 7:
        	
        	final int maxScore8 = 150;
            int score8 = StarterClass.prefs.loadScore("Score");
            
            if (score8 > maxScore8) {
            	score8 = maxScore8;
            }

            final Label header8 = new Label("Record: " + score8 + "/" + maxScore8, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score8*totalWidth/maxScore8);
            
            table.add(header8).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 180. For example, 90 gives a bar of 112.5 and 50%.
        case 8:
        	
        	final int maxScore9 = 180;
            int score9 = StarterClass.prefs.loadScore("Score");
            
            if (score9 > maxScore9) {
            	score9 = maxScore9;
            }

            final Label header9 = new Label("Record: " + score9 + "/" + maxScore9, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score9*totalWidth/maxScore9);
            
            table.add(header9).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 210. For example, 70 gives a bar of 75 and 33%.
        case 9:
        	
        	final int maxScore10 = 210;
            int score10 = StarterClass.prefs.loadScore("Score");
            
            if (score10 > maxScore10) {
            	score10 = maxScore10;
            }

            final Label header10 = new Label("Record: " + score10 + "/" + maxScore10, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score10*totalWidth/maxScore10);
            
            table.add(header10).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 240. For example, 60 gives a bar of 56.25 and 25%.
        case 10:
        	
        	final int maxScore11 = 240;
            int score11 = StarterClass.prefs.loadScore("Score");
            
            if (score11 > maxScore11) {
            	score11 = maxScore11;
            }

            final Label header11 = new Label("Record: " + score11 + "/" + maxScore11, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score11*totalWidth/maxScore11);
            
            table.add(header11).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 270. For example, a stored 300 is capped to 270, giving a
        // full bar of 225 and 100%.
        case 11:
        	
        	final int maxScore12 = 270;
            int score12 = StarterClass.prefs.loadScore("Score");
            
            if (score12 > maxScore12) {
            	score12 = maxScore12;
            }

            final Label header12 = new Label("Record: " + score12 + "/" + maxScore12, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score12*totalWidth/maxScore12);
            
            table.add(header12).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "Score" with a cap of 300. For example, 150 gives a bar of 112.5 and 50%.
        case 12:
        	
        	final int maxScore13 = 300;
            int score13 = StarterClass.prefs.loadScore("Score");
            
            if (score13 > maxScore13) {
            	score13 = maxScore13;
            }

            final Label header13 = new Label("Record: " + score13 + "/" + maxScore13, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score13*totalWidth/maxScore13);
            
            table.add(header13).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Switches to "TotalPoints" and a "Points" header, with a cap of 125. For example, 50
        // gives a bar of 90 and 40%.
        case 13:
            
            final int maxScorePlus1 = 125;
            int scorePlus1 = StarterClass.prefs.loadScore("TotalPoints");
           
            if (scorePlus1 > maxScorePlus1) {
            	scorePlus1 = maxScorePlus1;
            }

            final Label pheader1 = new Label("Points: " + scorePlus1 + "/" + maxScorePlus1, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus1*totalWidth/maxScorePlus1);
            
            table.add(pheader1).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
            
        // Reads "TotalPoints" with a cap of 250. For example, 100 gives a bar of 90 and 40%.
        case 14:
            
            final int maxScorePlus2 = 250;
            int scorePlus2 = StarterClass.prefs.loadScore("TotalPoints");
           
            if (scorePlus2 > maxScorePlus2) {
            	scorePlus2 = maxScorePlus2;
            }

            final Label pheader2 = new Label("Points: " + scorePlus2 + "/" + maxScorePlus2, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus2*totalWidth/maxScorePlus2);
            
            table.add(pheader2).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "TotalPoints" with a cap of 500. For example, 125 gives a bar of 56.25 and 25%.
        case 15:
            
            final int maxScorePlus3 = 500;
            int scorePlus3 = StarterClass.prefs.loadScore("TotalPoints");
            
            if (scorePlus3 > maxScorePlus3) {
            	scorePlus3 = maxScorePlus3;
            }

            final Label pheader3 = new Label("Points: " + scorePlus3 + "/" + maxScorePlus3, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus3*totalWidth/maxScorePlus3);
            
            table.add(pheader3).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "TotalPoints" with a cap of 1000. For example, 330 gives a bar of 74.25 and 33%.
        case 16:
            
            final int maxScorePlus4 = 1000;
            int scorePlus4 = StarterClass.prefs.loadScore("TotalPoints");
            
            if (scorePlus4 > maxScorePlus4) {
            	scorePlus4 = maxScorePlus4;
            }

            final Label pheader4 = new Label("Points: " + scorePlus4 + "/" + maxScorePlus4, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus4*totalWidth/maxScorePlus4);
            
            table.add(pheader4).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "TotalPoints" with a cap of 2500. For example, 1000 gives a bar of 90 and 40%.
        case 17:
            
            final int maxScorePlus5 = 2500;
            int scorePlus5 = StarterClass.prefs.loadScore("TotalPoints");
            
            if (scorePlus5 > maxScorePlus5) {
            	scorePlus5 = maxScorePlus5;
            }

            final Label pheader5 = new Label("Points: " + scorePlus5 + "/" + maxScorePlus5, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus5*totalWidth/maxScorePlus5);
            
            table.add(pheader5).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Switches to "TotalJumps" and a "Jumps" header, with a cap of 1000. For example, 250
        // gives a bar of 56.25 and 25%.
        case 18:
            
            final int maxScorePlus6 = 1000;
            int scorePlus6 = StarterClass.prefs.loadScore("TotalJumps");
            
            if (scorePlus6 > maxScorePlus6) {
            	scorePlus6 = maxScorePlus6;
            }

            final Label pheader6 = new Label("Jumps: " + scorePlus6 + "/" + maxScorePlus6, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus6*totalWidth/maxScorePlus6);
            
            table.add(pheader6).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
        	break;	
        	
        // Reads "TotalJumps" with a cap of 10000. For example, 5000 gives a bar of 112.5 and 50%.
        case 19:
            
            final int maxScorePlus7 = 10000;
            int scorePlus7 = StarterClass.prefs.loadScore("TotalJumps");
            
            if (scorePlus7 > maxScorePlus7) {
            	scorePlus7 = maxScorePlus7;
            }

            final Label pheader7 = new Label("Jumps: " + scorePlus7 + "/" + maxScorePlus7, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus7*totalWidth/maxScorePlus7);
            
            table.add(pheader7).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;	
        	
        // Reads "TotalJumps" with a cap of 100000, so small counts give a thin bar. For example,
        // 1000 gives a bar of 2.25 and 1%.
        case 20:
            
            final int maxScorePlus8 = 100000;
            int scorePlus8 = StarterClass.prefs.loadScore("TotalJumps");
            
            if (scorePlus8 > maxScorePlus8) {
            	scorePlus8 = maxScorePlus8;
            }

            final Label pheader8 = new Label("Jumps: " + scorePlus8 + "/" + maxScorePlus8, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scorePlus8*totalWidth/maxScorePlus8);
            
            table.add(pheader8).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
        	break;
        
        // Switches to "TotalHead" and a "No Yellow" header, with a cap of 15. For example, 5 gives
        // a bar of 75 and 33%.
        case 21:
            
        	final int maxScore1HP = 15;
            int score1HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score1HP > maxScore1HP) {
                score1HP = maxScore1HP;
            }

            final Label header1HP = new Label("No Yellow: " + score1HP + "/" + maxScore1HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score1HP*totalWidth/maxScore1HP);
            
            table.add(header1HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
            
        // Reads "TotalHead" with a cap of 30. For example, 15 gives a bar of 112.5 and 50%.
        case 22:
            
        	final int maxScore2HP = 30;
        	int score2HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score2HP > maxScore2HP) {
                score2HP = maxScore2HP;
            }

            final Label header2HP = new Label("No Yellow: " + score2HP + "/" + maxScore2HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score2HP*totalWidth/maxScore2HP);
            
            table.add(header2HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "TotalHead" with a cap of 45. For example, 9 gives a bar of 45 and 20%.
        case 23:
            
        	final int maxScore3HP = 45;
        	int score3HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score3HP > maxScore3HP) {
                score3HP = maxScore3HP;
            }

            final Label header3HP = new Label("No Yellow: " + score3HP + "/" + maxScore3HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score3HP*totalWidth/maxScore3HP);
            
            table.add(header3HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "TotalHead" with a cap of 60. For example, 15 gives a bar of 56.25 and 25%.
        case 24:
            
        	final int maxScore4HP = 60;
        	int score4HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score4HP > maxScore4HP) {
                score4HP = maxScore4HP;
            }

            final Label header4HP = new Label("No Yellow: " + score4HP + "/" + maxScore4HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score4HP*totalWidth/maxScore4HP);
            
            table.add(header4HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
        
        // Reads "TotalHead" with a cap of 75. For example, 60 gives a bar of 180 and 80%.
        case 25:
            
        	final int maxScore5HP = 75;
        	int score5HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score5HP > maxScore5HP) {
                score5HP = maxScore5HP;
            }

            final Label header5HP = new Label("No Yellow: " + score5HP + "/" + maxScore5HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score5HP*totalWidth/maxScore5HP);
            
            table.add(header5HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
        	
        // Reads "TotalHead" with a cap of 90. For example, 30 gives a bar of 75 and 33%.
        case 26:
            
        	final int maxScore6HP = 90;
        	int score6HP = StarterClass.prefs.loadScore("TotalHead");
           
            if (score6HP > maxScore6HP) {
                score6HP = maxScore6HP;
            }

            final Label header6HP = new Label("No Yellow: " + score6HP + "/" + maxScore6HP, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score6HP*totalWidth/maxScore6HP);
            
            table.add(header6HP).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
        	
            break;
            
        // Switches to "TotalDeaths" and a "Deaths" header, with a cap of 10. For example, 3 gives
        // a bar of 67.5 and 30%.
        case 27:
            
        	final int maxScoreD = 10;
            int scoreD = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (scoreD > maxScoreD) {
                scoreD = maxScoreD;
            }

            final Label headerD = new Label("Deaths: " + scoreD + "/" + maxScoreD, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreD*totalWidth/maxScoreD);
            
            table.add(headerD).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        
        // Reads "TotalDeaths" with a cap of 20. For example, 5 gives a bar of 56.25 and 25%.
        case 28:
            
        	final int maxScore2D = 20;
            int score2D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score2D > maxScore2D) {
                score2D = maxScore2D;
            }

            final Label header2D = new Label("Deaths: " + score2D + "/" + maxScore2D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score2D*totalWidth/maxScore2D);
            
            table.add(header2D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
            
        // Reads "TotalDeaths" with a cap of 40. For example, 10 gives a bar of 56.25 and 25%.
        case 29:
            
        	final int maxScore3D = 40;
            int score3D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score3D > maxScore3D) {
                score3D = maxScore3D;
            }

            final Label header3D = new Label("Deaths: " + score3D + "/" + maxScore3D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score3D*totalWidth/maxScore3D);
            
            table.add(header3D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
            
        // Reads "TotalDeaths" with a cap of 60. For example, 20 gives a bar of 75 and 33%.
        case 30:
            
        	final int maxScore4D = 60;
            int score4D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score4D > maxScore4D) {
                score4D = maxScore4D;
            }

            final Label header4D = new Label("Deaths: " + score4D + "/" + maxScore4D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score4D*totalWidth/maxScore4D);
            
            table.add(header4D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "TotalDeaths" with a cap of 100. For example, 45 gives a bar of 101.25 and 45%.
        case 31:
            
        	final int maxScore5D = 100;
            int score5D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score5D > maxScore5D) {
                score5D = maxScore5D;
            }

            final Label header5D = new Label("Deaths: " + score5D + "/" + maxScore5D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score5D*totalWidth/maxScore5D);
            
            table.add(header5D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
        
        // Reads "TotalDeaths" with a cap of 140. For example, 70 gives a bar of 112.5 and 50%.
        case 32:
            
        	final int maxScore6D = 140;
            int score6D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score6D > maxScore6D) {
                score6D = maxScore6D;
            }

            final Label header6D = new Label("Deaths: " + score6D + "/" + maxScore6D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score6D*totalWidth/maxScore6D);
            
            table.add(header6D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        
        // Reads "TotalDeaths" with a cap of 180. For example, 45 gives a bar of 56.25 and 25%.
        case 33:
            
        	final int maxScore7D = 180;
            int score7D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score7D > maxScore7D) {
                score7D = maxScore7D;
            }

            final Label header7D = new Label("Deaths: " + score7D + "/" + maxScore7D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score7D*totalWidth/maxScore7D);
            
            table.add(header7D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "TotalDeaths" with a cap of 300. For example, 60 gives a bar of 45 and 20%.
        case 34:
            
        	final int maxScore8D = 300;
            int score8D = StarterClass.prefs.loadScore("TotalDeaths");
           
            if (score8D > maxScore8D) {
                score8D = maxScore8D;
            }

            final Label header8D = new Label("Deaths: " + score8D + "/" + maxScore8D, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(score8D*totalWidth/maxScore8D);
            
            table.add(header8D).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;
        	
        // Switches to "Missile" and a "Missile" header, with a cap of 10. For example, 4 gives a
        // bar of 90 and 40%.
        case 35:
            
            final int maxScoreM = 10;
            int scoreM = StarterClass.prefs.loadScore("Missile");
            
            if (scoreM > maxScoreM) {
            	scoreM = maxScoreM;
            }

            final Label headerM = new Label("Missile: " + scoreM + "/" + maxScoreM, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreM*totalWidth/maxScoreM);
            
            table.add(headerM).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
            
        // Reads "Missile" with a cap of 25. For example, 5 gives a bar of 45 and 20%.
        case 36:
            
            final int maxScoreM2 = 25;
            int scoreM2 = StarterClass.prefs.loadScore("Missile");
            
            if (scoreM2 > maxScoreM2) {
            	scoreM2 = maxScoreM2;
            }

            final Label headerM2 = new Label("Missile: " + scoreM2 + "/" + maxScoreM2, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreM2*totalWidth/maxScoreM2);
            
            table.add(headerM2).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "Missile" with a cap of 50. For example, 10 gives a bar of 45 and 20%.
        case 37:
            
            final int maxScoreM3 = 50;
            int scoreM3 = StarterClass.prefs.loadScore("Missile");
            
            if (scoreM3 > maxScoreM3) {
            	scoreM3 = maxScoreM3;
            }

            final Label headerM3 = new Label("Missile: " + scoreM3 + "/" + maxScoreM3, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreM3*totalWidth/maxScoreM3);
            
            table.add(headerM3).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "Missile" with a cap of 100. For example, 75 gives a bar of 168.75 and 75%.
        case 38:
            
            final int maxScoreM4 = 100;
            int scoreM4 = StarterClass.prefs.loadScore("Missile");
            
            if (scoreM4 > maxScoreM4) {
            	scoreM4 = maxScoreM4;
            }

            final Label headerM4 = new Label("Missile: " + scoreM4 + "/" + maxScoreM4, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreM4*totalWidth/maxScoreM4);
            
            table.add(headerM4).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
        // Reads "Missile" with a cap of 200. For example, a stored 250 is capped to 200, giving a
        // full bar of 225 and 100%.
        case 39:
            
            final int maxScoreM5 = 200;
            int scoreM5 = StarterClass.prefs.loadScore("Missile");
            
            if (scoreM5 > maxScoreM5) {
            	scoreM5 = maxScoreM5;
            }

            final Label headerM5 = new Label("Missile: " + scoreM5 + "/" + maxScoreM5, new Label.LabelStyle(Assets.fontStats, Color.WHITE));
            bar.setMinWidth(scoreM5*totalWidth/maxScoreM5);
            
            table.add(headerM5).expand().left().padLeft(2).colspan(2);
            table.row();
            
            table.add(new Image(bar)).left().padLeft(2).padBottom(3);
            
            table.add(new Label((int)(100*bar.getMinWidth()/totalWidth) +"%",new Label.LabelStyle(Assets.fontNormal, Color.WHITE))).right().padLeft(1).padRight(2).padBottom(3);
            
            break;	
        	
		
        	
		}
		
		
		// The caller owns the returned table and places it where it chooses; nothing in this pane
		// keeps a reference to it.
		return table;
	}
	
	/**
	 * Drawing is passed to ScrollPane unchanged, so the background, content and bars render as the
	 * restyled style defines them.
	 */
	@Override
	public void draw (Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
}
