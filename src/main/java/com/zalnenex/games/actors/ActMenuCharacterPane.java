/*
 * Horizontal paging scroll pane for choosing a character. getCharacter builds one page per
 * character, with an image button and a label, and records its page index; the caller then adds
 * the pages with addPage or addPages. While the pane is panned, dragged or flung, act remembers
 * it, and once the motion stops it calls scrollToPage to snap to a page. draw shows the pane and
 * accepts touches only while MenuScreen.canCharacter is true, and on the first such frame after
 * canScrollX is set it jumps to the page of the saved character.
 */
package com.zalnenex.games.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.MenuScreen;
import com.zalnenex.games.StarterClass;
import com.zalnenex.games.tools.Assets;

import java.util.ArrayList;

public class ActMenuCharacterPane extends ScrollPane {

    /**
     * Border strips drawn over the pane just below and above the character row; being static, each
     * new pane replaces them.
     */
    public static Image bar1;
    public static Image bar2;
    /**
     * pos is the index that the next page from getCharacter will take; sequence maps page index
     * (x) to character id (y). setup resets both.
     */
    public static int pos;
    public static ArrayList<Vector2> sequence;
    private Table content;
    /**
     * True once a pan, drag or fling has been seen, until the snap to a page has run.
     */
    private boolean wasPanDragFling = false;
    /**
     * Shared by every character button. getCharacter names each button with its character id as
     * text, so parsing the name gives the id to save. Scrolling back to 0 leaves the pane on its
     * first page, and clearing canCharacter hides the pane.
     */
    public ClickListener characterClickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            System.out.println("Click: " + event.getListenerActor().getName());
            Assets.buttonSFX.play(StarterClass.prefs.loadVolume("SFX"));
            MenuScreen.canCharacter = false;
            setScrollPercentX(0);
            StarterClass.prefs.saveCharacter(Integer.parseInt(((event.getListenerActor()).getName())));
            //Hide Ad
            StarterClass.adsControler.hideBannerAd();
        }
    };

    public ActMenuCharacterPane() {
        // Each constructor passes no widget to the superclass; setup then builds the content table
        // and installs it.
        super(null);
        setup();
    }

    public ActMenuCharacterPane(Actor widget, ScrollPaneStyle style) {
        super(null, style);
        setup();
    }

    public ActMenuCharacterPane(Skin skin) {
        super(null, skin);
        setup();
    }

    public ActMenuCharacterPane(Skin skin, String styleName) {
        super(null, skin, styleName);
        setup();
    }

    private void setup() {

        content = new Table();

        // Pages touch with no gap until setPageSpacing changes it.
        content.defaults().space(0f);
        content.setBackground(Assets.skinUI.getDrawable("BGCharacterScreen"));

        // Replacing the static list and counter forgets pages built for an earlier pane, so
        // getCharacter must be called after this pane is created.
        sequence = new ArrayList<Vector2>();
        pos = 0;

        bar1 = new Image(Assets.skinUI.getDrawable("characterBorder"));
        // The lower bar sits 108 below the vertical centre and the upper bar 103 above it, each 5
        // high and full world width; a world height of 800 puts them at y 292 to 297 and 503 to
        // 508.
        bar1.setBounds(0, MenuScreen.viewport.getWorldHeight() / 2 - 108, MenuScreen.viewport.getWorldWidth(), 5);
        bar2 = new Image(Assets.skinUI.getDrawable("characterBorder"));
        bar2.setBounds(0, MenuScreen.viewport.getWorldHeight() / 2 + 103, MenuScreen.viewport.getWorldWidth(), 5);

        content.setName("Table");

        // Overscroll is off, so the pane stops at the first and last page instead of springing
        // past them.
        setOverscroll(false, false);
        super.setWidget(content);
    }

    public void addPages(Actor... pages) {
        for (Actor page : pages) {
            // expandY and fillY stretch each page to the full pane height; setWidth later sets the
            // page width.
            content.add(page).expandY().fillY();
        }
    }

    public void addPage(Actor page) {
        content.add(page).expandY().fillY();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The snap runs once, on the first frame after motion ends; the else branch keeps the flag
        // set on every frame that motion continues.
        if (wasPanDragFling && !isPanning() && !isDragging() && !isFlinging()) {
            wasPanDragFling = false;
            scrollToPage();
        } else if (isPanning() || isDragging() || isFlinging()) {
            wasPanDragFling = true;
        }
    }

    @Override
    public void setWidth(float width) {
        // Every page cell is forced to the pane width, so one page fills the view; content is null
        // until setup has run, hence the check.
        super.setWidth(width);
        if (content != null) {
            for (Cell<?> cell : content.getCells())
                cell.width(width);
            content.invalidate();
        }
    }

    /**
     * Sets the padding between the pages
     *
     * @param pageSpacing - The width in pixels desired between each page.
     */
    public void setPageSpacing(float pageSpacing) {
        if (content != null) {
            // Both the defaults, for pages added later, and the existing cells are updated.
            content.defaults().space(pageSpacing);
            for (Cell<?> cell : content.getCells())
                cell.space(pageSpacing);
            content.invalidate();
        }
    }

    public void scrollToPage() {
        float width = getWidth();
        float scrollX = getScrollX();
        float maxX = getMaxX();
        // At either end the position is left alone, so a pane resting on its first or last page
        // never moves.
        if (scrollX >= maxX || scrollX <= 0)
            return;
        Array<Actor> pages = content.getChildren();
        float pageX = 0;
        float pageWidth = 0;
        // Walks the pages left to right. For pages wider than 550 it stops at the first page whose
        // left edge plus a quarter of its width lies past scrollX. For narrower pages the test
        // reduces to scrollX < pageX. If no page stops the loop, the last page is used.
        if (pages.size > 0) {
            for (Actor a : pages) {
                pageX = a.getX();
                pageWidth = a.getWidth();

                if (pageWidth > 550) {
                    if (scrollX < pageX + (pageWidth / 4))
                        break;
                } else if (scrollX + (pageWidth / 4) < pageX + (pageWidth / 4))
                    break;
            }
            // Centres the chosen page, clamped to 0..maxX. With width 600 and pages at 0, 600 and
            // 1200, a scrollX of 700 stops at 600 (700 < 750) and snaps to 600.
            setScrollX(MathUtils.clamp(pageX - (width - pageWidth) / 2, 0, maxX));
        }
    }

    /**
     * Builds one character page and registers it; sequence records the current pos with this id
     * before pos advances.
     */
    public Table getCharacter(int character) {
        //Set the character
        Table table = new Table();
        table.setName("Table");
        // New Character Button
        Button button = new Button();
        final Button.ButtonStyle style = new Button.ButtonStyle();
        // The region name is built from the character id; the drawable gets a minimum size of 125
        // by 125.
        style.up = new TextureRegionDrawable(Assets.skinUI.getRegion("character_" + character));
        style.up.setMinWidth(125);
        style.up.setMinHeight(125);
        button.setStyle(style);
        button.setName(Integer.toString(character));
        //Listener of the button
        button.addListener(characterClickListener);
        //New Character Label
        final Label label = new Label(StarterClass.getThings.getAchievementName(character), new Label.LabelStyle(Assets.fontStats, Color.WHITE));
        //Add to table
        table.add(button);
        table.row();
        table.add(label).padTop(10);
        //Add to static
        sequence.add(new Vector2(pos, character));
        //Increase the POS
        pos++;
        //Return table
        return table;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // When the pane is hidden it is made untouchable and canScrollX is set back to true, so
        // the next opening re-centres.
        if (MenuScreen.canCharacter == true) {
            //Set character postion
            if (MenuScreen.canScrollX == true) {
                int newPos = 0;
                int character = StarterClass.prefs.loadCharacter();
                //Get the position for the character
                for (int i = 0; i < sequence.size(); i++) {
                    if (sequence.get(i).y == character) {
                        newPos = (int) sequence.get(i).x;
                    }
                }
                System.out.println(newPos);
                // Percent is the page index over the enabled character count minus one: with 5
                // enabled, page 2 gives 0.5.
                setScrollPercentX((float) newPos / (StarterClass.prefs.loadCharacterEnabled() - 1));
                // Snaps from the approximate percent to the exact page position.
                scrollToPage();

                // Cleared so that the jump happens once per opening and later scrolling by the
                // user is not overridden.
                MenuScreen.canScrollX = false;
            }

            //Draw things
            super.draw(batch, parentAlpha);
            //Draw bars
            bar1.draw(batch, parentAlpha);
            bar2.draw(batch, parentAlpha);
            //Can touch it
            setTouchable(Touchable.enabled);
        }
        //Out
        else {
            //Reset if not
            if (MenuScreen.canScrollX != true) {
                MenuScreen.canScrollX = true;
            }
            setTouchable(Touchable.disabled);
        }
    }

}
