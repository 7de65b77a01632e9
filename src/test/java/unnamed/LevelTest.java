/*
 * Plays the game in the headless emulator through GameTest's key presses and ticks. It checks that
 * each difficulty starts Level1 with its settings and that the levels chain through to the main
 * menu. It also checks the enemy rules: walking, contour hits, the foremost target and timed
 * shots. Some tests tick a lone Enemy or Level directly to count frames exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public final class LevelTest extends GameTest {

    /**
     * From the main menu: New Game, then the difficulty that many items down, past its briefing.
     */
    private Level startLevel1(int down) {
        // The first SELECT must show a Menu of DifficultyItems; the item at index down is read
        // before moving, so assertSame can compare the exact Difficulty object.
        press(SELECT);
        Difficulty difficulty = ((DifficultyItem) ((Menu) screen()).items.elementAt(down)).difficulty;
        for (int i = 0; i < down; i++) {
            press(DOWN);
        }
        press(SELECT);
        assertEquals("Operation: Dust", firstLine());
        press(Screen.RIGHT_SOFTKEY);
        Level level = (Level) screen();
        assertTrue(level instanceof Level1);
        assertSame(difficulty, level.difficulty);
        return level;
    }

    @Test
    public void eachDifficultyStartsLevel1() {
        // One row {damage, shotDelay} for each item, top to bottom.
        int[][] settings = {{0, 35}, {5, 30}, {15, 20}};
        for (int i = 0; i < settings.length; i++) {
            startGame();
            Level level = startLevel1(i);
            assertEquals(settings[i][0], level.difficulty.damage);
            assertEquals(settings[i][1], level.difficulty.shotDelay);
        }
    }

    @Test
    public void level1IsPlayedThroughToLevel2() throws InterruptedException {
        Level level = startLevel1(0);
        Enemy[] enemies = enemies(level);
        assertEquals(6, enemies.length);

        // The game's own loop walks the sniper in within a second.
        for (int i = 0; i < 100 && enemies(level)[5].state == Enemy.WALKING; i++) {
            Thread.sleep(50);
        }
        assertEquals(Enemy.ATTACKING, enemies(level)[5].state);

        // A shot beside SWAT1 hits nobody.
        tickUntilAttacking(enemies);
        int[] row = enemies[0].contours[Enemy.ATTACKING][0];
        // The point is 8 pixels left of SWAT1's attack rectangle; the assertion after the shot
        // proves no enemy's contour covers it.
        aim(level, row[0] - 8, row[1] + 8);
        press(Canvas.KEY_NUM3);
        assertTrue(GameTest.allIn(enemies, Enemy.ATTACKING));

        clear(level);
        assertEquals("MISSION COMPLETE", firstLine());
        press(Screen.LEFT_SOFTKEY);
        assertTrue(screen() instanceof NextScreen);
        assertEquals("Operation: Harbour", firstLine());
        press(Screen.LEFT_SOFTKEY);
        assertTrue(screen() instanceof Level2);
        assertSame(level.difficulty, ((Level) screen()).difficulty);
    }

    @Test
    public void level2IsPlayedThroughToLevel3() {
        // Damage 0 means enemy shots cost no health, so clearing can take as many ticks as it
        // needs.
        Level level = new Level2(canvas, new Difficulty(0, 35));
        canvas.setScreen(level);
        clear(level);
        press(Screen.RIGHT_SOFTKEY);
        assertEquals("Operation: Inferno", firstLine());
        press(Screen.RIGHT_SOFTKEY);
        assertTrue(screen() instanceof Level3);
        assertEquals(5, enemies((Level) screen()).length);
    }

    @Test
    public void afterLevel3TheGameEndsAtTheMainMenu() {
        // The test expects NextScreen after Level3 to get a null nextLevel, so its soft key falls
        // back to TextScreen's new MainMenu.
        canvas.setScreen(new MissionCompleteScreen(canvas, new Level3(canvas, new Difficulty(0, 35))));
        press(Screen.LEFT_SOFTKEY);
        assertTrue(screen() instanceof NextScreen);
        press(Screen.LEFT_SOFTKEY);
        assertTrue(screen() instanceof MainMenu);
    }

    @Test
    public void enemyShotsFailTheMissionAtMediumAndHard() {
        // Items 1 and 2 deal 5 and 15 damage; with nobody firing back, health reaches 0 and tick
        // returns the failure TextScreen.
        for (int down = 1; down <= 2; down++) {
            startGame();
            startLevel1(down);
            tickUntil(TextScreen.class);
            assertEquals("MISSION FAILED", firstLine());
            press(Screen.LEFT_SOFTKEY);
            assertTrue(screen() instanceof MainMenu);
        }
    }

    // The rules, on Level1's SWAT1: nine walking frames of four ticks each, seven dying frames.

    private Enemy swat1() {
        return new Level1(canvas, new Difficulty(15, 20)).enemies()[0];
    }

    @Test
    public void anEnemyWalksOnceThenAttacks() {
        Enemy enemy = swat1();
        // Nine frames of four ticks: the 36th tick wraps the last frame, sets played and switches
        // to ATTACKING.
        for (int i = 0; i < 35; i++) {
            enemy.tick(20);
        }
        assertEquals(Enemy.WALKING, enemy.state);
        enemy.tick(20);
        assertEquals(Enemy.ATTACKING, enemy.state);
    }

    @Test
    public void aShotHitsOnlyTheContourOfTheCurrentFrame() {
        Enemy enemy = swat1();
        // Frame 0 is {33, 115, 47, 153}, frame 1 {39, 120, 53, 152}.
        assertFalse(enemy.hit(50, 130));
        for (int i = 0; i < 4; i++) {
            enemy.tick(20);
        }
        // Four ticks show frame 1, so x = 35 lies only in frame 0's rectangle and x = 50 only in
        // frame 1's.
        assertFalse(enemy.hit(35, 130));
        assertEquals(Enemy.WALKING, enemy.state);
        assertTrue(enemy.hit(50, 130));
        assertEquals(Enemy.DYING, enemy.state);

        // A dying body still takes shots; a dead one has no contour.
        assertTrue(enemy.hit(90, 140));
        for (int i = 0; i < 7 * 4; i++) {
            enemy.tick(20);
        }
        assertEquals(Enemy.DEAD, enemy.state);
        assertFalse(enemy.hit(90, 140));
        assertEquals(Enemy.DEAD, enemy.state);
    }

    @Test
    public void aForemostBodyTakesTheShot() {
        // SWAT2's and Iraq1's attack contours overlap; Iraq1 is drawn over SWAT2.
        Level level = new Level1(canvas, new Difficulty(0, 35));
        canvas.setScreen(level);
        Enemy[] enemies = enemies(level);
        tickUntilAttacking(enemies);
        // keyPressed checks enemies from the last index down and stops at the first hit, so Iraq1
        // at index 2 dies and SWAT2 at index 1 is spared.
        aim(level, 42, 166);
        press(Canvas.KEY_NUM1);
        assertEquals(Enemy.ATTACKING, enemies[1].state);
        assertEquals(Enemy.DYING, enemies[2].state);
    }

    @Test
    public void attackersShootEveryDelayTicksForTheDifficultysDamage() {
        Enemy enemy = swat1();
        // The 36th tick computes shooting while still walking; once attacking, shotTicks counts
        // from 0 and every 20th tick shoots.
        for (int i = 0; i < 36; i++) {
            enemy.tick(20);
            assertFalse(enemy.shooting);
        }
        for (int shot = 0; shot < 3; shot++) {
            for (int i = 1; i < 20; i++) {
                enemy.tick(20);
                assertFalse(enemy.shooting);
            }
            enemy.tick(20);
            assertTrue(enemy.shooting);
        }

        Level level = new Level1(canvas, new Difficulty(15, 20));
        int shots = 0;
        // Each tick, health must be 100 minus 15 for every shot counted so far.
        while (level.tick() == level) {
            for (int i = 0; i < level.enemies().length; i++) {
                shots += level.enemies()[i].shooting ? 1 : 0;
            }
            assertEquals(100 - 15 * shots, level.health);
        }
        assertTrue(level.health <= 0);
    }
}
