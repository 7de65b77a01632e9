/*
 * Draws a logo centred at the top with the items' texts below it, marking the selected one, and
 * turns keys into the next screen. Items go in with addItem, then init picks the starting item. Up
 * and down move around the list and wrap at both ends. Fire or the left soft key return the
 * selected item's createScreen result in place of this menu.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A logo above a list of items; up and down move the selection, select or the left soft key opens
 * the selected item.
 */
public class Menu extends Screen {

    Image logo;

    final Vector items = new Vector();

    int selected;

    public Menu(Canvas canvas, String logo) {
        super(canvas);
        try {
            this.logo = Image.createImage(logo);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void addItem(MenuItem item) {
        items.addElement(item);
    }

    /**
     * Called after the last item is added: the menu starts on the item made selected.
     */
    public final void init() {
        // With several items flagged, the last one wins; with none, selected stays 0.
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItem) items.elementAt(i)).selected) {
                selected = i;
            }
        }
    }

    public final void paint(Graphics g) {
        final int width = canvas.getWidth();
        g.setColor(0x000000);
        g.fillRect(0, 0, width, canvas.getHeight());

        int y = 4;
        if (logo != null) {
            g.drawImage(logo, width / 2, y, Graphics.TOP | Graphics.HCENTER);
            // Items start 4 pixels under the logo, or at y = 4 without one, and each takes the
            // font height plus 2.
            y += logo.getHeight() + 4;
        }

        final Font font = Font.getDefaultFont();
        g.setFont(font);
        for (int i = 0; i < items.size(); i++) {
            String text = ((MenuItem) items.elementAt(i)).text;
            if (i == selected) {
                g.setColor(0xFFCC00);
                text = "> " + text + " <";
            } else {
                g.setColor(0xFFFFFF);
            }
            g.drawString(text, width / 2, y, Graphics.TOP | Graphics.HCENTER);
            y += font.getHeight() + 2;
        }
    }

    public final Screen keyPressed(int keyCode) {
        final int action = canvas.getGameAction(keyCode);
        if (keyCode == LEFT_SOFTKEY || action == Canvas.FIRE) {
            return ((MenuItem) items.elementAt(selected)).createScreen();
        }
        if (action == Canvas.UP) {
            // Adding size - 1 keeps the index non-negative: with 3 items, from 0 this gives (0 +
            // 2) % 3 = 2, the last item.
            selected = (selected + items.size() - 1) % items.size();
        } else if (action == Canvas.DOWN) {
            selected = (selected + 1) % items.size();
        }
        return this;
    }
}
