/*
 * Builds the top-level menu from four items whose createScreen callbacks supply the next screen:
 * the difficulty menu, two TextScreens filled with lines before init(), and a quit entry. Only New
 * Game gets true as the second MenuItem argument, matching the first item of DifficultyMenu.
 */
package unnamed;

import SWAT.MainMIDlet;

import javax.microedition.lcdui.Canvas;

public final class MainMenu extends Menu {
    public MainMenu(final Canvas canvas, String logo) {
        super(canvas, logo);

        addItem(new MenuItem("New Game", true) {
            public final Screen createScreen() {
                return new DifficultyMenu(canvas, "/env/logo.png");
            }
        });

        addItem(new MenuItem("Controls", false) {
            public final Screen createScreen() {
                // init() is called only after all six lines are in the list, the same order the
                // About screen follows.
                TextScreen controlsScreen = new TextScreen(canvas);
                controlsScreen.lines.addElement("Game Controls");
                controlsScreen.lines.addElement("");
                controlsScreen.lines.addElement("Key        Action");
                controlsScreen.lines.addElement("1, 3     - Fire");
                controlsScreen.lines.addElement("7, 9     - Next weapon");
                controlsScreen.lines.addElement("Joystick - Move target");
                controlsScreen.init();

                return controlsScreen;
            }
        });

        addItem(new MenuItem("About", false) {

            public final Screen createScreen() {
                TextScreen aboutScreen = new TextScreen(canvas);
                aboutScreen.lines.addElement("1st operation: Condition Zero");
                aboutScreen.lines.addElement("v. 1.0, Build 1 ");
                aboutScreen.lines.addElement("July 15, 2005");
                aboutScreen.lines.addElement("Copyright 2005");
                aboutScreen.lines.addElement("All right reserved.");
                aboutScreen.lines.addElement("www.gamestudio.example");
                aboutScreen.init();
                return aboutScreen;

            }
        });

        addItem(new MenuItem("Quit", false) {

            public final Screen createScreen() {
                // destroyApp(true) runs before notifyDestroyed, and a new MainMenu is still
                // returned because createScreen has to yield a Screen.
                MainMIDlet.getInstance().destroyApp(true);
                MainMIDlet.getInstance().notifyDestroyed();
                return new MainMenu(canvas, "/env/logo.png");
            }
        });

        init();
    }
}
