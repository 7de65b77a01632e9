package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A mission: its enemies walk in and shoot at the player, who moves the target with the joystick
 * and fires with 1 and 3. All enemies dead completes it; health down to 0 fails it.
 */
public abstract class Level extends Screen {

    // Pixels the target moves a joystick press
    private static final int STEP = 4;

    protected Difficulty difficulty;

    protected Background background;

    // The enemies' gun flash
    protected Image gunImage;

    // Made at the level's first tick or paint, after the subclass has loaded gunImage
    private Enemy[] enemies;

    int health = 100;

    int targetX, targetY;

    public Level(Canvas canvas, Difficulty difficulty) {
        super(canvas);
        this.difficulty = difficulty;
        targetX = canvas.getWidth() / 2;
        targetY = canvas.getHeight() / 2;
    }

    public abstract Enemy[] createEnemies();

    /**
     * One displayed line a string.
     */
    public abstract String[] getBriefing();

    /**
     * The level after this one, at the same difficulty; null after the last.
     */
    public abstract Level nextLevel();

    final Enemy[] enemies() {
        if (enemies == null) {
            enemies = createEnemies();
        }
        return enemies;
    }

    /**
     * Puts the briefing on the screen that comes before this level.
     */
    final void brief(TextScreen screen) {
        String[] briefing = getBriefing();
        for (int i = 0; i < briefing.length; i++) {
            screen.lines.addElement(briefing[i]);
        }
        screen.init();
    }

    public final Screen tick() {
        final Enemy[] enemies = enemies();
        boolean allDead = true;
        for (int i = 0; i < enemies.length; i++) {
            Enemy enemy = enemies[i];
            enemy.tick(difficulty.shotDelay);
            if (enemy.shooting) {
                health -= difficulty.damage;
            }
            allDead = allDead && enemy.state == Enemy.DEAD;
        }
        if (health <= 0) {
            TextScreen failedScreen = new TextScreen(canvas);
            failedScreen.lines.addElement("MISSION FAILED");
            failedScreen.init();
            return failedScreen;
        }
        if (allDead) {
            return new MissionCompleteScreen(canvas, this);
        }
        return this;
    }

    public final Screen keyPressed(int keyCode) {
        if (keyCode == Canvas.KEY_NUM1 || keyCode == Canvas.KEY_NUM3) {
            // The shot lands on the foremost body at the target: the enemy drawn last.
            final Enemy[] enemies = enemies();
            for (int i = enemies.length - 1; i >= 0; i--) {
                if (enemies[i].hit(targetX, targetY)) {
                    break;
                }
            }
            return this;
        }
        switch (canvas.getGameAction(keyCode)) {
            case Canvas.UP:
                targetY = Math.max(0, targetY - STEP);
                break;
            case Canvas.DOWN:
                targetY = Math.min(canvas.getHeight() - 1, targetY + STEP);
                break;
            case Canvas.LEFT:
                targetX = Math.max(0, targetX - STEP);
                break;
            case Canvas.RIGHT:
                targetX = Math.min(canvas.getWidth() - 1, targetX + STEP);
                break;
            default:
                break;
        }
        return this;
    }

    public final void paint(Graphics g) {
        background.paint(g);
        final Enemy[] enemies = enemies();
        for (int i = 0; i < enemies.length; i++) {
            Enemy enemy = enemies[i];
            enemy.paint(g, background.rect.x1, background.rect.y1);
            if (enemy.shooting) {
                g.drawImage(gunImage, enemy.x, enemy.y, Graphics.TOP | Graphics.LEFT);
            }
        }

        // The target: a cross
        g.setColor(0xFF0000);
        g.drawLine(targetX - 6, targetY, targetX + 6, targetY);
        g.drawLine(targetX, targetY - 6, targetX, targetY + 6);

        g.setColor(0xFFFFFF);
        g.drawString("Health: " + health, 2, 2, Graphics.TOP | Graphics.LEFT);
    }
}
