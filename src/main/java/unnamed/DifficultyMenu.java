/*
 * Builds the difficulty choice screen: three DifficultyItem entries whose Difficulty first value
 * rises (0, 5, 15) as the second falls (35, 30, 20), plus an entry that opens a new MainMenu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class DifficultyMenu extends Menu {

    public DifficultyMenu(final Canvas canvas, String logo) {
        super(canvas, logo);

        addItem(new DifficultyItem(this, "Basic", true,
                new Difficulty(0, 35)));

        addItem(new DifficultyItem(this, "Medium", false,
                new Difficulty(5, 30)));

        addItem(new DifficultyItem(this, "Hard", false,
                new Difficulty(15, 20)));

        addItem(new MenuItem("Main Menu", false) {
            public final Screen createScreen() {
                return new MainMenu(canvas, "/env/logo.png");
            }
        });

        init();
    }
}
