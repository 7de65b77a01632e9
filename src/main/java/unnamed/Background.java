/*
 * Loads one picture from a resource path and draws it at its rect's top left corner. Level also
 * uses that corner as the origin for painting each enemy, so only x1 and y1 matter here.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A level's background image, drawn at its rect's top left corner.
 */
public final class Background {

    private Image image;

    final Rect rect;

    public Background(String image, Rect rect) {
        this.rect = rect;
        try {
            this.image = Image.createImage(image);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void paint(Graphics g) {
        g.drawImage(image, rect.x1, rect.y1, Graphics.TOP | Graphics.LEFT);
    }
}
