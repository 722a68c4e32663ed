/*
 * Gathers the game's helper logic in one object: random event timing and spawn geometry for boxes
 * and bullets, a per-level colour fade, a mask of visible bullet pixels, and the achievement
 * tables. GameScreen supplies the static level and viewport and receives the event-time text,
 * while StarterClass.prefs supplies stored stats and records unlocks. The only state carried
 * between calls is canPlayerX: getRandomY sets it for a box near the top of the world, and the
 * next getRandomHeight uses it and clears it, so call them in that order for the same box.
 * getAchieveValue thresholds and the achieve range fields together decide which stat and limit
 * each achievement index is checked against.
 */
package com.zalnenex.games.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zalnenex.games.GameScreen;
import com.zalnenex.games.StarterClass;

import java.util.Random;

/**
 * Holds only its own generator, size limits and the canPlayerX flag, so separate instances share
 * neither random state nor a pending full-height box.
 */
public class GetThings {
    /**
     * Size limits in world units: box heights fall between minHeight and maxHeight and widths
     * between minWidth and maxWidth, while maxHeightBullet is the bullet height used to offset and
     * clamp bullet positions.
     */
    private final int maxHeightBullet;
    private final int maxHeight;
    private final int minHeight;
    private final int maxWidth;
    private final int minWidth;
    /**
     * Added or subtracted once per getColor call on the 0–255 scale, so a component 40 away from
     * its target needs 20 calls to reach it.
     */
    private float colorTransition; // the color change per step
    /**
     * Exclusive upper bounds that split achievement indices into stat groups in getIngameAchieve:
     * 0–12 Score, 13–17 TotalPoints, 18–20 TotalJumps, 21–26 TotalHead, 27–34 TotalDeaths, 35–39
     * Missile; they must stay ascending because the if-else chain tests them in that order.
     */
    private int achieveRecord;
    private int achievePoints;
    private int achieveJumps;
    private int achieveNoYellow;
    private int achieveDeath;
    private int achieveMissile;
    private Random random;
    /**
     * Set by getRandomY when a box is placed while less than maxHeight remains above the player;
     * getRandomHeight then returns maxHeight once and clears it.
     */
    private boolean canPlayerX;

    /**
     * Standard constructor for the helper class GetThings.
     */
    public GetThings() {

        maxHeightBullet = 32;
        maxHeight = 80;
        minHeight = 50;
        maxWidth = 150;
        minWidth = 50;

        colorTransition = 2;

        // Each bound is one past the last index of its group, matching the case groups in
        // getAchieveValue.
        achieveRecord = 13;
        achievePoints = 18;
        achieveJumps = 21;
        achieveNoYellow = 27;
        achieveDeath = 35;
        achieveMissile = 40;

        // One generator per instance; every random helper below draws from it.
        random = new Random();

        canPlayerX = false;

    }

    /**
     * Picks the delay in seconds until the next event for the given level, where a smaller result
     * means events come faster, and publishes it to GameScreen.eventTime as a side effect. Levels
     * outside 1–7 get 1.
     */
    public double getRandomLvl(int level) {
        // low number meens faster event loop
        double i;
        switch (level) {
            case 1:
                // nextInt(5) gives 0–4 and draws 0, 1 and 2 become 4, so level 1 yields 4 four
                // times in five and 3 otherwise.
                i = random.nextInt(5);
                if (i < 3)
                    i = 4;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                // Draws 0 and 1 become 3 while a draw of 2 stays, so level 3 yields 3 two times in
                // three and 2 otherwise.
                i = random.nextInt(3);
                if (i < 2)
                    i = 3;
                break;
            case 4:
                i = random.nextInt(3);
                if (i < 2)
                    i = 2;
                break;
            case 5:
                i = 2;
                break;
            case 6:
                i = 2;
                break;
            case 7:
                // A draw of 0 becomes 2 while 1 and 2 stay, so level 7 yields 2 two times in three
                // and 1 otherwise.
                i = random.nextInt(3);
                if (i == 0)
                    i = 2;
                break;
            default:
                i = 1;
                break;
        }


        // Because i is a double the text shows a decimal part, e.g. "Event in: 4.0 seconds".
        GameScreen.eventTime = "Event in: " + i + " seconds";
        return i;
    }

    /**
     * Tutorial delay: nextInt(10) gives 0–9 and draws below 2 are raised to 2, so the result is
     * 2–9 with 2 coming up three times in ten.
     */
    public int getRandomLvlTutorial() {
        int i = random.nextInt(10);
        if (i < 2)
            i = 2;

        return i;
    }

    /**
     * Returns the y for a new box or bullet. With a chance that falls as GameScreen.level rises it
     * aims at the player's height; otherwise it picks a random y below calcY. where must be "box"
     * or "bullet"; any other string leaves y at 0 before the UI adjustment.
     */
    public int getRandomY(float viewHeight, float gameUiHeight, float calcY, String where, float playerY) {
        float y = 0;
        int sideRand = -1;

        // sideRand is compared with nextInt(10), which gives 0–9, so levels below 5 aim at the
        // player 7 times in 10, levels 5–6 5 in 10, levels 7–9 4 in 10, and from level 10 on -1
        // can never be reached, so placement is always random.
        if (GameScreen.level < 5) {
            sideRand = 6;
        } else if (GameScreen.level < 7) {
            sideRand = 4;
        } else if (GameScreen.level < 10) {
            sideRand = 3;
        }

        if (random.nextInt(10) <= sideRand) {
            if (where.equals("box")) {
                // advanced shit, to ensure you can pass on the over side
                y = (int) (playerY - maxHeight);
                // Clamp at the world top, e.g. world height 480 and playerY 600 give y 520, and
                // since 520 + 80 reaches 480 it is cut to 400.
                if (y + maxHeight >= GameScreen.viewport.getWorldHeight()) {
                    y = GameScreen.viewport.getWorldHeight() - maxHeight;
                }

                // With fewer than maxHeight units above the player, raise the flag so the next
                // getRandomHeight returns the full maxHeight for this box.
                if ((GameScreen.viewport.getWorldHeight() - playerY) < maxHeight) {
                    canPlayerX = true;
                }
            } else if (where.equals("bullet")) {
                // Same placement for bullets, offset and clamped by maxHeightBullet instead;
                // canPlayerX is left untouched here.
                y = (int) (playerY - maxHeightBullet);
                if (y + maxHeightBullet >= GameScreen.viewport.getWorldHeight()) {
                    y = GameScreen.viewport.getWorldHeight() - maxHeightBullet;
                }
            }
        } else {
            // Random placement: nextInt needs a positive bound, so calcY must exceed maxHeight for
            // boxes or maxHeightBullet for bullets or Random throws IllegalArgumentException; e.g.
            // calcY 400 gives a box y of 0–319.
            if (where.equals("box"))
                y = random.nextInt((int) (calcY - maxHeight));
            else if (where.equals("bullet"))
                y = random.nextInt((int) (calcY - maxHeightBullet));
        }

        // A y inside the bottom UI band is shifted up by the band height rather than clamped to
        // it, e.g. band 60 and y 25 give 85; this applies to both placement branches.
        if (y < gameUiHeight) {
            y += gameUiHeight;
        }

        // The cast truncates any fraction left by the world-height clamp.
        return (int) y;
    }

    /**
     * Box width: nextInt(maxWidth) gives 0–149 and draws under minWidth are replaced. Both
     * outcomes of nextInt(2) leave i at 1, so the replacement is minWidth and the result is
     * 50–149, with 50 coming up 51 times in 150.
     */
    public int getRandomWidth() {
        int i = random.nextInt(maxWidth);
        if (i < minWidth) {
            i = random.nextInt(2);
            if (i == 0)
                i++;

            i = i * minWidth;
        }
        return i;
    }

    /**
     * Box height: normally nextInt(maxHeight) raised to at least minHeight, giving 50–79 with 50
     * for 51 of 80 draws, so maxHeight itself is returned only through the canPlayerX flag, which
     * is cleared at once so only one box gets the full height.
     */
    public int getRandomHeight() {
        int i;
        if (canPlayerX) {
            i = maxHeight;
            canPlayerX = false;
        } else {
            i = random.nextInt(maxHeight);
            if (i < minHeight)
                i = minHeight;
        }
        return i;
    }

    public float getFloat(float frameBegin) {
        // returns the value unchanged
        return frameBegin;
    }

    /**
     * Euclidean distance between (x1, y1) and (x2, y2); e.g. (0, 0) to (3, 4) gives 5.
     */
    public double getDistance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2) + (Math.pow(y2 - y1, 2)));
    }

    /**
     * Returns an event id from 0 to 8, since the bound 9 is exclusive.
     */
    public int getRandomEvent() {
        return random.nextInt(9);
    }

    /**
     * Uniform value in [0, 1) from the shared generator.
     */
    public float getRandomFloat() {
        return random.nextFloat();
    }

    /**
     * True only when i is strictly below y; equal values count as not up.
     */
    public boolean isUp(float i, float y) {
        return i < y;
    }

    /**
     * Builds the list of pixel coordinates in images/bullet_test.png that are not fully
     * transparent. The image is loaded from internal files on every call, so callers needing the
     * list repeatedly should keep the result.
     */
    public Array<Vector2> getColorBullet() {

        Array<Vector2> coordList = new Array<Vector2>();

        Pixmap pixmap = new Pixmap(Gdx.files.internal("images/bullet_test.png"));

        // Columns outer and rows inner, so the list is ordered by x and then y, in pixmap space
        // where row 0 is the top of the image.
        for (int w = 0; w < pixmap.getWidth(); w++) {
            for (int h = 0; h < pixmap.getHeight(); h++) {

                // Pixmap.getPixel returns RGBA8888, so the low byte is alpha and any pixel with
                // alpha above 0 is kept.
                if ((pixmap.getPixel(w, h) & 0x000000FF) != 0) {
                    coordList.add(new Vector2(w, h));
                }
            }
        }

        // Pixmap holds native memory, so it is released here once the coordinates live in Vector2
        // objects.
        pixmap.dispose();

        return coordList;
    }

    /**
     * this moves a color component one step towards the target value of the level.
     *
     * @param level level whose target color is used
     * @param rgb   float value, either r,g,b
     * @param what  "r", "g" or "b"
     * @return the new component value divided by 255
     */
    public float getColor(int level, float rgb, String what) {
        // Each branch compares rgb with a fixed target for the level and channel on the 0–255
        // scale and moves it one step toward it; equal values, level 1 and levels outside 1–10
        // keep rgb. E.g. level 2 red at 100 becomes 102 and returns 0.4.
        float value = rgb;

        // A channel string other than "r", "g" or "b" matches no branch and returns rgb / 255
        // unchanged.
        if (what.equals("r")) {
            switch (level) {
                case 1:
                    break;
                case 2:
                    // Level 2 red target is 121: 119 steps up to 121 and then stays, while 125
                    // steps down to 123.
                    if (rgb < 121) {
                        value += colorTransition;
                    } else if (rgb > 121) {
                        value -= colorTransition;
                    }
                    break;
                case 3:
                    if (rgb < 95) {
                        value += colorTransition;
                    } else if (rgb > 95) {
                        value -= colorTransition;
                    }
                    break;
                case 4:
                    if (rgb < 242) {
                        value += colorTransition;
                    } else if (rgb > 242) {
                        value -= colorTransition;
                    }
                    break;
                case 5:
                    if (rgb < 182) {
                        value += colorTransition;
                    } else if (rgb > 182) {
                        value -= colorTransition;
                    }
                    break;
                case 6:
                    if (rgb < 8) {
                        value += colorTransition;
                    } else if (rgb > 8) {
                        value -= colorTransition;
                    }
                    break;
                case 7:
                    if (rgb < 196) {
                        value += colorTransition;
                    } else if (rgb > 196) {
                        value -= colorTransition;
                    }
                    break;
                case 8:
                    if (rgb < 109) {
                        value += colorTransition;
                    } else if (rgb > 109) {
                        value -= colorTransition;
                    }
                    break;
                case 9:
                    if (rgb < 23) {
                        value += colorTransition;
                    } else if (rgb > 23) {
                        value -= colorTransition;
                    }
                    break;
                case 10:
                    if (rgb < 98) {
                        value += colorTransition;
                    } else if (rgb > 98) {
                        value -= colorTransition;
                    }
                    break;
            }
        } else if (what.equals("g")) {
            switch (level) {


                case 1:
                    break;
                case 2:
                    if (rgb < 158) {
                        value += colorTransition;
                    } else if (rgb > 158) {
                        value -= colorTransition;
                    }
                    break;
                case 3:
                    if (rgb < 89) {
                        value += colorTransition;
                    } else if (rgb > 89) {
                        value -= colorTransition;
                    }
                    break;
                case 4:
                    if (rgb < 253) {
                        value += colorTransition;
                    } else if (rgb > 253) {
                        value -= colorTransition;
                    }
                    break;
                case 5:
                    if (rgb < 133) {
                        value += colorTransition;
                    } else if (rgb > 133) {
                        value -= colorTransition;
                    }
                    break;
                case 6:
                    if (rgb < 79) {
                        value += colorTransition;
                    } else if (rgb > 79) {
                        value -= colorTransition;
                    }
                    break;
                case 7:
                    if (rgb < 96) {
                        value += colorTransition;
                    } else if (rgb > 96) {
                        value -= colorTransition;
                    }
                    break;
                case 8:
                    if (rgb < 113) {
                        value += colorTransition;
                    } else if (rgb > 113) {
                        value -= colorTransition;
                    }
                    break;
                case 9:
                    if (rgb < 94) {
                        value += colorTransition;
                    } else if (rgb > 94) {
                        value -= colorTransition;
                    }
                    break;
                case 10:
                    if (rgb < 18) {
                        value += colorTransition;
                    } else if (rgb > 18) {
                        value -= colorTransition;
                    }
                    break;
            }
        } else if (what.equals("b")) {
            switch (level) {
                case 1:
                    break;
                case 2:
                    if (rgb < 53) {
                        value += 1;
                    } else if (rgb > 53) {
                        value -= colorTransition;
                    }
                    break;
                case 3:
                    if (rgb < 155) {
                        value += 1;
                    } else if (rgb > 155) {
                        value -= colorTransition;
                    }
                    break;
                case 4:
                    if (rgb < 39) {
                        value += colorTransition;
                    } else if (rgb > 39) {
                        value -= colorTransition;
                    }
                    break;
                case 5:
                    if (rgb < 7) {
                        value += colorTransition;
                    } else if (rgb > 7) {
                        value -= colorTransition;
                    }
                    break;
                case 6:
                    if (rgb < 63) {
                        value += colorTransition;
                    } else if (rgb > 63) {
                        value -= colorTransition;
                    }
                    break;
                case 7:
                    if (rgb < 153) {
                        value += colorTransition;
                    } else if (rgb > 153) {
                        value -= colorTransition;
                    }
                    break;
                case 8:
                    if (rgb < 105) {
                        value += colorTransition;
                    } else if (rgb > 105) {
                        value -= colorTransition;
                    }
                    break;
                case 9:
                    if (rgb < 104) {
                        value += colorTransition;
                    } else if (rgb > 104) {
                        value -= colorTransition;
                    }
                    break;
                case 10:
                    if (rgb < 10) {
                        value += colorTransition;
                    } else if (rgb > 10) {
                        value -= colorTransition;
                    }
                    break;
            }
        }
        // Only the result is divided by 255 while rgb is compared on 0–255, so a caller stepping a
        // colour over several frames must multiply the returned value by 255 before passing it
        // back.
        return value / 255;
    }

    /**
     * returns for achieve a name
     *
     * @param achieve number of the achievement
     * @return the name, or an empty string for unknown numbers
     */
    public String getAchievementName(int achieve) {
        // The same index selects the threshold in getAchieveValue and the paired character in
        // getCharacterToAchieve, so changing a name is cosmetic but moving a case puts the name on
        // a different stat group.
        String text = "";
        switch (achieve) {
            case 0:
                text = "Little Boy";
                break;
            case 1:
                text = "A long way to the top";
                break;
            case 2:
                text = "Second of the year";
                break;
            case 3:
                text = "Might as well jump";
                break;
            case 4:
                text = "Is this good?";
                break;
            case 5:
                text = "Mail!!!";
                break;
            case 6:
                text = "Wicked Game";
                break;
            case 7:
                text = "With lasers!";
                break;
            case 8:
                text = "You only live twice";
                break;
            case 9:
                text = "Another day to die";
                break;
            case 10:
                text = "Does it explode?";
                break;
            case 11:
                text = "Don't jump";
                break;
            case 12:
                text = "Double or nothing";
                break;
            case 13:
                text = "Ten thousand fists";
                break;
            case 14:
                text = "I'm dying here";
                break;
            case 15:
                text = "I hate yellow!";
                break;
            case 16:
                text = "Now I get it";
                break;
            case 17:
                text = "Die hard";
                break;
            case 18:
                text = "You spin me round";
                break;
            case 19:
                text = "No yellow submarine";
                break;
            case 20:
                text = "Jackpot";
                break;
            case 21:
                text = "Far far away";
                break;
            case 22:
                text = "Meet me halfway";
                break;
            case 23:
                text = "I'm too sexy for this game";
                break;
            case 24:
                text = "Machine head";
                break;
            case 25:
                text = "Beat it";
                break;
            case 26:
                text = "I believe I can fly";
                break;
            case 27:
                text = "Die my darling";
                break;
            case 28:
                text = "Never give up";
                break;
            case 29:
                text = "Gibe more pls";
                break;
            case 30:
                text = "Leave me alone";
                break;
            case 31:
                text = "Damn I'm good";
                break;
            case 32:
                text = "I thought it was blue";
                break;
            case 33:
                text = "I gotta power";
                break;
            case 34:
                text = "I won't do what you tell me";
                break;
            case 35:
                text = "Die young";
                break;
            case 36:
                text = "A thousand years";
                break;
            case 37:
                text = "Almost easy";
                break;
            case 38:
                text = "Live and let die";
                break;
            case 39:
                text = "Reloaded";
                break;
            case 40:
                text = "Who's your daddy?";
                break;
        }
        return text;
    }

    /**
     * returns its character, corresponding to achievements
     *
     * @param value: character or achievement number
     * @return int number specified by the achievement and character number
     */
    public int getCharacterToAchieve(int value, String switchTo) {
        // 0 is the fallback for an unknown value or switchTo string, and it is also the
        // achievement paired with character 1.
        int returnValue = 0;

        // charToAchi maps characters 1–40 to achievements 0–39 and achiToChar is its exact inverse
        // for those 40 pairs, e.g. character 3 gives 18 and 18 gives back 3; editing one table
        // needs the matching edit in the other.
        if (switchTo.equals("charToAchi")) {

            // characterToAchievement: number of character, number of achievement
            switch (value) {
                case 1:
                    returnValue = 0;
                    break;

                case 2:
                    returnValue = 1;
                    break;

                case 3:
                    returnValue = 18;
                    break;

                case 4:
                    returnValue = 2;
                    break;

                case 5:
                    returnValue = 35;
                    break;

                case 6:
                    returnValue = 3;
                    break;

                case 7:
                    returnValue = 5;
                    break;

                case 8:
                    returnValue = 27;
                    break;

                case 9:
                    returnValue = 28;
                    break;

                case 10:
                    returnValue = 36;
                    break;

                case 11:
                    returnValue = 22;
                    break;

                case 12:
                    returnValue = 14;
                    break;

                case 13:
                    returnValue = 19;
                    break;

                case 14:
                    returnValue = 30;
                    break;

                case 15:
                    returnValue = 21;
                    break;

                case 16:
                    returnValue = 13;
                    break;

                case 17:
                    returnValue = 29;
                    break;

                case 18:
                    returnValue = 6;
                    break;

                case 19:
                    returnValue = 23;
                    break;

                case 20:
                    returnValue = 17;
                    break;

                case 21:
                    returnValue = 4;
                    break;

                case 22:
                    returnValue = 7;
                    break;

                case 23:
                    returnValue = 26;
                    break;

                case 24:
                    returnValue = 25;
                    break;

                case 25:
                    returnValue = 9;
                    break;

                case 26:
                    returnValue = 20;
                    break;

                case 27:
                    returnValue = 31;
                    break;

                case 28:
                    returnValue = 34;
                    break;

                case 29:
                    returnValue = 15;
                    break;

                case 30:
                    returnValue = 38;
                    break;

                case 31:
                    returnValue = 10;
                    break;

                case 32:
                    returnValue = 24;
                    break;

                case 33:
                    returnValue = 8;
                    break;

                case 34:
                    returnValue = 37;
                    break;

                case 35:
                    returnValue = 32;
                    break;

                case 36:
                    returnValue = 16;
                    break;

                case 37:
                    returnValue = 11;
                    break;

                case 38:
                    returnValue = 33;
                    break;

                case 39:
                    returnValue = 39;
                    break;

                case 40:
                    returnValue = 12;
                    break;
            }

        } else if (switchTo.equals("achiToChar")) {

            // AchievementToCharacter: number of achievement, number of character
            switch (value) {

                case 0:
                    returnValue = 1;
                    break;

                case 1:
                    returnValue = 2;
                    break;

                case 2:
                    returnValue = 4;
                    break;

                case 3:
                    returnValue = 6;
                    break;

                case 4:
                    returnValue = 21;
                    break;

                case 5:
                    returnValue = 7;
                    break;

                case 6:
                    returnValue = 18;
                    break;

                case 7:
                    returnValue = 22;
                    break;

                case 8:
                    returnValue = 33;
                    break;

                case 9:
                    returnValue = 25;
                    break;

                case 10:
                    returnValue = 31;
                    break;

                case 11:
                    returnValue = 37;
                    break;

                case 12:
                    returnValue = 40;
                    break;

                case 13:
                    returnValue = 16;
                    break;

                case 14:
                    returnValue = 12;
                    break;

                case 15:
                    returnValue = 29;
                    break;

                case 16:
                    returnValue = 36;
                    break;

                case 17:
                    returnValue = 20;
                    break;

                case 18:
                    returnValue = 3;
                    break;

                case 19:
                    returnValue = 13;
                    break;

                case 20:
                    returnValue = 26;
                    break;

                case 21:
                    returnValue = 15;
                    break;

                case 22:
                    returnValue = 11;
                    break;

                case 23:
                    returnValue = 19;
                    break;

                case 24:
                    returnValue = 32;
                    break;

                case 25:
                    returnValue = 24;
                    break;

                case 26:
                    returnValue = 23;
                    break;

                case 27:
                    returnValue = 8;
                    break;

                case 28:
                    returnValue = 9;
                    break;

                case 29:
                    returnValue = 17;
                    break;

                case 30:
                    returnValue = 14;
                    break;

                case 31:
                    returnValue = 27;
                    break;

                case 32:
                    returnValue = 35;
                    break;

                case 33:
                    returnValue = 38;
                    break;

                case 34:
                    returnValue = 28;
                    break;

                case 35:
                    returnValue = 5;
                    break;

                case 36:
                    returnValue = 10;
                    break;

                case 37:
                    returnValue = 34;
                    break;

                case 38:
                    returnValue = 30;
                    break;

                case 39:
                    returnValue = 39;
                    break;
            }
        }
        // Prints the result of every call to standard output, in both directions.
        System.out.println("Achieve to Char: " + returnValue);
        return returnValue;
    }

    /**
     * Threshold a stored stat must reach for achievement i; which stat applies is decided by the
     * range fields in getIngameAchieve. Indices without a case get 0, which any non-negative stat
     * meets.
     */
    public int getAchieveValue(int i) {
        int value = 0;

        switch (i) {
            // Cases 0–12 are Score thresholds, rising from 15 to 300.
            case 0:
                value = 15;
                break;

            case 1:
                value = 30;
                break;

            case 2:
                value = 45;
                break;

            case 3:
                value = 60;
                break;

            case 4:
                value = 75;
                break;

            case 5:
                value = 90;
                break;

            case 6:
                value = 120;
                break;

            case 7:
                value = 150;
                break;

            case 8:
                value = 180;
                break;

            case 9:
                value = 210;
                break;

            case 10:
                value = 240;
                break;

            case 11:
                value = 270;
                break;

            case 12:
                value = 300;
                break;

            // Cases 13–17 are compared with TotalPoints, 125 up to 2500.
            case 13:
                value = 125;
                break;

            case 14:
                value = 250;
                break;

            case 15:
                value = 500;
                break;

            case 16:
                value = 1000;
                break;

            case 17:
                value = 2500;
                break;

            // Cases 18–20 are compared with TotalJumps: 1000, 10000 and 100000.
            case 18:
                value = 1000;
                break;

            case 19:
                value = 10000;
                break;

            case 20:
                value = 100000;
                break;

            // Cases 21–26 are compared with TotalHead, 15 up to 90.
            case 21:
                value = 15;
                break;

            case 22:
                value = 30;
                break;

            case 23:
                value = 45;
                break;

            case 24:
                value = 60;
                break;

            case 25:
                value = 75;
                break;

            case 26:
                value = 90;
                break;

            // Cases 27–34 are compared with TotalDeaths, 10 up to 300.
            case 27:
                value = 10;
                break;

            case 28:
                value = 20;
                break;

            case 29:
                value = 40;
                break;

            case 30:
                value = 60;
                break;

            case 31:
                value = 100;
                break;

            case 32:
                value = 140;
                break;

            case 33:
                value = 180;
                break;

            case 34:
                value = 300;
                break;

            // Cases 35–39 are compared with Missile, 10 up to 200; there is no case for 40, and
            // getIngameAchieve never checks index 40 because achieveMissile excludes it.
            case 35:
                value = 10;
                break;

            case 36:
                value = 25;
                break;

            case 37:
                value = 50;
                break;

            case 38:
                value = 100;
                break;

            case 39:
                value = 200;
                break;
        }

        return value;
    }

    /**
     * Checks every achievement not yet marked true in listAchieveState against its stored stat and
     * threshold, saves each newly reached one through StarterClass.prefs.saveAchieve, and returns
     * their indices in ascending order. The input array is only read, so the caller must update or
     * reload it or the same achievements are saved again on the next call.
     */
    public Array<Integer> getIngameAchieve(Array<Boolean> listAchieveState) {

        Array<Integer> ingameAchieveValue = new Array<Integer>();

        // now it goes through all available achieves and checks if you accomplished them
        for (int i = 0; i < listAchieveState.size; i++) {

            // Unlocked entries are skipped; the Boolean is unboxed here, so a null entry throws
            // NullPointerException.
            if (!listAchieveState.get(i)) {

                // Bounds are tested in ascending order, so each index lands in the first group
                // whose bound exceeds it; e.g. i 15 fails i < 13 and matches i < 18, so
                // TotalPoints must reach 500.
                if (i < achieveRecord) {
                    // The comparison is >=, so reaching the threshold exactly is enough, e.g. a
                    // Score of 90 unlocks index 5.
                    if (StarterClass.prefs.loadScore("Score") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                } else if (i < achievePoints) {
                    if (StarterClass.prefs.loadScore("TotalPoints") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                } else if (i < achieveJumps) {
                    if (StarterClass.prefs.loadScore("TotalJumps") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                } else if (i < achieveNoYellow) {
                    if (StarterClass.prefs.loadScore("TotalHead") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                } else if (i < achieveDeath) {
                    if (StarterClass.prefs.loadScore("TotalDeaths") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                } else if (i < achieveMissile) {
                    // Indices of 40 and above match no branch and are never unlocked here.
                    if (StarterClass.prefs.loadScore("Missile") >= getAchieveValue(i)) {
                        StarterClass.prefs.saveAchieve(i);
                        ingameAchieveValue.add(i);
                    }
                }
            }
        }

        return ingameAchieveValue;
    }
}
