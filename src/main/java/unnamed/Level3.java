/*
 * Defines the castle level: the constructor loads a background covering the canvas and the gun
 * sprite, createEnemies places five enemies relative to half that sprite's size, and getBriefing
 * returns the mission lines. nextLevel returns null, unlike Level1's hand-off to Level2, so no
 * level follows this one. As in Level1, a failed gun image load is only printed, and createEnemies
 * still reads gunImage's width and height.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public final class Level3 extends Level {

    /**
     * The background rect takes its size from the canvas argument, so the castle image gets
     * whatever width and height the device canvas reports.
     */
    public Level3(Canvas canvas, Difficulty difficulty) {
        super(canvas, difficulty);

        // Load background
        background = new Background(
                "/level3/castle.png",
                new Rect(0, 0, canvas.getWidth(), canvas.getHeight()));

        // Load gun image
        try {
            // An IOException is caught and printed; the object is still built and nothing records
            // that the image is missing.
            gunImage = Image.createImage("/Guns/firesoldier.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call returns new Enemy objects, ordered Iraq, Thug, Soviet1, Soviet2, SovietDoor. In
     * every table here the x2 and y2 columns are 0, so only x1 and y1 vary from row to row, and
     * each enemy's attack contour repeats its walking table's last row.
     */
    public final Enemy[] createEnemies() {
        // Half of the gun image size, subtracted from each enemy's position
        final int halfGunWidth = gunImage.getWidth() / 2;
        // A 40×31 gun image gives 20 and 15 (31 / 2 rounds down), so Iraq sits at (74 - 20, 136 -
        // 15) = (54, 121).
        final int halfGunHeight = gunImage.getHeight() / 2;

        // Enemies collect in a raw Vector and are copied into a typed array only after all five
        // are added.
        Vector enemyVector = new Vector();

        // Iraq

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemyIraqBodyContourWalking = {{136, 128, 0, 0},
                                               {60, 119, 0, 0}};

        // Enemy's body contour (attack)
        int[][] enemyIraqBodyContourAttack = {{60, 119, 0, 0}};

        // Enemy's body contour (dying)
        int[][] enemyIraqBodyContourDying = {{54, 118, 0, 0},
                                             {18, 146, 0, 0},
                                             {18, 146, 0, 0},
                                             {18, 146, 0, 0}
        };

        // The 2 walking rows and 4 dying rows pair with the 3- and 5-frame animations minus one;
        // the last three dying rows are all (18, 146), so the contour stays put for those final
        // entries.
        enemyVector.addElement(new Enemy(
                new Animation("/level3/Level3Iraq/Level3IraqRun/Level3IraqRun", 1, 3, 4),
                new Animation("/level3/Level3Iraq/Level3IraqRun/Level3IraqRun", 2, 3, 4),
                new Animation("/level3/Level3Iraq/Level3IraqDeath/Level3IraqDeath", 1, 5, 4),
                new Animation("/level3/Level3Iraq/Level3IraqDeath/Level3IraqDeath", 4, 5, 4),
                enemyIraqBodyContourWalking,
                enemyIraqBodyContourAttack,
                enemyIraqBodyContourDying,
                null,
                74 - halfGunWidth, 136 - halfGunHeight));


        // Thug

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemyThugBodyContourWalking = {{153, 28, 0, 0},
                                               {147, 30, 0, 0},
                                               {146, 29, 0, 0},
                                               {141, 25, 0, 0},
                                               {133, 28, 0, 0},
                                               {128, 30, 0, 0},
                                               {126, 26, 0, 0},
                                               {120, 22, 0, 0},
                                               {132, 33, 0, 0}};

        // Enemy's body contour (attack)
        int[][] enemyThugBodyContourAttack = {{132, 33, 0, 0}};

        // Enemy's body contour (dying)
        int[][] enemyThugBodyContourDying = {{118, 26, 0, 0},
                                             {119, 25, 0, 0},
                                             {117, 26, 0, 0},
                                             {115, 26, 0, 0},
                                             {113, 30, 0, 0},
                                             {114, 54, 0, 0},
                                             {121, 87, 0, 0},
                                             {118, 119, 0, 0},
                                             {110, 158, 0, 0},
                                             {107, 166, 0, 0}
        };

        // Placed near the top at y = 41 - halfGunHeight; across its 10 dying rows y1 goes from 26
        // to 166, so the death contour moves down most of the screen. The 9 walking rows pair with
        // the 10-frame run animation and the 10 dying rows with the 11-frame death animation.
        enemyVector.addElement(new Enemy(
                new Animation("/level3/Level3Thug/Level3ThugRun/Level3ThugRun", 1, 10, 4),
                new Animation("/level3/Level3Thug/Level3ThugRun/Level3ThugRun", 9, 10, 4),
                new Animation("/level3/Level3Thug/LevelThugDeath/Level3ThugDeath", 1, 11, 4),
                new Animation("/level3/Level3Thug/LevelThugDeath/Level3ThugDeath", 10, 11, 4),
                enemyThugBodyContourWalking,
                enemyThugBodyContourAttack,
                enemyThugBodyContourDying,
                null,
                131 - halfGunWidth, 41 - halfGunHeight));


        // Soviet1

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySoviet1BodyContourWalking = {{54, 139, 0, 0},
                                                  {57, 147, 0, 0},
                                                  {57, 144, 0, 0},
                                                  {58, 139, 0, 0},
                                                  {57, 142, 0, 0},
                                                  {57, 143, 0, 0},
                                                  {57, 143, 0, 0},
                                                  {57, 144, 0, 0},
                                                  {57, 144, 0, 0},
                                                  {58, 146, 0, 0},
                                                  {51, 148, 0, 0},
                                                  {52, 148, 0, 0},
                                                  {62, 158, 0, 0}
        };

        // Enemy's body contour (attack)
        int[][] enemySoviet1BodyContourAttack = {{62, 158, 0, 0}};

        // Enemy's body contour (dying)
        int[][] enemySoviet1BodyContourDying = {{49, 140, 0, 0},
                                                {50, 140, 0, 0},
                                                {52, 143, 0, 0},
                                                {59, 147, 0, 0},
                                                {71, 155, 0, 0}
        };

        // The 13 walking rows match 14 - 1, the 5 dying rows match 6 - 1, and the attack contour
        // repeats the last walking row.
        enemyVector.addElement(new Enemy(
                new Animation("/level3/Soviet1/soviet1run/soviet1run", 1, 14, 4),
                new Animation("/level3/Soviet1/soviet1run/soviet1run", 13, 14, 4),
                new Animation("/level3/Soviet1/soviet1death/soviet1death", 1, 6, 4),
                new Animation("/level3/Soviet1/soviet1death/soviet1death", 5, 6, 4),
                enemySoviet1BodyContourWalking,
                enemySoviet1BodyContourAttack,
                enemySoviet1BodyContourDying,
                null,
                69 - halfGunWidth, 171 - halfGunHeight));


        // Soviet2

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySoviet2BodyContourWalking = {{71, 139, 0, 0},
                                                  {75, 140, 0, 0},
                                                  {79, 145, 0, 0},
                                                  {85, 145, 0, 0},
                                                  {98, 142, 0, 0},
                                                  {106, 148, 0, 0},
                                                  {113, 153, 0, 0},
                                                  {123, 162, 0, 0}};

        // Enemy's body contour (attack)
        int[][] enemySoviet2BodyContourAttack = {{123, 162, 0, 0}};

        // Enemy's body contour (dying)
        int[][] enemySoviet2BodyContourDying = {{115, 155, 0, 0},
                                                {112, 163, 0, 0},
                                                {113, 169, 0, 0},
                                                {106, 175, 0, 0}
        };

        // Its run animation starts at 2, where the other run animations in this level start at 1,
        // and its 8 walking rows are one fewer than 10 - 1. The 4 dying rows pair with the 5-frame
        // death animation. Walking x1 climbs from 71 to 123, so this contour moves right as it
        // walks.
        enemyVector.addElement(new Enemy(
                new Animation("/level3/Soviet2/Soviet2Run/soviet2Run", 2, 10, 4),
                new Animation("/level3/Soviet2/Soviet2Run/soviet2Run", 9, 10, 4),
                new Animation("/level3/Soviet2/Soviet2Death/soviet2DEath", 1, 5, 4),
                new Animation("/level3/Soviet2/Soviet2Death/soviet2DEath", 4, 5, 4),
                enemySoviet2BodyContourWalking,
                enemySoviet2BodyContourAttack,
                enemySoviet2BodyContourDying,
                null,
                126 - halfGunWidth, 175 - halfGunHeight));


        // SovietDoor

        // Enemy's body contour
        //                                     x1  y1  x2   y2
        int[][] enemySovietDoorBodyContourWalking = {{30, 86, 0, 0},
                                                     {30, 86, 0, 0},
                                                     {30, 86, 0, 0},
                                                     {30, 76, 0, 0},
                                                     {30, 86, 0, 0},
                                                     {37, 94, 0, 0}};

        // Enemy's body contour (attack)
        int[][] enemySovietDoorBodyContourAttack = {{37, 94, 0, 0}};

        // Enemy's body contour (dying)
        int[][] enemySovietDoorBodyContourDying = {{22, 63, 0, 0},
                                                   {22, 64, 0, 0},
                                                   {22, 64, 0, 0},
                                                   {22, 64, 0, 0},
                                                   {22, 64, 0, 0},
                                                   {6, 67, 0, 0},
                                                   {-7, 79, 0, 0},
                                                   {-7, 75, 0, 0},
                                                   {6, 75, 0, 0},
                                                   {0, 80, 0, 0},
                                                   {-7, 89, 0, 0},
                                                   {-7, 80, 0, 0},
                                                   {-7, 89, 0, 0},
                                                   {6, 64, 0, 0}
        };

        // The longest dying table, 14 rows for the 15-frame death animation, with x1 dipping to
        // -7, left of the background's x = 0. The walking rows stay at (30, 86) apart from y 76 in
        // the fourth and (37, 94) in the last, which the attack contour repeats.
        enemyVector.addElement(new Enemy(
                new Animation("/level3/SovietDoor/SovietDoorRun/sovietDoorRun", 1, 7, 4),
                new Animation("/level3/SovietDoor/SovietDoorRun/sovietDoorRun", 6, 7, 4),
                new Animation("/level3/SovietDoor/SovietDoorDeath/sovietDoorRunDeath", 1, 15, 4),
                new Animation("/level3/SovietDoor/SovietDoorDeath/sovietDoorRunDeath", 14, 15, 4),
                enemySovietDoorBodyContourWalking,
                enemySovietDoorBodyContourAttack,
                enemySovietDoorBodyContourDying,
                null,
                54 - halfGunWidth, 102 - halfGunHeight));



        // The array is sized to the five enemies added above, so it has no null slots, and
        // copyInto keeps their order of addition.
        Enemy[] enemies = new Enemy[enemyVector.size()];
        enemyVector.copyInto(enemies);
        return enemies;
    }

    /**
     * Hand-wrapped lines, one element per displayed row, with the operation name first; a new
     * array is built on every call.
     */
    public final String[] getBriefing() {
        final Vector briefVector = new Vector();

        briefVector.addElement("Operation: Inferno");
        briefVector.addElement("Few rebel groups are trying");
        briefVector.addElement("to unleash to civil war in");
        briefVector.addElement("Eastern Europe.");
        briefVector.addElement("Counter-Terrorist: take controll");
        briefVector.addElement("of major object (radio, tv,");
        briefVector.addElement("banks etc.). Prevent any armed");
        briefVector.addElement("groups movement. Eliminate");
        briefVector.addElement("if necessary.");
        briefVector.addElement("Terrorists: take control of");
        briefVector.addElement("the city, suppress");
        briefVector.addElement("any resistance.");

        String[] brief = new String[briefVector.size()];
        briefVector.copyInto(brief);
        return brief;
    }

    /**
     * Returns null rather than a Level, so any caller moving on from this level gets no successor
     * and has to check for null before using the result.
     */
    public final Level nextLevel() {
        return null;
    }
}
