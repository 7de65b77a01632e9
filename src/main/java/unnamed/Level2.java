package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Second level, with two enemies; the level after it is Level3 at the same difficulty.
 */
public final class Level2 extends Level {

    public Level2(Canvas canvas, Difficulty difficulty) {
        super(canvas, difficulty);

        // Set background
        background = new Background(
                "/level2/harbour.png",
                new Rect(0, 0, canvas.getWidth(), canvas.getHeight()));

        // Load gun graphics
        try {
            gunImage = Image.createImage("/Guns/firesoldier.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same layout as Level1: Guard is index 0 and Sniper index 1.
     */
    public final Enemy[] createEnemies() {
        // Half of the gun image size, subtracted from each enemy's position
        final int halfGunWidth = gunImage.getWidth() / 2;
        final int halfGunHeight = gunImage.getHeight() / 2;

        Vector enemyVector = new Vector();

        // Guard

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemyGuardBodyContourWalking = {{140, 120, 160, 170},
                                                {120, 122, 142, 172},
                                                {100, 124, 124, 174}};

        // Enemy's body contour (attack)
        int[][] enemyGuardBodyContourAttack = {{100, 124, 124, 174}};

        // Enemy's body contour (dying)
        int[][] enemyGuardBodyContourDying = {{98, 140, 128, 176},
                                              {94, 160, 134, 180}
        };

        // The 3 walking rows and 2 dying rows match 4 - 1 and 3 - 1.
        enemyVector.addElement(new Enemy(
                new Animation("/level2/Guard/run/run", 1, 4, 4),
                new Animation("/level2/Guard/run/run", 3, 4, 4),
                new Animation("/level2/Guard/death/death", 1, 3, 4),
                new Animation("/level2/Guard/death/death", 2, 3, 4),
                enemyGuardBodyContourWalking,
                enemyGuardBodyContourAttack,
                enemyGuardBodyContourDying,
                null,
                112 - halfGunWidth, 136 - halfGunHeight));


        // Sniper

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySniperBodyContourWalking = {{30, 40, 50, 64},
                                                 {34, 38, 54, 62}};

        // Enemy's body contour (attack)
        int[][] enemySniperBodyContourAttack = {{34, 38, 54, 62}};

        // Enemy's body contour (dying)
        int[][] enemySniperBodyContourDying = {{32, 42, 56, 64},
                                               {30, 50, 58, 66}
        };

        // Two rows per state, matching 3 - 1.
        enemyVector.addElement(new Enemy(
                new Animation("/level2/Sniper/move/move", 1, 3, 4),
                new Animation("/level2/Sniper/move/move", 2, 3, 4),
                new Animation("/level2/Sniper/death/death", 1, 3, 4),
                new Animation("/level2/Sniper/death/death", 2, 3, 4),
                enemySniperBodyContourWalking,
                enemySniperBodyContourAttack,
                enemySniperBodyContourDying,
                null,
                44 - halfGunWidth, 48 - halfGunHeight));


        Enemy[] enemies = new Enemy[enemyVector.size()];
        enemyVector.copyInto(enemies);
        return enemies;
    }

    /**
     * Each string is one displayed line.
     */
    public final String[] getBriefing() {
        final Vector briefVector = new Vector();

        briefVector.addElement("Operation: Harbour");
        briefVector.addElement("Smugglers have taken the");
        briefVector.addElement("old harbour by night.");
        briefVector.addElement("Counter-Terrorists: clear");
        briefVector.addElement("the docks before dawn.");
        briefVector.addElement("Terrorists: hold the docks");
        briefVector.addElement("until the boat is loaded.");

        String[] brief = new String[briefVector.size()];
        briefVector.copyInto(brief);
        return brief;
    }

    /**
     * The same Difficulty object is passed on, so the setting carries into Level3.
     */
    public final Level nextLevel() {
        return new Level3(canvas, difficulty);
    }
}
