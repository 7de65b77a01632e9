package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's one canvas: it paints the current screen, hands it the keys and the loop's ticks,
 * and shows whatever screen these give back.
 */
public final class MainCanvas extends Canvas implements Runnable {

    // Milliseconds between two ticks of the loop
    private static final int TICK = 100;

    Screen screen;

    private volatile Thread loop;

    public MainCanvas() {
        // The levels draw over the whole display, down to y = 203.
        setFullScreenMode(true);
    }

    public final void setScreen(Screen screen) {
        synchronized (this) {
            this.screen = screen;
        }
        repaint();
    }

    protected final void paint(Graphics g) {
        synchronized (this) {
            screen.paint(g);
        }
    }

    protected final void keyPressed(int keyCode) {
        synchronized (this) {
            screen = screen.keyPressed(keyCode);
        }
        repaint();
    }

    protected final void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    final void tick() {
        synchronized (this) {
            screen = screen.tick();
        }
        repaint();
    }

    public final void start() {
        loop = new Thread(this);
        loop.start();
    }

    public final void stop() {
        loop = null;
    }

    public final void run() {
        Thread thread = Thread.currentThread();
        while (loop == thread) {
            tick();
            try {
                Thread.sleep(TICK);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
