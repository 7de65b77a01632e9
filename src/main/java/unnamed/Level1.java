/*
 * Defines the first playable level: the constructor loads a background sized to the canvas and the
 * gun sprite, and createEnemies later uses half that sprite's size to place six enemies, each
 * built from four animations and three contour tables. getBriefing returns the mission text as a
 * String array in the order the lines are added. nextLevel hands this level's canvas and
 * difficulty on to a new Level2. If the gun image fails to load, the exception is only printed,
 * and createEnemies still calls gunImage.getWidth() and getHeight().
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public final class Level1 extends Level {

    /**
     * The background rect runs from (0, 0) to the canvas width and height, so on a 176×208 canvas
     * it covers the whole 176×208 area.
     */
    public Level1(Canvas canvas, Difficulty difficulty) {
        super(canvas, difficulty);

        // Set background
        background = new Background(
                "/level1/fon.png",
                new Rect(0, 0, canvas.getWidth(), canvas.getHeight()));

        // Load gun graphics
        try {
            // An IOException is caught and printed, so construction still completes and nothing
            // records the failure for later callers.
            gunImage = Image.createImage("/Guns/firesoldier.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds new contour tables and new Enemy objects, so two calls return separate
     * enemies. The array order is the order of addition below: SWAT1, SWAT2, Iraq1, SWAToknoLeft,
     * SWAToknoRight, SnaipKrisha.
     */
    public final Enemy[] createEnemies() {
        // Half of the gun image size, subtracted from each enemy's position
        final int halfGunWidth = gunImage.getWidth() / 2;
        // Odd sizes round down. A 40×30 gun image gives 20 and 15, so SWAT1 lands at
        // (102 - 20, 135 - 15) = (82, 120).
        final int halfGunHeight = gunImage.getHeight() / 2;

        // The raw Vector grows as each enemy is added and is turned into a typed array once all
        // six are in.
        Vector enemyVector = new Vector();

        // SWAT1

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySWAT1BodyContourWalking = {{33, 115, 47, 153},
                                                {39, 120, 53, 152},
                                                {45, 117, 62, 152},
                                                {48, 120, 73, 152},
                                                {61, 119, 80, 150},
                                                {73, 118, 87, 150},
                                                {82, 120, 95, 154},
                                                {91, 120, 105, 152},
                                                {99, 129, 105, 152}};

        // Enemy's body contour (attack)
        int[][] enemySWAT1BodyContourAttack = {{99, 129, 105, 152}};

        // Enemy's body contour (death)
        int[][] enemySWAT1BodyContourDying = {{84, 125, 106, 154},
                                              {84, 125, 106, 154},
                                              {84, 126, 106, 154},
                                              {85, 126, 106, 155},
                                              {88, 126, 107, 154},
                                              {87, 129, 108, 154},
                                              {82, 144, 110, 157}
        };

        // Walking and attack both read the same run path, the attack one starting at 9 of 10, and
        // the attack contour repeats the last walking row. The 9 walking rows line up with 10 - 1.
        // The first death animation starts at 3, where the other enemies' first death animations
        // start at 1.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/SWAT/Run/run", 1, 10, 4),
                new Animation("/level1/SWAT/Run/run", 9, 10, 4),
                new Animation("/level1/SWAT/death/death", 3, 10, 4),
                new Animation("/level1/SWAT/death/death", 9, 10, 4),
                enemySWAT1BodyContourWalking,
                enemySWAT1BodyContourAttack,
                enemySWAT1BodyContourDying,
                null,
                102 - halfGunWidth, 135 - halfGunHeight));


        // SWAT2

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySWAT2BodyContourWalking = {{25, 116, 54, 162},
                                                {32, 123, 61, 166},
                                                {39, 124, 68, 166},
                                                {44, 122, 70, 169},
                                                {46, 128, 72, 174},
                                                {45, 125, 82, 175},
                                                {46, 125, 86, 176},
                                                {46, 127, 87, 176},
                                                {46, 127, 86, 185},
                                                {45, 129, 82, 185},
                                                {44, 134, 90, 198},
                                                {38, 133, 87, 200},
                                                {26, 130, 67, 197},
                                                {14, 134, 72, 195},
                                                {13, 136, 71, 193}};

        // Enemy's body contour (attack)
        int[][] enemySWAT2BodyContourAttack = {{15, 142, 70, 191}};

        // Enemy's body contour (dying)
        int[][] enemySWAT2BodyContourDying = {{15, 132, 76, 191},
                                              {9, 127, 60, 170},
                                              {23, 127, 70, 170},
                                              {25, 130, 70, 190},
                                              {45, 140, 98, 198},
                                              {45, 150, 94, 198},
                                              {45, 160, 97, 200},
                                              {45, 160, 96, 199},
                                              {45, 165, 96, 203}
        };

        // Unlike the other enemies here, SWAT2 attacks with a separate SwatMove animation, and its
        // attack contour (15, 142, 70, 191) is not a copy of its last walking row. Its 15 walking
        // rows line up with 16 - 1 and its 9 dying rows with 10 - 1. Its x of 20 - halfGunWidth
        // goes negative once the gun image is 42 pixels wide or more, since 42 / 2 = 21.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/SWAT1/run/swatrun", 1, 16, 4),
                new Animation("/level1/SWAT1/move/SwatMove", 4, 5, 4),
                new Animation("/level1/SWAT1/Death/SwatDeath", 1, 10, 4),
                new Animation("/level1/SWAT1/Death/SwatDeath", 9, 10, 4),
                enemySWAT2BodyContourWalking,
                enemySWAT2BodyContourAttack,
                enemySWAT2BodyContourDying,
                null,
                20 - halfGunWidth, 148 - halfGunHeight));


        // Iraq1

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemyIraq1BodyContourWalking = {{133, 125, 175, 178},
                                                {137, 123, 175, 185},
                                                {113, 116, 175, 181},
                                                {90, 120, 164, 176},
                                                {70, 127, 138, 175},
                                                {60, 121, 123, 174},
                                                {55, 132, 120, 184},
                                                {53, 141, 102, 189},
                                                {40, 147, 96, 192},
                                                {35, 143, 86, 187},
                                                {25, 133, 70, 185},
                                                {8, 128, 62, 194},
                                                {26, 137, 60, 198}};

        // Enemy's body contour (attack)
        int[][] enemyIraq1BodyContourAttack = {{26, 137, 60, 198}};

        // Enemy's body contour (dying)
        int[][] enemyIraq1BodyContourDying = {{15, 114, 50, 161},
                                              {12, 116, 52, 161},
                                              {20, 130, 56, 186},
                                              {41, 152, 85, 188},
                                              {44, 158, 85, 194}
        };

        // The 13 walking rows and 5 dying rows line up with the 14- and 6-frame animations minus
        // one, and the attack contour reuses the last walking row (26, 137, 60, 198). The walking
        // x1 goes from 133 in the first row to 26 in the last.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/IRAQ/IraqRun/IraqRun", 1, 14, 4),
                new Animation("/level1/IRAQ/IraqRun/IraqRun", 13, 14, 4),
                new Animation("/level1/IRAQ/IraqDeath/iraqDeath", 1, 6, 4),
                new Animation("/level1/IRAQ/IraqDeath/iraqDeath", 5, 6, 4),
                enemyIraq1BodyContourWalking,
                enemyIraq1BodyContourAttack,
                enemyIraq1BodyContourDying,
                null,
                36 - halfGunWidth, 141 - halfGunHeight));


        // SWAToknoLeft

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySWAToknoLeftBodyContourWalking = {{-8, 61, 10, 87},
                                                       {-5, 60, 15, 85},
                                                       {-1, 60, 20, 87},
                                                       {0, 58, 25, 86},
                                                       {2, 61, 30, 86},
                                                       {4, 62, 29, 84},
                                                       {11, 69, 34, 88}};

        // Enemy's body contour (attack)
        int[][] enemySWAToknoLeftBodyContourAttack = {{11, 69, 34, 88}};

        // Enemy's body contour (dying)
        int[][] enemySWAToknoLeftBodyContourDying = {{0, 63, 28, 84},
                                                     {-2, 63, 29, 85}
        };

        // Contour x values start at -8, left of x = 0 where the background rect begins, so the
        // early walking rows reach past the level's left edge. The 7 walking rows pair with the
        // 8-frame move animation and the 2 dying rows with the 3-frame death animation.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/SWAToknoLeft/move/SwatOknoLeftMove", 1, 8, 4),
                new Animation("/level1/SWAToknoLeft/move/SwatOknoLeftMove", 7, 8, 4),
                new Animation("/level1/SWAToknoLeft/death/SwatOknoLeftDeath", 1, 3, 4),
                new Animation("/level1/SWAToknoLeft/death/SwatOknoLeftDeath", 2, 3, 4),
                enemySWAToknoLeftBodyContourWalking,
                enemySWAToknoLeftBodyContourAttack,
                enemySWAToknoLeftBodyContourDying,
                null,
                19 - halfGunWidth, 76 - halfGunHeight));


        // SWAToknoRight

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySWAToknoRightBodyContourWalking = {{158, 109, 180, 137},
                                                        {154, 111, 178, 135},
                                                        {152, 111, 175, 135},
                                                        {148, 111, 175, 134},
                                                        {147, 111, 173, 139}};

        // Enemy's body contour (attack)
        int[][] enemySWAToknoRightBodyContourAttack = {{147, 111, 173, 139}};

        // Enemy's body contour (dying)
        int[][] enemySWAToknoRightBodyContourDying = {{147, 116, 174, 141},
                                                      {147, 115, 174, 140}
        };

        // The walking x1 moves from 158 down to 147 across its rows, and the position x of 158
        // matches the first row's x1. The 5 walking rows pair with the 6-frame move animation and
        // the 2 dying rows with the 3-frame death animation.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/SWAToknoRight/move/SwatOknoRightMove", 1, 6, 4),
                new Animation("/level1/SWAToknoRight/move/SwatOknoRightMove", 5, 6, 4),
                new Animation("/level1/SWAToknoRight/death/SwatOknoRightDeath", 1, 3, 4),
                new Animation("/level1/SWAToknoRight/death/SwatOknoRightDeath", 2, 3, 4),
                enemySWAToknoRightBodyContourWalking,
                enemySWAToknoRightBodyContourAttack,
                enemySWAToknoRightBodyContourDying,
                null,
                158 - halfGunWidth, 129 - halfGunHeight));


        // SnaipKrisha

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySnaipKrishaBodyContourWalking = {{97, 22, 120, 44},
                                                      {102, 20, 119, 42}};

        // Enemy's body contour (attack)
        int[][] enemySnaipKrishaBodyContourAttack = {{102, 20, 119, 42}};

        // Enemy's body contour (dying)
        int[][] enemySnaipKrishaBodyContourDying = {{98, 19, 124, 44},
                                                    {96, 17, 119, 42}
        };

        // The smallest table set in this level, 2 walking and 2 dying rows against 3-frame
        // animations, and the highest placement, at y = 29 - halfGunHeight.
        enemyVector.addElement(new Enemy(
                new Animation("/level1/SniperKrisha/move/move", 1, 3, 4),
                new Animation("/level1/SniperKrisha/move/move", 2, 3, 4),
                new Animation("/level1/SniperKrisha/death/sniperKrishaDeath", 1, 3, 4),
                new Animation("/level1/SniperKrisha/death/sniperKrishaDeath", 2, 3, 4),
                enemySnaipKrishaBodyContourWalking,
                enemySnaipKrishaBodyContourAttack,
                enemySnaipKrishaBodyContourDying,
                null,
                104 - halfGunWidth, 29 - halfGunHeight));


        // Vector only hands back Objects, so copyInto fills an Enemy array sized to the count, six
        // here, keeping the order of addition.
        Enemy[] enemies = new Enemy[enemyVector.size()];
        enemyVector.copyInto(enemies);
        return enemies;
    }

    /**
     * Each element is one display row, already wrapped by hand, with the operation name first; a
     * new Vector and array are built on every call, so a caller changing the returned array leaves
     * later calls untouched.
     */
    public final String[] getBriefing() {
        final Vector briefVector = new Vector();

        briefVector.addElement("Operation: Dust");
        briefVector.addElement("Hierlings gang is trying to");
        briefVector.addElement("controll remote parts of");
        briefVector.addElement("the state border.");
        briefVector.addElement("Counter-Terorrists: infiltrate");
        briefVector.addElement("into the enemy defences and");
        briefVector.addElement("destroy all fortifications.");
        briefVector.addElement("Terorrists: Hold positions");
        briefVector.addElement("untill caravan crossed the border.");

        String[] brief = new String[briefVector.size()];
        briefVector.copyInto(brief);
        return brief;
    }

    /**
     * Passing this level's canvas and difficulty means the difficulty chosen at the start carries
     * into Level2.
     */
    public final Level nextLevel() {
        return new Level2(canvas, difficulty);
    }
}
