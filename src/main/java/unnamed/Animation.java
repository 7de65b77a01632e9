package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The frames path + n + ".png" for n from first to last - 1, each shown for delay ticks.
 */
public final class Animation {

    private final Image[] frames;

    private final int delay;

    // Index of the current frame, from 0
    int frame;

    private int ticks;

    // True once the last frame has been shown
    boolean played;

    public Animation(String path, int first, int last, int delay) {
        frames = new Image[last - first];
        for (int i = 0; i < frames.length; i++) {
            try {
                frames[i] = Image.createImage(path + (first + i) + ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.delay = delay;
    }

    final void tick() {
        if (++ticks < delay) {
            return;
        }
        ticks = 0;
        if (++frame == frames.length) {
            frame = 0;
            played = true;
        }
    }

    final void restart() {
        frame = 0;
        ticks = 0;
        played = false;
    }

    final void paint(Graphics g, int x, int y) {
        g.drawImage(frames[frame], x, y, Graphics.TOP | Graphics.LEFT);
    }
}
