package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * One screen of the game on the canvas. Keys and ticks give back the screen to show next: this
 * one, or another.
 */
public abstract class Screen {

    // Key codes of the phone's soft keys
    static final int LEFT_SOFTKEY = -6;
    static final int RIGHT_SOFTKEY = -7;

    protected Canvas canvas;

    public Screen(Canvas canvas) {
        this.canvas = canvas;
    }

    public abstract void paint(Graphics g);

    public abstract Screen keyPressed(int keyCode);

    public Screen tick() {
        return this;
    }
}
