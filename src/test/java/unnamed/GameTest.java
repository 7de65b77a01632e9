package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import SWAT.MainMIDlet;

/**
 * Starts the game in MicroEmulator without a window and presses keys on its canvas.
 */
public abstract class GameTest {

    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5;

    MainMIDlet midlet;

    MainCanvas canvas;

    @Before
    public final void startGame() {
        Headless.main(new String[]{"--appclassloader", "system", "SWAT.MainMIDlet"});
        midlet = MainMIDlet.getInstance();
        waitForDisplay();
        canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Presses and releases a key, and waits until the game has handled it.
     */
    final void press(int keyCode) {
        send(keyCode);
        waitForDisplay();
    }

    final void send(int keyCode) {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyReleased(keyCode);
    }

    private void waitForDisplay() {
        final CountDownLatch handled = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable() {
            public void run() {
                handled.countDown();
            }
        });
        try {
            assertTrue(handled.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    final Screen screen() {
        synchronized (canvas) {
            return canvas.screen;
        }
    }

    final String firstLine() {
        return (String) ((TextScreen) screen()).lines.elementAt(0);
    }

    /**
     * Runs the game's loop ahead until the screen is one of the given class.
     */
    final void tickUntil(Class screenClass) {
        for (int i = 0; i < 2000 && !screenClass.isInstance(screen()); i++) {
            canvas.tick();
        }
        assertTrue(screenClass.isInstance(screen()));
    }

    /**
     * Moves the target with the joystick to within 2 pixels of (x, y).
     */
    final void aim(Level level, int x, int y) {
        while (level.targetX < x - 2) press(RIGHT);
        while (level.targetX > x + 2) press(LEFT);
        while (level.targetY < y - 2) press(DOWN);
        while (level.targetY > y + 2) press(UP);
    }

    /**
     * Shoots every enemy of the level shown, the foremost first, once all of them attack.
     */
    final void clear(Level level) {
        Enemy[] enemies = enemies(level);
        tickUntilAttacking(enemies);
        for (int i = enemies.length - 1; i >= 0; i--) {
            int[] row = enemies[i].contours[Enemy.ATTACKING][0];
            aim(level, (row[0] + row[2]) / 2, (row[1] + row[3]) / 2);
            press(Canvas.KEY_NUM1);
            assertEquals(Enemy.DYING, enemies[i].state);
            while (enemies[i].state != Enemy.DEAD) {
                canvas.tick();
            }
        }
    }

    /**
     * The enemies of a level that the game's loop may be starting at the same time.
     */
    final Enemy[] enemies(Level level) {
        synchronized (canvas) {
            return level.enemies();
        }
    }

    final void tickUntilAttacking(Enemy[] enemies) {
        for (int i = 0; i < 2000 && !allIn(enemies, Enemy.ATTACKING); i++) {
            canvas.tick();
        }
    }

    static boolean allIn(Enemy[] enemies, int state) {
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i].state != state) {
                return false;
            }
        }
        return true;
    }
}
