package SWAT;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MainCanvas;
import unnamed.MainMenu;

/**
 * The class the phone starts: it shows the game's canvas at the main menu and runs its loop.
 */
public final class MainMIDlet extends MIDlet {

    private static MainMIDlet instance;

    private MainCanvas canvas;

    public MainMIDlet() {
        instance = this;
    }

    public static MainMIDlet getInstance() {
        return instance;
    }

    public final void startApp() {
        // The canvas is made once; a resumed game goes on where it was paused.
        if (canvas == null) {
            canvas = new MainCanvas();
            canvas.setScreen(new MainMenu(canvas, "/env/logo.png"));
        }
        Display.getDisplay(this).setCurrent(canvas);
        canvas.start();
    }

    public final void pauseApp() {
        canvas.stop();
    }

    public final void destroyApp(boolean unconditional) {
        if (canvas != null) {
            canvas.stop();
        }
    }
}
