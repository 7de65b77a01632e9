package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An enemy walks in, then attacks and shoots until a shot lands inside the contour of its current
 * frame; then it dies and lies dead. A contour row {x1, y1, x2, y2} a frame, null where it cannot
 * be hit.
 */
public final class Enemy {

    static final int WALKING = 0;
    static final int ATTACKING = 1;
    static final int DYING = 2;
    static final int DEAD = 3;

    private final Animation[] animations;

    final int[][][] contours;

    // Where the gun flash goes
    final int x, y;

    int state = WALKING;

    // True in the tick the enemy shot
    boolean shooting;

    private int shotTicks;

    public Enemy(Animation walk, Animation attack, Animation dying, Animation dead,
                 int[][] walkContour, int[][] attackContour, int[][] dyingContour,
                 int[][] deadContour, int x, int y) {
        animations = new Animation[]{walk, attack, dying, dead};
        contours = new int[][][]{walkContour, attackContour, dyingContour, deadContour};
        this.x = x;
        this.y = y;
    }

    /**
     * Walking and dying play once and lead to the next state; an attacking enemy shoots every
     * shotDelay ticks.
     */
    final void tick(int shotDelay) {
        shooting = state == ATTACKING && ++shotTicks % shotDelay == 0;
        Animation animation = animations[state];
        animation.tick();
        if (animation.played && (state == WALKING || state == DYING)) {
            setState(state + 1);
        }
    }

    /**
     * True when the target lies in the contour of the current frame; a living enemy hit there
     * dies.
     */
    final boolean hit(int targetX, int targetY) {
        int[][] contour = contours[state];
        if (contour == null) {
            return false;
        }
        int[] row = contour[animations[state].frame];
        if (!new Rect(row[0], row[1], row[2], row[3]).contains(targetX, targetY)) {
            return false;
        }
        if (state == WALKING || state == ATTACKING) {
            setState(DYING);
        }
        return true;
    }

    private void setState(int state) {
        this.state = state;
        animations[state].restart();
        shooting = false;
    }

    final void paint(Graphics g, int originX, int originY) {
        animations[state].paint(g, originX, originY);
    }
}
