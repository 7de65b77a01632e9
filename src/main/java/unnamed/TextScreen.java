package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Lines of text, one string a line; a soft key leads on to the screen createNextScreen gives.
 */
public class TextScreen extends Screen {

    protected final Vector lines = new Vector();

    // Set before init() for another font than the default one
    protected Font font;

    // y of the first line, so that the lines stand in the middle of the display
    private int top;

    public TextScreen(Canvas canvas) {
        super(canvas);
    }

    /**
     * Called once the lines, and the font if any, are set.
     */
    public void init() {
        if (font == null) {
            font = Font.getDefaultFont();
        }
        top = Math.max(0, (canvas.getHeight() - lines.size() * font.getHeight()) / 2);
    }

    public final void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
        g.setColor(0xFFFFFF);
        g.setFont(font);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), 2, top + i * font.getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    public final Screen keyPressed(int keyCode) {
        if (keyCode == LEFT_SOFTKEY || keyCode == RIGHT_SOFTKEY) {
            return createNextScreen(keyCode == LEFT_SOFTKEY ? 1 : 0,
                    keyCode == RIGHT_SOFTKEY ? 1 : 0);
        }
        return this;
    }

    /**
     * The screen after this one; each value is 1 for the soft key that was pressed, else 0.
     */
    public Screen createNextScreen(int leftSoftkey, int rightSoftkey) {
        return new MainMenu(canvas, "/env/logo.png");
    }
}
